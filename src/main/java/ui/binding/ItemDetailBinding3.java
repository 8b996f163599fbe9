/*
 * Shows an ItemModel as a card with four chips and a text line, adding chipLast to the three chips
 * of the base. setItem and invalidateAll mark mDirtyFlags and request a rebind. executeBindings
 * clears the flags under the lock and, if bit 1 or 2 was set, hands the current model to the
 * BindingAdapters helpers, which decide the text and the second, third and last chips. This class
 * computes only the first chip's visibility, from isEthereal.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import adapter.BindingAdapters;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.model.ItemModel;

public class ItemDetailBinding3 extends ItemChipsBinding {

    /**
     * 1L marks a new item and 2L a full invalidation; the constructor replaces -1L.
     */
    public long mDirtyFlags = -1L;
    public final Chip chipLast;

    public ItemDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // The array of 6 holds the root card at 0, the text view at 1 and the chips at 2 to 5.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null);
        // Order matters: chipOne is objs[2], chipTwo is objs[4] and chipThree is objs[3], so the
        // second and third chips come from swapped indexes.
        super(bindingComponent, view, 0, (Chip) objs[2],
                (Chip) objs[4], (Chip) objs[3],
                (AppCompatTextView) objs[1]
        );

        this.chipOne.setTag(null);
        this.chipTwo.setTag(null);
        this.chipThree.setTag(null);
        ((MaterialCardView) objs[0]).setTag(null);
        this.chipLast = (Chip) objs[5];
        this.chipLast.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 2L makes the first pass bind the views even when no item is set.
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean isEthereal;

        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the model is null, so chipOne then gets false for its visibility.
        isEthereal = false;

        ItemModel itemModel = item;

        long supportChipVisibility = flags & 3;
        if (supportChipVisibility != 0 && itemModel != null) {
            isEthereal = itemModel.isEthereal();
        }

        if (supportChipVisibility != 0) {
            BindingAdapters.setVisible(this.chipOne, isEthereal);
            // These helpers receive itemModel as it is, including null when no item has been set.
            BindingAdapters.bindSecondChip(this.chipTwo, itemModel);
            BindingAdapters.bindThirdChip(this.chipThree, itemModel);
            BindingAdapters.bindLastChip(this.chipLast, itemModel);
            BindingAdapters.bindItemText(this.textView, itemModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ItemModel itemModel) {
        item = itemModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than BR.item return false and leave item untouched.
        if (variableId != BR.item) {
            return false;
        }
        setItem((ItemModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
