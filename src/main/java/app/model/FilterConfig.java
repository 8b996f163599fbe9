/*
 * Holds a TimeWindow, a list of LogSourceMetrics, an IntervalHolder and a label string in final
 * fields, with a Builder whose public fields can be set freely before use.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

final public class FilterConfig {

    static final public int NONE = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    final public TimeWindow sort;

    final public List<LogSourceMetrics> items;

    final public IntervalHolder filter;

    final public String label;

    /**
     * Stores each argument as given, without null checks or copying, so items is the caller's own
     * list.
     */
    public FilterConfig(TimeWindow sort, List<LogSourceMetrics> items, IntervalHolder
            filter, String label) {
        this.sort = sort;
        this.items = items;
        this.filter = filter;
        this.label = label;
    }

    /**
     * Starts with a fresh empty items list and an empty label, while sort and filter stay null
     * until set.
     */
    static final public class Builder {

        public TimeWindow sort = null;
        public List<LogSourceMetrics> items = new ArrayList<>();
        public IntervalHolder filter = null;
        public String label = "";
    }
}
