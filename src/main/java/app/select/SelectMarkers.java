/*
 * Holds named Symbol sentinels for select states and a single shared SequenceCounter, each created
 * once when the class loads.
 */
package app.select;

import kotlinx.coroutines.internal.Symbol;

public final class SelectMarkers {

    public static final Object notSelected = new Symbol("NOT_SELECTED");

    public static final Object alreadySelected = new Symbol("ALREADY_SELECTED");

    public static final Object undecided = new Symbol("UNDECIDED");

    public static final Object resumed = new Symbol("RESUMED");

    public static final SequenceCounter counter = new SequenceCounter();
}
