/*
 * Binds one item model onto a card that holds a chip, an image and a text view. The constructor
 * looks up four views by slot, clears their tags and sets bit 1 of mDirtyFlags so the first pass
 * binds everything. setItem and setVariable store the item, set bit 0 and request a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the item's charm shape
 * icon and passes the chip, image and text to the binding adapters. mDirtyFlags is the state the
 * setters and the pass share, and each access to it is synchronized on the binding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;

public class ItemModelCardBindingImpl extends ItemCardBinding2  {

    // bit 0: item changed, bit 1: full rebind pending
    public long mDirtyFlags = -1;


    public ItemModelCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views by slot, matching the casts below: card 0, image 1, text
        // 2, chip 3.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemModelCardBindingImpl(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount, (com.google.android.material.chip.Chip) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.chip.setTag(null);
        this.image.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.text.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the library find the
        // existing binding for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // This replaces the -1 field default, so after construction only bit 1 is set and the
            // first executeBindings() pass binds every view even before setItem.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setItem that arrives during the
        // pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemModelCharmShapeIconRes = 0;
        selmerex.com.diablostoragemanager.constants.IShape itemModelCharmShape = null;
        selmerex.com.diablostoragemanager.model.ItemModel itemModel = this.item;

        // Either bit leads to the same work. Flags are 0x2 after construction and 0x1 or 0x3 after
        // setItem, and each gives a nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemModel != null) {
                // read item.charmShape
                itemModelCharmShape = itemModel.getCharmShape();
            }


            // With no item, or an item with no charm shape, the icon id stays 0 and bindImage
            // receives 0.
            if(itemModelCharmShape != null) {
                // read item.charmShape.iconRes
                itemModelCharmShapeIconRes = itemModelCharmShape.getIconRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindChip and bindText get the whole item, which is null on a first pass before
            // setItem.
            adapter.BindingAdapters.bindChip(this.chip, itemModel);

            adapter.BindingAdapters.bindImage(this.image, itemModelCharmShapeIconRes);
            adapter.BindingAdapters.bindText(this.text, itemModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x2, so this returns true until the first
            // pass clears them.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The public constructor passes a localFieldCount of 0, so no observed fields exist and
        // every change is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setItem(selmerex.com.diablostoragemanager.model.ItemModel Item) {
        // The field is written before the bit is set, so the next executeBindings() reads the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id gets false. A matching id casts the value, which throws
        // ClassCastException for anything that is not an ItemModel.
        if (variableId != BR.item) {
            return false;
        }
        setItem((selmerex.com.diablostoragemanager.model.ItemModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 0. This does no harm, because bit 1 alone
            // makes the pass rebind every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
