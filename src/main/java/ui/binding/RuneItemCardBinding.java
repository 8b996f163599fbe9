/*
 * Card binding for an item that may carry a rune. setItem stores the ItemModel and requests a
 * rebind, and executeBindings shows the rune icon, if any, and the item name. Bits follow the same
 * scheme as the other item bindings, 0x1 for a new item and 0x2 for a full refresh, and either one
 * updates both views.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapter.BindingAdapters;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.Rune;
import selmerex.com.diablostoragemanager.model.ItemModel;

public class RuneItemCardBinding extends AbstractItemCardBinding
{
    public long dirtyFlags;
    
    public RuneItemCardBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three tag-mapped slots: 0 is the root, 1 the image and 2 the name text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    
    private RuneItemCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with the full-refresh bit, so the first pass runs even before setItem. It
            // shows icon 0 and passes a null item to the name adapter.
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
        final long n = dirtyFlags & 0x3L;
        Rune rune = null;
        final int iconRes = 0;
        int n2;
        if (n != 0L) {
            if (item != null) {
                // When there is no item, or getRune returns null, the icon resource stays 0.
                rune = item.getRune();
            }
            if (rune != null) {
                n2 = rune.getIconRes();
            }
            else {
                n2 = iconRes;
            }
        }
        else {
            n2 = 0;
        }
        if (n != 0L) {
            BindingAdapters.setImageRes(this.imageView, n2);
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
        // The field is written before the flag, so the pass that requestRebind triggers reads the
        // new item.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without touching the stored item.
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
