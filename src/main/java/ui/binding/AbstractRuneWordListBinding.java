package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the rune word list layout, exposing its RecyclerView.
 */
public abstract class AbstractRuneWordListBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    
    public AbstractRuneWordListBinding(final Object o, final View view, final int n, final RecyclerView recyclerView) {
        super(o, view, n);
        this.recyclerView = recyclerView;
    }
}
