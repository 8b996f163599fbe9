/*
 * Binds the set validation screen. The toolbar, the set list, the empty-state layout and the
 * button are found by id and handed to AbstractValidateToolbarBinding, which keeps the toolbar,
 * the list and the empty layout in fields. The constructor and invalidateAll set 1L and request a
 * rebind, and executeBindings only sets the flag back to 0.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import selmerex.com.diablostoragemanager.R;

/**
 * Holds view references only. No variable is bound, so executeBindings() just clears the flags.
 */
public class SetValidateBinding extends AbstractValidateToolbarBinding {

    /**
     * Slots for the ids: toolbar 1, set list 2, empty layout 3, button 4. The root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_validate_set_item, 2);
        sViewsWithIds.put(R.id.cl_empty, 3);
        sViewsWithIds.put(R.id.btn_create_character, 4);
    }

    public long mDirtyFlags = -1L;

    public SetValidateBinding(DataBindingComponent bindingComponent, View root) {
        // Array of 5, for slots 0 to 4.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);

        // The parent order is button, empty layout, list, toolbar, so objs[3], objs[2] and objs[1]
        // end up in clEmpty, rvValidateSetItem and toolbar.
        super(
                bindingComponent,
                root, 0, (MaterialButton) objs[4],
                (ConstraintLayout) objs[3],
                (RecyclerView) objs[2],
                (MaterialToolbar) objs[1]
        );
        ((ConstraintLayout) objs[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only 1L is ever used here. hasPendingBindings() reports pending work until executeBindings() clears it.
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
        // No variable is declared here, so every id is refused with false.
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
