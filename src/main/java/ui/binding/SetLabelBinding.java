/*
 * Shows the name of a set item as text. The constructor maps the root and the label by their tags,
 * registers the binding and queues a first pass. setSetViewModel or setVariable stores a
 * ValidateSetItemSectionModel, raises bit 1 and queues another pass. executeBindings takes and
 * clears the flags under the lock, follows the model's setItem to its name resource and sets the
 * label, or sets null when there is no resource.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.storage.model.ValidateSetItemSectionModel;
import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.SetItem;

public class SetLabelBinding extends AbstractSetBinding {

    public long dirtyFlags;
    public final AppCompatTextView label;

    public SetLabelBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.dirtyFlags = -1L;
        // No id map is given, so both slots come from layout tags: 0 is the root and 1 is the
        // label.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 2, null, null);
        this.label = (AppCompatTextView) bindings[1];

        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 marks the first bind, setSetViewModel adds bit 1; executeBindings() acts on either through
            // the 3 mask, e.g. 1 | 2 = 3.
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

        // Read after the flags are cleared, so a setSetViewModel that happens meanwhile raises bit
        // 1 again and gets its own pass.
        ValidateSetItemSectionModel setItem = this.setViewModel;
        SetItem setItemItem = null;
        int name = 0;
        if ((oldFlags & 3L) != 0) {
            if (setItem != null) {
                setItemItem = setItem.setItem;
            }
            if (setItemItem != null) {
                name = setItemItem.getNameNewRes();
            }
        }

        if ((oldFlags & 3L) != 0) {
            // Name 0, from a null model or a null setItem, sets null text; otherwise the resource
            // is resolved through the label's Context.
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
    public void setSetViewModel(ValidateSetItemSectionModel setViewModel) {
        this.setViewModel = setViewModel;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x1;
        }
        // Notifies callbacks for BR.setViewModel before the rebind is queued.
        this.notifyPropertyChanged(BR.setViewModel);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.setViewModel) {
            return false;
        }
        setSetViewModel((ValidateSetItemSectionModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the first-bind bit only, which still passes the 3 mask.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
