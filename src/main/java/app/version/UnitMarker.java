/*
 * One shared instance whose toString returns the text kotlin.Unit.
 */
package app.version;

public final class UnitMarker {
    public static final UnitMarker INSTANCE = new UnitMarker();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
