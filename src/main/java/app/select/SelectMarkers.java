package app.select;

import app.coroutines.s_2;

/**
 * Each marker is its own instance, so two markers never match by identity even when their labels
 * do.
 */
public final class SelectMarkers {

    public static final Object notSelected = new s_2("NOT_SELECTED");

    public static final Object alreadySelected = new s_2("ALREADY_SELECTED");

    public static final Object undecided = new s_2("UNDECIDED");

    public static final Object resumed = new s_2("RESUMED");

    public static final SequenceCounter counter = new SequenceCounter();
}
