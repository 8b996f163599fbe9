/*
 * Base for a coroutine main dispatcher that also acts as a Delay; subclasses do the dispatching,
 * and timeouts go to Delay's default implementation.
 */
package app.dispatch;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractDispatcher
        extends MainCoroutineDispatcher implements Delay {

    /**
     * The marker is ignored, so this does the same as the no-argument constructor.
     */
    public AbstractDispatcher(DefaultConstructorMarker marker) {}

    public AbstractDispatcher() {}

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }
}
