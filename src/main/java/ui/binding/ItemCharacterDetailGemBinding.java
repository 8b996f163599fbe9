/*
 * Binds a gem cell from an ItemModel. setItem stores the item and marks bit 0 dirty, and
 * invalidateAll marks bit 1. executeBindings reads and clears the flags under the lock, then
 * writes the icon and the name. The icon comes from the item's GemKind and the name text from
 * BindingAdapters.setItemName.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.BindingAdapters;
import databinding.ItemGemBinding;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.GemKind;
import selmerex.com.diablostoragemanager.model.ItemModel;

/**
 * Gem cell: the gem's icon and its name with the count. Bit 0 means an item was set and bit 1 the
 * initial pass.
 */
public class ItemCharacterDetailGemBinding extends ItemGemBinding {

    public long mDirtyFlags = -1L;

    public ItemCharacterDetailGemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed. The three slots are the root at 0, the image at 1 and the name at
        // 2.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        super(bindingComponent, root, 0, (AppCompatImageView) objs[1], (AppCompatTextView) objs[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ItemModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        // setItem both notifies observers of BR.item and requests a rebind, so the new item
        // reaches the views on the next pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.item) {
            return false;
        }
        setItem((ItemModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving bit 1 alone, because a full rebind covers the item
            // bit anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and zeroed in one locked block. A setItem that arrives mid-bind
            // sets bit 0 again and triggers another pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemModel item = this.item;
        // A null item gives a null kind and icon 0, so a cleared cell still goes through both
        // adapters.
        GemKind gemKind = item == null ? null : item.getGemKind();
        // Mask 3 covers both bits. For example, flags 2 after invalidateAll or flags 1 after
        // setItem both rebind, and 0 skips.
        if ((flags & 3L) != 0L) {
            BindingAdapters.bindImage(this.imageView, gemKind == null ? 0 : gemKind.getIconRes());
            BindingAdapters.setItemName(this.nameText, item);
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
