/*
 * Base binding that exposes a single RecyclerView. RuneListBinding extends it and passes in the
 * list it mapped from its layout under the rv_rune id.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    
    public AbstractRecyclerBinding(final Object component, final View view, final int localFieldCount, final RecyclerView recyclerView) {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
