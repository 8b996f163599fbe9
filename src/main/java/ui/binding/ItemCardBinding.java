/*
 * Binding for a card that shows an item's name. setItem, or setVariable with BR.item, stores the
 * ItemModel, marks it dirty and requests a rebind; executeBindings later pushes the name through
 * BindingAdapters.setItemName. Bit 0x1 of dirtyFlags records an item change and bit 0x2 a full
 * refresh, and either one triggers the same single update.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import adapter.BindingAdapters;
import databinding.ItemKeyBinding;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.model.ItemModel;

public class ItemCardBinding extends ItemKeyBinding
{
    public long dirtyFlags;
    
    public ItemCardBinding(final DataBindingComponent bindingComponent, final View view) {
        // Two slots: 0 is the card root and 1 the name text. Both are found by their binding tags,
        // since no id map is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }
    
    private ItemCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView)bindings[1]);
        this.dirtyFlags = -1L;
        ((MaterialCardView)bindings[0]).setTag(null);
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
        // The flags are read and cleared under the lock. A setItem that arrives while the views
        // update sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemModel itemModel = this.item;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setItemName(this.nameText, itemModel);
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
        // Observers of the binding hear about the new item at once, while the view update waits
        // for the rebind that requestRebind schedules.
        this.notifyPropertyChanged(BR.item);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.item) {
            return false;
        }
        // A value that is not an ItemModel throws ClassCastException here, while null is accepted
        // and stored.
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
