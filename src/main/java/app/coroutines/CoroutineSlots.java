package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import l7.e1_2;

/**
 * Holds a coroutine context with a value slot and an element slot per index.
 */
public final class CoroutineSlots {

    public int count;
    public final CoroutineContext context;
    public final Object[] results;
    public final e1_2[] jobs;

    /**
     * Both arrays get length size, so an index into results also indexes jobs.
     */
    public CoroutineSlots(CoroutineContext context, int size) {
        this.context = context;
        this.results = new Object[size];
        this.jobs = new e1_2[size];
    }
}
