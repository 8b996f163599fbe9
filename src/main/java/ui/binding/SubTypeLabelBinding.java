/*
 * Writes the name of a ValidateSetItemModel's subType into a label. The constructor maps the root
 * and the label by layout tags, registers the binding on the root and queues a first pass.
 * setItemSet or setVariable stores the model in itemSet, raises bit 1 and queues another pass.
 * executeBindings takes and clears the flags, resolves the subtype's name resource and sets the
 * label text.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.storage.model.ValidateSetItemModel;
import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.ItemSubType;

public class SubTypeLabelBinding extends AbstractItemSetBinding {

    public long dirtyFlags;
    public final AppCompatTextView label;

    public SubTypeLabelBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.dirtyFlags = -1L;
        // Two slots come from tags only: 0 is the root ConstraintLayout and 1 is the label.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 2, null, null);
        this.label = (AppCompatTextView) bindings[1];

        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 marks the first bind and setItemSet adds bit 1; either passes the 3 mask in
            // executeBindings(), e.g. 2 & 3 = 2.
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

        // itemSubType stays null and name stays 0 when the model or its subType is null.
        ValidateSetItemModel itemSet = this.itemSet;
        ItemSubType itemSubType = null;
        int name = 0;
        if ((oldFlags & 3L) != 0) {
            if (itemSet != null) {
                itemSubType = itemSet.subType;
            }
            if (itemSubType!= null) {
                name = itemSubType.getNameRes();
            }
        }

        if ((oldFlags & 3L) != 0) {
            // Name 0 gives null text; any other value is looked up as a string resource through
            // the label's Context.
            this.label.setText(name == 0 ? null : this.label.getContext().getString(name));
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
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public void setItemSet(ValidateSetItemModel itemSet) {
        this.itemSet = itemSet;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x1;
        }
        // Callbacks for BR.itemSet fire before the pass that reads the new model is queued.
        this.notifyPropertyChanged(BR.itemSet);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.itemSet) {
            return false;
        }
        // A value of the wrong type throws ClassCastException; null passes, and the next pass then
        // sets null text.
        setItemSet((ValidateSetItemModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the first-bind bit alone, which the 3 mask in executeBindings still
            // accepts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
