package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for layouts that expose a single RecyclerView, which subclasses pass in from their view
 * array.
 */
public abstract class AbstractRecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding3(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);

        this.recyclerView = recyclerView;
    }

}
