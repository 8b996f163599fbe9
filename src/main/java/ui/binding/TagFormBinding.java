/*
 * Wraps the tag creation form: the input layout and the create button are found by id and handed
 * to TagBinding. No variable is bound, so setVariable always returns false. The constructor and
 * invalidateAll set 1L and request a rebind, and executeBindings only clears the flag back to 0.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import selmerex.com.diablostoragemanager.R;

public class TagFormBinding extends TagBinding {

    /**
     * Slots for the ids: input layout 1, create button 2. The root is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.til_tag, 1);
        sViewsWithIds.put(R.id.btn_create_tag, 2);
    }

    public long mDirtyFlags = -1L;

    public TagFormBinding(DataBindingComponent bindingComponent, View root) {
        // Array of 3, for slots 0 to 2.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);

        // TagBinding takes the button first, so objs[2] goes to btnCreateTag and objs[1] to
        // inputLayout.
        super(bindingComponent, root, 0, (MaterialButton) objs[2], (TextInputLayout) objs[1]);

        ((ConstraintLayout) objs[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only 1L is used. executeBindings() clears it without writing any view.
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
