/*
 * Base binding exposing one RecyclerView. RuneWordListBinding extends it and supplies the list it
 * finds by the rv_rune_word id in the inflated layout.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRuneWordListBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    
    public AbstractRuneWordListBinding(final Object component, final View view, final int localFieldCount, final RecyclerView recyclerView) {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
