/*
 * Holds two final long bounds; start is never checked against end.
 */
package app.model;

final public class Interval {

    static final public int ZERO = 0;

    final public long start;

    final public long end;

    public Interval(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
