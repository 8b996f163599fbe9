/*
 * Binding for the rune word list layout, which finds the RecyclerView by id and exposes it through
 * AbstractRuneWordListBinding. There are no variables or observed fields, so setVariable and
 * onFieldChange always return false and executeBindings only clears dirtyFlags. Construction and
 * invalidateAll set bit 0x1 and call requestRebind, and hasPendingBindings stays true until that
 * pass clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import selmerex.com.diablostoragemanager.R;

public class RuneWordListBinding extends AbstractRuneWordListBinding
{
    /**
     * Holds the single id mapping that mapBindings uses. The root reaches slot 0 through its
     * binding tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        RuneWordListBinding.sViewsWithIds.put(R.id.rv_rune_word, 1);
    }
    
    public long dirtyFlags;
    
    public RuneWordListBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count 2 covers slot 0, the root, and slot 1, the rune word RecyclerView from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, RuneWordListBinding.sViewsWithIds));
    }
    
    private RuneWordListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView)bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so it can be retrieved
        // from that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
