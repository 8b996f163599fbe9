/*
 * Binding for the item creation form, whose only live binding is the item type text fed from a
 * StateFlow on ItemViewModel. setViewModel stores the model and requests a rebind. executeBindings
 * then registers local field 0 to observe viewModel.itemType and writes its current value through
 * BindingAdapters.setItemType. When the flow emits, onFieldChange sets bit 0x1 and the base class
 * schedules another pass. The other form views are only mapped and handed to the base class, not
 * bound here.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import it.sephiroth.android.library.numberpicker.NumberPicker;

import adapter.BindingAdapters;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.ItemType;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public class ItemCreateBinding extends FragmentItemMemoBinding
{
    /**
     * Maps each id-found view of the form to its index in the bindings array that the private
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ItemCreateBinding.sViewsWithIds.put(R.id.tv_item_sub_type, 2);
        ItemCreateBinding.sViewsWithIds.put(R.id.til_item_memo, 3);
        ItemCreateBinding.sViewsWithIds.put(R.id.tv_label_socket, 4);
        ItemCreateBinding.sViewsWithIds.put(R.id.number_socket, 5);
        ItemCreateBinding.sViewsWithIds.put(R.id.tv_label_ethereal, 6);
        ItemCreateBinding.sViewsWithIds.put(R.id.switch_ethereal, 7);
        ItemCreateBinding.sViewsWithIds.put(R.id.tv_label_only_class, 8);
        ItemCreateBinding.sViewsWithIds.put(R.id.btn_only_class, 9);
        ItemCreateBinding.sViewsWithIds.put(R.id.btn_create_item, 10);
    }
    
    /**
     * Bits: 0x1 means the item type flow changed, 0x2 means the view model was replaced, and 0x4
     * means a full refresh. Any of them triggers the single item type update.
     */
    public long dirtyFlags;
    
    public ItemCreateBinding(final DataBindingComponent bindingComponent, final View view) {
        // 11 slots cover indices 0 to 10. Slot 0 is the root and slot 1 the item type text, and
        // neither is listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, ItemCreateBinding.sViewsWithIds));
    }
    
    // Receives the views mapped from the layout before the super constructor runs
    private ItemCreateBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // localFieldCount is 1 because one observable, the item type StateFlow, is tracked as
        // local field 0.
        super(bindingComponent, view, 1, (MaterialButton)bindings[10], (MaterialButton)bindings[9], (NumberPicker)bindings[5], (SwitchMaterial)bindings[7], (TextInputLayout)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.itemTypeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the full-refresh bit, so the first pass registers the flow and
            // writes the text even if no view model was ever set.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Copying and clearing under the lock keeps any change that lands during this pass pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemViewModel viewModel = this.viewModel;
        final long dirtyFlags2 = dirtyFlags & 0x7L;
        ItemType value = null;
        if (dirtyFlags2 != 0L) {
            // With no view model, slot 0 is updated with null, which drops any flow watched
            // before, and the text is set from a null item type.
            StateFlow<ItemType> observableValue = null;
            if (viewModel != null) {
                observableValue = viewModel.itemType;
            }
            // Registering again on every dirty pass keeps the listener on the current view model's
            // flow. After setViewModel with a new model, the old model's flow stops being watched
            // and the new one starts.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableValue);
            if (observableValue != null) {
                value = observableValue.getValue();
            }
        }
        if (dirtyFlags2 != 0L) {
            BindingAdapters.setItemType(this.itemTypeText, value);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    // Local field 0 is the view model's item type
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only whole-object notifications (BR._all) count. Returning true makes the base class
        // request a rebind, and false leaves the view as it is.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public void setViewModel(final ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ItemViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
