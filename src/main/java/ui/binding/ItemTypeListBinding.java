/*
 * Holds a layout that wraps a single RecyclerView, which is found by its id. No variable is bound,
 * so setVariable always declines and executeBindings only clears the dirty flag. The constructor
 * and invalidateAll set 1L and request a rebind, and hasPendingBindings reports true until that
 * pass clears the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import selmerex.com.diablostoragemanager.R;

public class ItemTypeListBinding extends AbstractRecyclerBinding3 {

    /**
     * Puts R.id.rv_item_type at index 1, so mapBindings returns the list in objs[1].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_item_type, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemTypeListBinding(DataBindingComponent bindingComponent, View root) {
        // Array of 2: the root layout at 0 and the list at 1.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);

        super(bindingComponent, root, 0, (RecyclerView) objs[1]);

        ((ConstraintLayout) objs[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only 1L is used. executeBindings() clears it without writing any view, because nothing is bound.
            mDirtyFlags = 1L;
        }

        this.requestRebind();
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
