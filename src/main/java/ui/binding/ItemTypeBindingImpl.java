/*
 * Writes an item type's name into one text view, then lets a binding adapter adjust that view for
 * the same type. The constructor resolves a layout and the text view, marks a full rebind with bit
 * 1 and requests a pass. setItemType stores the type and sets bit 0. executeBindings takes and
 * clears the flags under the lock, then updates the view whenever either bit was set.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;

public class ItemTypeBindingImpl extends ItemTypeBinding  {

    // bit 0: itemType changed, bit 1: full rebind pending
    public long mDirtyFlags = -1;
    public final androidx.appcompat.widget.AppCompatTextView text;


    public ItemTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: layout 0 and text 1.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTypeBindingImpl(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starting with bit 1 makes the first executeBindings() pass write the text before any item type is
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the same lock as the read means a setItemType during the pass
        // sets fresh bits and queues one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        selmerex.com.diablostoragemanager.constants.ItemType itemType = this.itemType;

        int textNameRes = 0;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null itemType leaves the resource id at 0 and the text empty, and bindItemType
                // receives null.
                if (itemType != null) {
                    // read itemType.nameRes
                    textNameRes = itemType.getNameRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getString runs only for a nonzero id. An id of 0 means no name and sets the text to
            // null.
            this.text.setText(textNameRes == 0 ? null : this.text.getContext().getString(textNameRes));
            // This runs after setText on the same view, so whatever the adapter changes on the
            // text view is applied last.
            adapter.BindingAdapters.bindItemType(this.text, itemType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setItemType(selmerex.com.diablostoragemanager.constants.ItemType ItemType) {
        this.itemType = ItemType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told right away, but the view changes only in the pass requested next.
        notifyPropertyChanged(BR.itemType);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and a value of the wrong type fails with ClassCastException on
        // the cast.
        if (variableId != BR.itemType) {
            return false;
        }
        setItemType((selmerex.com.diablostoragemanager.constants.ItemType) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 2 discards bit 0. Nothing changes, since both bits lead to
            // the same updates.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
