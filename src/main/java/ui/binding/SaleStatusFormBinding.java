/*
 * Binds the sale-status form. The views are found by id, and the price variable is accepted
 * through setVariable or setPrice. executeBindings writes nothing and only zeroes mDirtyFlags; the
 * constructor and invalidateAll set 2L and request that pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;

public class SaleStatusFormBinding extends SaleStatusBinding {

    /**
     * Slots in the mapped array: status button 1, price input 2, apply button 3; the root is 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_sale_status, 1);
        sViewsWithIds.put(R.id.til_selling_price, 2);
        sViewsWithIds.put(R.id.btn_apply_sale_status, 3);
    }

    public long mDirtyFlags = -1L;

    public SaleStatusFormBinding(DataBindingComponent bindingComponent, View root) {
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);

        // primaryButton gets objs[3], the apply button, and secondaryButton gets objs[1], the
        // status button; swapping the indexes would swap the two fields.
        super(bindingComponent,
                root, 0, (MaterialButton) objs[3],
                (MaterialButton) objs[1],
                (TextInputLayout) objs[2]
        );

        ((ConstraintLayout) objs[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // executeBindings() clears 2L without drawing anything, because no variable is bound.
            mDirtyFlags = 2L;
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
    public void setPrice(Integer price) {
        // Stores the value only. No flag is raised and no rebind is requested, and executeBindings
        // here reads no price.
        this.price = price;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.price is accepted. Because of the cast, a value that is not an Integer throws
        // ClassCastException, while null passes through.
        if (variableId != BR.price) {
            return false;
        }
        setPrice((Integer) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
