/*
 * Shows one ItemModel in a card with a name text, a detail text and three chips. setItemModel or
 * setVariable stores the model, raises bit 1 and schedules a rebind. executeBindings then takes
 * and clears the flags under the lock, reads the ethereal flag and the set item's name resource,
 * and pushes them through BindingAdapters and setText. The six views come from one mapBindings
 * pass with no id map, so every slot is found by its layout tag.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import adapter.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.SetItem;
import selmerex.com.diablostoragemanager.model.ItemModel;

public class ItemDetailBinding2 extends AbstractItemDetailBinding {

    public long dirtyFlags;

    public ItemDetailBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ItemDetailBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Chip slots are not in index order: slot 3 is firstChip, 5 is secondChip and 4 is
        // thirdChip. Slots 1 and 2 are the name and detail texts, and slot 0 is the card.
        super(component, root, 0,
                (Chip) bindings[3],
                (Chip) bindings[5],
                (Chip) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;

        this.firstChip.setTag(null);
        this.secondChip.setTag(null);
        this.thirdChip.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 marks the first bind and setItemModel adds bit 1; executeBindings() acts on either through
            // the 3 mask.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With a null itemModel these stay false, null and 0: the chip and detail adapters receive
        // null and the name stays empty.
        boolean isEthereal = false;
        // Read after the flags are cleared, so a setItemModel that lands during this pass raises
        // bit 1 again and queues another pass.
        ItemModel itemModel = this.itemModel;
        SetItem setItem = null;
        int name = 0;
        if ((dirtyFlags & 3L) != 0) {
            if (itemModel != null) {
                isEthereal = itemModel.isEthereal();
                setItem = itemModel.getSetItem();
            }
            // setItem is still null when the model is null or has no set item, and name then stays
            // 0.
            if (setItem != null) {
                name = setItem.getNameNewRes();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.bindEthereal(this.firstChip, isEthereal);
            BindingAdapters.bindSecondChip(this.secondChip, itemModel);
            BindingAdapters.bindThirdChip(this.thirdChip, itemModel);
            // For example, name 0 clears the text with null; any other value is resolved as a
            // string resource through the view's Context.
            this.nameText.setText(name == 0 ? null : this.nameText.getContext().getString(name));
            BindingAdapters.bindItemDetail(this.detailText, itemModel);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ( this.dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public void setItemModel(ItemModel itemModel) {
        this.itemModel = itemModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        // Alerts any callbacks registered for BR.itemModel before the rebind is queued.
        this.notifyPropertyChanged(BR.itemModel);
        this.requestRebind();


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.itemModel) {
            return false;
        }
        // A value of another type throws ClassCastException here; null passes the cast and clears
        // the model.
        setItemModel((ItemModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Restores the first-bind bit, so the next pass rebinds all five views from the
            // current model.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
