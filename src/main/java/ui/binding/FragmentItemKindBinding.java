/*
 * Binds the item-kind layout, whose only mapped view is the RecyclerView passed up to
 * AbstractRecyclerBinding. There is no variable to set, so setVariable refuses every id.
 * executeBindings only clears the dirty flags that invalidateAll set in the constructor.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import selmerex.com.diablostoragemanager.R;

/**
 * Kind list of the add-item wizard: one RecyclerView and no variables.
 */
public class FragmentItemKindBinding extends AbstractRecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_item_kind, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from creation.
     */
    public long mDirtyFlags = -1L;

    public FragmentItemKindBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root ConstraintLayout at 0 and rv_item_kind at 1, as
        // sViewsWithIds numbers them.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        super(bindingComponent, root, 0, (RecyclerView) objs[1]);
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding pending until the first executeBindings, which is what
        // hasPendingBindings reports meanwhile.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since the layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
