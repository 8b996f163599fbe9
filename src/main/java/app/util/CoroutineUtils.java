package app.util;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlinx.coroutines.internal.DispatchedContinuation;

public class CoroutineUtils {

    static public Thread mainThread;

    public static transient boolean[] probeFlags;

    public static final float distance(PointF point, PointF other) {
        boolean[] probes = probeFlags;
        if (probes == null) {
            probes = new boolean[8];
            probeFlags = probes;
        }

        probes[0] = true;
        // Differences and squares stay in float and only the sum is widened to double; for
        // example, (0,0) and (3,4) give 5.
        float distance = (float)Math.sqrt((double)((other.x - point.x) * (other.x - point.x)
                + (other.y - point.y) * (other.y - point.y)));
        probes[1] = true;
        return distance;
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // A handler that rethrows the same exception is not wrapped; any other handler failure
            // wraps it, with the original kept as suppressed, before it is handled as uncaught.
            if (exception != handlerException) {
                Throwable error = new RuntimeException("Exception while trying to " +
                        "handle coroutine exception", handlerException);
                error.addSuppressed(exception);
                exception = error;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    /**
     * An empty call returns the shared EmptyList instead of allocating a new list.
     */
    public static final <T> List<T> listOf(T... items) {
        List result;
        if (items.length > 0) {
            result = kotlin.collections.ArraysKt.asList(items);
        }
        else {
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * Sizes 0 and 1 are replaced by an empty or singleton list; larger lists come back as the same
     * instance, not copied.
     */
    static final public <T> List<T> copyOfSingle(List<? extends T> copy) {

        List<T> result;
        switch (copy.size()) {
            case 0: {
                result = emptyList();
                break;
            }

            case 1: {
                result = listOfSingle(copy.get(0));
                break;
            }

            default: {
                result = (List<T>) copy;
            }
        }
        return result;
    }


    // Joins the key and the value with ':'.
    public static String concatKey(String key, String value) {
        // The capacity is exact: key, one separator and value. A null value appends as "null", so
        // ("a", null) gives "a:null".
        String result = new StringBuilder(key.length() + 1 + String.valueOf(value).length())
                .append(key).append(":").append(value).toString();
        return result;
    }

    // Joins the key and both values with ':'.
    public static String concatKey3(String key, String value0, String value1) {
        // The capacity counts two separators; for example, ("k", "x", "y") gives "k:x:y" in a
        // builder of capacity 5.
        String result = new StringBuilder(key.length() + 2 + String.valueOf(value0).length()
                + String.valueOf(value1).length())
                .append(key).append(":").append(value0).append(":").append(value1).toString();
        return result;
    }


    public static <T> void requireSet(T field, Class<T> fieldClass) {
        if(field == null) {
            throw new IllegalStateException(fieldClass.getCanonicalName() + " must be set");
        }
    }

    /**
     * msg is formatted only when the check fails, so a passing check costs only the varargs array.
     */
    public static void checkState(boolean isValid, String msg, Object... params) {
        if(!isValid) {
            throw new IllegalStateException(String.format(msg, params));
        }
    }

    /**
     * Returns an empty read-only list.
     */
    public static <T> List<T> emptyList() {
        return (List<T>) EmptyList.INSTANCE ;
    }

    /**
     * Returns a dispatcher backed by the given executor.
     */
    public static CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /**
     * Component managers are unwrapped through generatedComponent() recursively until a component appears. cast throws
     * ClassCastException on a type mismatch, and a null holder throws NullPointerException.
     */
    public static <T> T findComponent(Object componentHolder, Class<T> componentType) {
        if (componentHolder instanceof GeneratedComponent) {
            return componentType.cast(componentHolder);
        }
        else if (componentHolder instanceof GeneratedComponentManager) {
            return findComponent(((GeneratedComponentManager<?>) componentHolder).generatedComponent(), componentType);
        }
        else {
            throw new IllegalStateException(String.format("Given component holder " +
                            "%s does not implement %s or %s"
                    , componentHolder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
        }
    }

    /**
     * @return the simple class name of the given object.
     */
    public static String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static String hexIdentityHash(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Returns the last index of the list, or -1 if the list is empty.
     */
    public static final <T> int lastIndex(List<? extends T> list) {
        return list.size() - 1;
    }

    /**
     * An existing continuation is reused only when its state can be reset; otherwise a new one is
     * built, with mode 2 for a DispatchedContinuation and 1 for other continuations.
     */
    public static final <T> CancellableContinuationImpl<T> obtainContinuation(Continuation<? super T> continuation) {
        if (!(continuation instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>(continuation, 1);
        } else {
            CancellableContinuationImpl<T> existing = ((DispatchedContinuation<T>)continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
            if (existing != null && existing.resetStateReusable()) {
                return existing;
            }

            existing = new CancellableContinuationImpl<>(continuation, 2);
            return existing;
        }
    }

    /**
     * Finds the child text view of a toolbar that shows the given text.
     * @return the text view, or null if not found.
     */
    public static TextView findTitleView(Toolbar toolbar, CharSequence title) {

        // Children are scanned in order and the first match wins; TextUtils.equals treats two
        // nulls as equal.
        for (int position = 0; position < toolbar.getChildCount(); position++) {
            View view = toolbar.getChildAt(position);
            if (view instanceof TextView) {
                TextView textview = (TextView) view;
                if (TextUtils.equals(textview.getText(), title)) {
                    return textview;
                }
            }
        }

        return null;
    }

    /**
     * Creates a synchronized lazy value with the given initializer.
     */
    public static final <T> Lazy<T> synchronizedLazy(Function0<? extends T> initializer) {
        // A null lock makes the lazy instance synchronize on itself.
        return LazyKt.lazy(initializer);
    }

    /**
     * Returns an immutable list containing only the specified element.
     */
    public static <T> List<T> listOfSingle(T element) {
        List<T> list = Collections.singletonList(element);
        return list;
    }

    /**
     * @return the capacity for the given expected size.
     */
    public static final int newCapacity(int newCapacity) {
        // Below 3 this adds one. From 3 up to 2^30 it is size / 0.75 + 1, so 12 gives 17. From
        // 2^30 on it is Integer.MAX_VALUE, and negatives pass through unchanged.
        if (newCapacity >= 0) {
            newCapacity = newCapacity < 3 ? newCapacity + 1 : (
                    newCapacity < 1 << 30 ? (int)((float)newCapacity / 0.75F + 1.0F) : Integer.MAX_VALUE);
        }

        return newCapacity;
    }

    /**
     * @return Return the floor mod of dividend and mod.
     */
    public static final int floorMod(int dividend, int mod) {
        // % keeps the dividend's sign, so a negative remainder is shifted up; (-1, 5) gives 4. mod
        // must be positive, and zero throws ArithmeticException.
        int r = dividend % mod;
        return r < 0 ? r + mod : r;
    }

    /**
     * Rethrows fatal errors.
     */
    public static void rethrowFatal(Throwable exception) {

        // Only these three kinds are rethrown; any other throwable, and null, returns normally.
        if (exception instanceof VirtualMachineError) {
            throw (VirtualMachineError) exception;
        }
        else if (exception instanceof ThreadDeath) {
            throw (ThreadDeath) exception;
        }
        else if (exception instanceof LinkageError) {
            throw (LinkageError) exception;
        }
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index" +
                " overflow has happened.");
    }

    /**
     * Returns the continuation's string form followed by its identity hash,
     * or its class name and identity hash if that string cannot be built.
     */
    public static final String toDebugString(Continuation<?> continuation) {
        String result;

        if (continuation instanceof DispatchedContinuation) {
            result = continuation.toString();
        }
        else {
            Object attempt;
            try {
                attempt = continuation + "@" + hexIdentityHash(continuation);
            } catch (Throwable e) {
                attempt = ResultKt.createFailure(e);
            }
            result = (String) (attempt instanceof Result.Failure
                    ? continuation.getClass().getName() + "@" + hexIdentityHash(continuation) : attempt);
        }

        return result;
    }
}
