package com.google.firebase.crashlytics.internal.stacktrace;

/**
 * Stand-in (firebase-crashlytics is not served): the strategy that shortens a stack trace, as
 * app/support/FragmentStore.java's throwable constructor uses it.
 */
public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
