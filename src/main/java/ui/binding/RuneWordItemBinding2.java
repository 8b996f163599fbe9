/*
 * Shows a RuneWordItem's name in one text view. setRuneWord stores the item and raises 1L,
 * invalidateAll sets 2L, and each asks for a rebind. executeBindings swaps the flags to 0 under
 * the lock and, when bit 1 or 2 was set, looks up the item's name resource. A null item or a name
 * resource of 0 leaves the text null.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.RuneWordItem;

public class RuneWordItemBinding2 extends AbstractRuneWordBinding {

    /**
     * The text view at index 1 of the mapped array; its text is the only value this binding
     * writes.
     */
    public final AppCompatTextView mboundView1;

    /**
     * 1L marks a new rune word and 2L a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public RuneWordItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Array of 2: the root layout at 0 and the text view at 1. No view ids are passed, so both
        // views are found by their binding tags.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);

        super(bindingComponent, root, 0);

        ((ConstraintLayout) objs[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) objs[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 2L makes the first executeBindings() pass write the text even before a rune word is set.
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int textNameID;

        // Taking and zeroing the flags together means a setRuneWord during this pass sets 1L again
        // and schedules another pass instead of being dropped.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RuneWordItem runeWord = this.runeWord;
        textNameID = 0;
        // Flags 1 (new item) and flags 2 (invalidate) both give a nonzero result here; flags 0
        // skips the write entirely.
        long dirtyBits = flags & 3;
        if (dirtyBits != 0L && runeWord != null) {
            textNameID = runeWord.getNameRes();
        }

        if (dirtyBits != 0) {
            // Zero is treated as no resource, so getString is never called with 0.
            this.mboundView1.setText(textNameID == 0 ? null : this.mboundView1.getContext().getString(textNameID));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
    public void setRuneWord(RuneWordItem runeWord) {
        this.runeWord = runeWord;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.runeWord);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and leave runeWord as it was.
        if (variableId != BR.runeWord) {
            return false;
        }
        setRuneWord((RuneWordItem) variable);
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
