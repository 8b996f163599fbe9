package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list layouts whose only exposed view is the RecyclerView.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    
    public AbstractRecyclerBinding(final Object o, final View view, final int n, final RecyclerView recyclerView) {
        super(o, view, n);
        this.recyclerView = recyclerView;
    }
}
