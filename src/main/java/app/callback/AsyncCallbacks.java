/*
 * Declares a callback contract whose nested Consumer accepts a Callback<T> to call.
 */
package app.callback;

public interface AsyncCallbacks<T> {
    public static interface Consumer<T> {
        void accept(Callback<T> callback);
    }
}
