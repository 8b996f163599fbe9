package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.flow.StateFlow;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.ItemType;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

/**
 * Labels the list with the current item type from ItemViewModel; onFieldChange() reacts only to local field 0.
 */
public class ItemSubTypeListBinding extends AbstractItemSubTypeListBinding {

    public long dirtyFlags;

    public ItemSubTypeListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ItemSubTypeListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 1: only field 0 exists, and onFieldChange() rejects any other id.
        super(component, root,
                1,
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1]
        );

        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Three bits: 1 from onFieldChange() for field 0, 2 from setItemViewModel, 4 for the first bind;
            // the 7 mask in executeBindings() covers all of them.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so an onFieldChange() or setter call during this pass keeps
            // its bit for the next one.
            this.dirtyFlags = 0;
        }

        ItemViewModel itemViewModel = this.itemViewModel;
        ItemType itemViewModelItemTypeGetValue = null;
        StateFlow<ItemType> itemViewModelItemType = null;
        if ((dirtyFlags & 7L) != 0) {
            if (itemViewModel != null) {
                itemViewModelItemType = itemViewModel.itemType;
            }

            // Local field 0 observes the view model's item type.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemViewModelItemType);

            if (itemViewModelItemType != null) {
                itemViewModelItemTypeGetValue = itemViewModelItemType.getValue();
            }
        }

        if ((dirtyFlags & 7L) != 0) {
            // Receives null when the view model or its itemType is null.
            BindingAdapters.bindItemType(this.label, itemViewModelItemTypeGetValue);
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
        boolean result = false;
        // Field ids other than 0 are ignored and leave the flags untouched.
        if (localFieldId != 0) {
            return false;
        }

        // Only fieldId equal to BR._all (0) raises bit 1; other values return false.
        if (fieldId == BR._all) {
            switch (localFieldId) {
                case 0:
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x1;
                    }
                    result = true;
                    break;
            }
        }
        return result;
    }

    @Override
    public void setItemViewModel(ItemViewModel viewModel) {
        this.itemViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is distinct from bit 1 used by onFieldChange(), so executeBindings() runs for either cause.
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.itemViewModel);
        this.requestRebind();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.rv_item_sub_type, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.itemViewModel) {
            return false;
        }
        setItemViewModel((ItemViewModel) variable);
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
