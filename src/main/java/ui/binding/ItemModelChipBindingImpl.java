/*
 * Binds an item model onto a card with a chip and a text view. The constructor resolves three view
 * slots, passes the text view up to the base, keeps the chip itself and marks a full rebind.
 * setItemModel records the model and sets bit 0. Each executeBindings pass takes and clears the
 * flags under the lock, then hands both views and the model to the binding adapters.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;

public class ItemModelChipBindingImpl extends ItemModelChipBinding  {

    // bit 0: itemModel changed, bit 1: full rebind pending
    public long mDirtyFlags = -1;
    public final com.google.android.material.chip.Chip chip;


    public ItemModelChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: card 0, text 1, chip 2.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemModelChipBindingImpl(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.chip = (com.google.android.material.chip.Chip) bindings[2];
        this.chip.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 alone forces the first executeBindings() pass to bind both views before any model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together lets a setItemModel during the pass queue its
        // own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        selmerex.com.diablostoragemanager.model.ItemModel itemModel = this.itemModel;
        // Both bits lead to the same full rebind, so both views are written whether the model
        // changed or invalidateAll ran.
        if ((dirtyFlags & 0x3L) != 0) {

            // The model may be null here, for example on the first pass before setItemModel.
            adapter.BindingAdapters.bindChip(this.chip, itemModel);

            adapter.BindingAdapters.bindText(this.text, itemModel);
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
    public void setItemModel(selmerex.com.diablostoragemanager.model.ItemModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding that itemModel changed.
        // The views themselves wait for the requested pass.
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and a value that is not an ItemModel fails on the cast.
        if (variableId != BR.itemModel) {
            return false;
        }
        setItemModel((selmerex.com.diablostoragemanager.model.ItemModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites bit 0 instead of adding to it. Bit 1 alone already rebinds both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
