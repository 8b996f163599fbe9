package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final public class FilterConfig {

    static final public int NONE = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    final public SortKey sort;

    final public List<FilterItem> items;

    final public IntervalHolder filter;

    final public String label;

    /**
     * Keeps the passed list itself, not a copy.
     */
    public FilterConfig(SortKey sort, List<FilterItem> items, IntervalHolder
            filter, String label) {
        this.sort = sort;
        this.items = items;
        this.filter = filter;
        this.label = label;
    }

    /**
     * Defaults are no sort, an empty mutable item list, no filter and an empty label.
     */
    static final public class Builder {

        public SortKey sort = null;
        public List<FilterItem> items = new ArrayList<>();
        public IntervalHolder filter = null;
        public String label = "";
    }
}
