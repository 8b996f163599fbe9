package app.select;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SequenceCounter{

    // Atomic access to the "number" field below, looked up by name.
    public static final AtomicLongFieldUpdater<SequenceCounter> numberUpdater =
            AtomicLongFieldUpdater.newUpdater(SequenceCounter.class, "number");

    /**
     * Starts at 1. It must stay a volatile long named number, or the updater lookup above fails at
     * class load.
     */
    private volatile long number = 1;
}
