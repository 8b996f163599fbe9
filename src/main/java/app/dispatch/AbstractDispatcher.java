package app.dispatch;

import coroutine.BaseDispatcher;
import coroutine.TimeoutHandle;
import coroutine.TimeoutScheduler;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractDispatcher
        extends BaseDispatcher implements TimeoutScheduler {

    /**
     * Kotlin's synthetic constructor overload; the marker argument is ignored.
     */
    public AbstractDispatcher(DefaultConstructorMarker marker) {}

    public AbstractDispatcher() {}

    @Override
    public TimeoutHandle scheduleTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        // Uses the interface's default timeout scheduling unchanged.
        return TimeoutScheduler.DefaultImpls.scheduleTimeout(timeMillis, block, context);
    }
}
