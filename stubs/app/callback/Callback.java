package app.callback;

/**
 * Stand-in for the callback type of the unidentified library interface that
 * app/callback/AsyncCallbacks.java copies (its Consumer accepts one). Nothing calls a member of it.
 */
public interface Callback<T> {
}
