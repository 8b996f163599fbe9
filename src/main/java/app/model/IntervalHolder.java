/*
 * Wraps one Interval in a final field; null is accepted.
 */
package app.model;

final public class IntervalHolder {

    static final public int NONE = 0;

    final public Interval interval;

    public IntervalHolder(Interval interval) {
        this.interval = interval;
    }
}
