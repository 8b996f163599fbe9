/*
 * Shows a rune's icon and name in a layout that also holds a number picker and a create button.
 * The id map gives mapBindings the picker and button slots. The constructor hands the views to the
 * base, clears the tags on the views it writes and marks a full rebind. setRune stores the rune,
 * sets bit 0 and requests a pass. executeBindings takes and clears the flags under the lock before
 * writing the icon and the name.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;

public class RuneBindingImpl extends RuneBinding  {

    /**
     * The views with these two ids land in slots 3 and 4 of the array that mapBindings returns.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_count, 3);
        sViewsWithIds.put(R.id.btn_create_item, 4);
    }

    // bit 0: rune changed, bit 1: full rebind pending
    public long mDirtyFlags = -1;


    public RuneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, icon 1, nameText 2, number picker 3, button 4.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RuneBindingImpl(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Object[] bindings) {
        // The arguments follow the base order button, icon, picker, nameText. Slot 4 comes first
        // on purpose.
        super(bindingComponent, root, localFieldCount, (com.google.android.material.button.MaterialButton) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (it.sephiroth.android.library.numberpicker.NumberPicker) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Tags are cleared only on the icon, the layout and the name text. The picker and button
        // keep theirs.
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 1 is set, so the first executeBindings() pass binds the icon and text with no rune
            // present.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setRune that arrives mid-pass
        // sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        selmerex.com.diablostoragemanager.constants.Rune rune = this.rune;
        int runeIconRes = 0;
        int runeNameRes = 0;

        // Both bits are masked together. Flags of 0x1 after setRune, or 0x2 after invalidateAll,
        // each give a nonzero result and run the same updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null rune leaves both ids at 0, so the icon is bound with 0 and the name is
                // cleared.
                if (rune != null) {
                    // read rune.iconRes
                    runeIconRes = rune.getIconRes();
                    // read rune.nameRes
                    runeNameRes = rune.getNameRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindImage receives the rune's icon id, or 0 when there is no rune.
            adapter.BindingAdapters.bindImage(this.icon, runeIconRes);
            // The rune's name resource goes into the view held as nameText. The number picker is
            // never written here.
            this.nameText.setText(runeNameRes == 0 ? null : this.nameText.getContext().getString(runeNameRes));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setRune(selmerex.com.diablostoragemanager.constants.Rune Rune) {
        this.rune = Rune;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on the binding learn of the new rune now. The icon and name change
        // only in the pass requested next.
        notifyPropertyChanged(BR.rune);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and a value that is not a Rune fails on the cast with
        // ClassCastException.
        if (variableId != BR.rune) {
            return false;
        }
        setRune((selmerex.com.diablostoragemanager.constants.Rune) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 2 drops any pending bit 0, which is harmless because bit 1
            // alone rewrites the icon and the name.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
