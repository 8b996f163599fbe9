/*
 * Binds a jewel card from an ItemModel. setItem stores the item and marks bit 0, and invalidateAll
 * marks bit 1. executeBindings takes and clears the flags under the lock, then updates the chip,
 * the icon and the text. The icon resource comes from the item's JewelShape. The chip and the text
 * go through BindingAdapters with the whole item, so the adapters handle a null item for those
 * views.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import adapter.BindingAdapters;
import databinding.ItemJewelBinding;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.JewelShape;
import selmerex.com.diablostoragemanager.model.ItemModel;

/**
 * Jewel card: the jewel's icon, its text and its sale chip. Bit 0 means an item was set and bit 1
 * the initial pass.
 */
public class ItemCharacterDetailJewelBinding extends ItemJewelBinding {

    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll runs in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemCharacterDetailJewelBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots in layout order: the card root at 0, the image at 1, the text at 2
        // and the chip at 3. The super call takes them in its own argument order.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        super(bindingComponent, root, 0, (Chip) objs[3], (AppCompatImageView) objs[1], (AppCompatTextView) objs[2]);
        this.chip.setTag(null);
        this.image.setTag(null);
        ((MaterialCardView) objs[0]).setTag(null);
        this.text.setTag(null);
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
        // Notifies and rebinds: observers of BR.item hear of the change, and the views refresh on
        // the next pass.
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
            // Sets bit 1 alone. The mask in executeBindings accepts it just as it accepts bit 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemModel item = this.item;
        // A null item and a null shape both lead to icon resource 0.
        JewelShape jewelShape = item == null ? null : item.getJewelShape();
        // With only two bits in use, any pending pass rebinds all three views. For example, flags
        // 1 from setItem passes mask 3 just as flags 2 does.
        if ((flags & 3L) != 0L) {
            BindingAdapters.bindChip(this.chip, item);
            BindingAdapters.bindImage(this.image, jewelShape == null ? 0 : jewelShape.getIconRes());
            BindingAdapters.bindText(this.text, item);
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
