package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

/**
 * Holds a coroutine context with a value slot and an element slot per index.
 */
public final class CoroutineSlots {

    public int count;
    public final CoroutineContext context;
    public final Object[] results;
    public final ThreadContextElement<?>[] elements;

    /**
     * Both arrays get length size, so an index into results also indexes elements.
     */
    public CoroutineSlots(CoroutineContext context, int size) {
        this.context = context;
        this.results = new Object[size];
        this.elements = new ThreadContextElement<?>[size];
    }
}
