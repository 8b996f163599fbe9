/*
 * Labels a view with the item type of an ItemSectionModel. The constructor maps the root and the
 * label by their layout tags, with no id map, registers the binding on the root and queues a first
 * pass. setItemTypeViewModel or setVariable later stores a model, raises bit 1 and queues another.
 * executeBindings takes and clears the flags, reads the ItemType from the model, and writes its
 * name resource and then the adapter result to the label.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapter.BindingAdapters;
import app.storage.model.ItemSectionModel;
import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.ItemType;

public class ItemTypeLabelBinding extends AbstractItemTypeBinding {

    public long dirtyFlags;
    public final AppCompatTextView label;

    public ItemTypeLabelBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.dirtyFlags = -1L;
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the label.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 2, null, null);
        this.label = (AppCompatTextView) bindings[1];

        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 marks the first bind; setItemTypeViewModel adds bit 1. Both fall in the 3 mask
            // checked by executeBindings().
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long oldFlags;
        synchronized (this) {
            oldFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A null model or a null itemType leaves itemTypeType null and name 0.
        ItemSectionModel itemType = this.itemTypeViewModel;
        ItemType itemTypeType = null;
        int name = 0;
        if ((oldFlags & 3L) != 0) {
            if (itemType != null) {
                itemTypeType = itemType.itemType;
            }
            if (itemTypeType != null) {
                name = itemTypeType.getNameRes();
            }
        }

        if ((oldFlags & 3L) != 0) {
            // setText runs before bindItemType on the same label, so whatever the adapter writes
            // is applied last. For example, name 0 first sets null text.
            this.label.setText(name == 0 ? null : this.label.getContext().getString(name));
            BindingAdapters.bindItemType(this.label, itemTypeType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItemTypeViewModel(ItemSectionModel itemTypeViewModel) {
        this.itemTypeViewModel = itemTypeViewModel;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x1;
        }
        // Fires callbacks registered for BR.itemTypeViewModel, then queues the pass that reads the
        // new model.
        this.notifyPropertyChanged(BR.itemTypeViewModel);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.itemTypeViewModel) {
            return false;
        }
        // A value that is not an ItemSectionModel throws ClassCastException; null is accepted.
        setItemTypeViewModel((ItemSectionModel) variable);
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
