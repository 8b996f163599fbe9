/*
 * Binding for an item detail row, where the stored ItemModel drives four views: the name text, the
 * memo text, the item chip and the ethereal chip. setItem sets bit 0x1 and requests a rebind.
 * executeBindings then reads the memo and the ethereal flag from the item and gives every view its
 * value in one block. Bit 0x2 is the full-refresh bit, set at construction and by invalidateAll.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import adapter.BindingAdapters;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.model.ItemModel;

public class ItemDetailBinding extends AbstractItemChipBinding
{
    public long dirtyFlags;
    
    public ItemDetailBinding(final DataBindingComponent bindingComponent, final View view) {
        // Five slots taken from binding tags: 0 is the card root, 1 the name, 2 the memo, 3 the
        // ethereal chip and 4 the item chip.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }
    
    private ItemDetailBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (Chip)bindings[3], (Chip)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.etherealChip.setTag(null);
        this.itemChip.setTag(null);
        ((MaterialCardView)bindings[0]).setTag(null);
        this.memoText.setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemModel item = this.item;
        // Masking with 0x3 means either an item change or a full refresh updates all four views
        // together, since there is no per-view bit.
        final long n = dirtyFlags & 0x3L;
        String memo = null;
        boolean isEthereal = false;
        if (n != 0L) {
            if (item != null) {
                memo = item.getMemo();
                isEthereal = item.isEthereal();
            }
            else {
                isEthereal = false;
                memo = null;
            }
        }
        if (n != 0L) {
            BindingAdapters.setEthereal(this.etherealChip, isEthereal);
            BindingAdapters.setItemChip(this.itemChip, item);
            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the set when they are the same.
            TextViewBindingAdapter.setText(this.memoText, memo);
            BindingAdapters.setItemName(this.nameText, item);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setItem(final ItemModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        this.requestRebind();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
