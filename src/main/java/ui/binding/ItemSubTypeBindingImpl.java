/*
 * Shows the name of an item subtype in a single text view inside a constraint layout. setSubType
 * and setVariable store the subtype and set bit 0 of mDirtyFlags, while the constructor and
 * invalidateAll set bit 1. Each path requests a rebind. executeBindings looks up the subtype's
 * name resource and writes the string, or clears the text when there is no name.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;

public class ItemSubTypeBindingImpl extends SubTypeBinding  {

    // bit 0: subType changed, bit 1: full rebind pending
    public long mDirtyFlags = -1;
    public final androidx.appcompat.widget.AppCompatTextView text;


    public ItemSubTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: layout 0 and text 1.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSubTypeBindingImpl(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Object[] bindings) {
        // The base constructor receives no views, so this class keeps the text view itself.
        super(bindingComponent, root, localFieldCount);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 1 is set, so the first executeBindings() pass writes the text even if setSubType is never
            // called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a concurrent setSubType sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        selmerex.com.diablostoragemanager.constants.ItemSubType subType = this.subType;
        int subTypeNameRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null subType leaves the resource id at 0, and the text empty.
                if (subType != null) {
                    // read subType.nameRes
                    subTypeNameRes = subType.getNameRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // An id of 0 means no name, so the text is set to null and getString(0), which would
            // throw Resources.NotFoundException, is never called. For example, a subtype whose
            // getNameRes returns 0 clears the text just as a null subtype does.
            this.text.setText(subTypeNameRes == 0 ? null : this.text.getContext().getString(subTypeNameRes));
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
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setSubType(selmerex.com.diablostoragemanager.constants.ItemSubType SubType) {
        this.subType = SubType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, but the text is only written by the pass
        // requested next.
        notifyPropertyChanged(BR.subType);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and casting a value that is not an ItemSubType throws
        // ClassCastException.
        if (variableId != BR.subType) {
            return false;
        }
        setSubType((selmerex.com.diablostoragemanager.constants.ItemSubType) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is dropped here, which changes nothing because bit 1 alone rebinds the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
