/*
 * Writes a SetItem's name into one text view. setSetItem stores the item and raises 1L,
 * invalidateAll sets 2L, and each requests a rebind. executeBindings clears the flags under the
 * lock and, when bit 1 or 2 was set, resolves the item's name resource into text. A null item or a
 * resource id of 0 leaves the text null.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.SetItem;

public class SetItemTextBinding extends AbstractSetItemBinding {

    /**
     * The text view at index 1; it is the only view this binding writes.
     */
    public final AppCompatTextView mboundView1;

    /**
     * 1L marks a new set item and 2L a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public SetItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // Array of 2: the root layout at 0 and the text view at 1, both found by binding tag.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);

        super(bindingComponent, root, 0);

        ((ConstraintLayout) objs[0]).setTag(null);

        this.mboundView1 = (AppCompatTextView) objs[1];

        this.mboundView1.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 2L makes the first executeBindings() pass write the text even before any set item is assigned.
            mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int textNameID;

        // The locked read-and-clear keeps a setSetItem made during the pass from being lost: it
        // raises 1L after the clear and schedules another pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SetItem setItem = this.setItem;

        textNameID = 0;
        long visibility = flags & 3;

        if (visibility != 0 && setItem != null) {
            // The resource id comes from getNameNewRes(); a 0 from it counts as no name.
            textNameID = setItem.getNameNewRes();
        }

        if (visibility != 0) {
            // Example: flags 2 with no item set gives id 0, so the text is cleared to null without
            // a getString call.
            this.mboundView1.setText(textNameID == 0 ? null : this.mboundView1.getContext().getString(textNameID));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
    public void setSetItem(SetItem item) {
        this.setItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.setItem);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and leave setItem unchanged.
        if (variableId != BR.setItem) {
            return false;
        }
        setSetItem((SetItem) variable);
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
