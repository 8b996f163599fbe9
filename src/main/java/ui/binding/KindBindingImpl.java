/*
 * Shows a kind's icon and name next to a number picker and a create button. sViewsWithIds gives
 * mapBindings the picker and button slots by view id, and the constructor passes all four views to
 * the base before marking a full rebind. setKind stores the kind and sets bit 0. executeBindings
 * takes and clears the flags, reads the icon and name resources from the kind and writes the image
 * and text. No pass ever touches the picker or the button.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;

public class KindBindingImpl extends KindPickerBinding  {

    /**
     * Maps view ids to slot numbers, so the views with these ids fill slots 3 and 4 next to the
     * image in 1 and the text in 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_count, 3);
        sViewsWithIds.put(R.id.btn_create_item, 4);
    }

    // bit 0: kind changed, bit 1: full rebind pending
    public long mDirtyFlags = -1;


    public KindBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: layout 0, image 1, text 2, number picker 3, create button 4.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private KindBindingImpl(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount, (com.google.android.material.button.MaterialButton) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (it.sephiroth.android.library.numberpicker.NumberPicker) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Tags are cleared only on the image, the layout and the text, which are the views the
        // passes handle.
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The first executeBindings() pass writes both image and text even when no kind has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setKind during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        selmerex.com.diablostoragemanager.constants.IKind kind = this.kind;
        int kindIconRes = 0;
        int kindNameRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null kind leaves both ids at 0, so bindImage gets 0 and the text is cleared.
                if (kind != null) {
                    // read kind.nameRes
                    kindNameRes = kind.getNameRes();
                    // read kind.iconRes
                    kindIconRes = kind.getIconRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            adapter.BindingAdapters.bindImage(this.image, kindIconRes);
            // A kind with a nonzero name id shows that string. An id of 0 sets null instead of
            // calling getString(0).
            this.text.setText(kindNameRes == 0 ? null : this.text.getContext().getString(kindNameRes));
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
        // Nothing is observed here, so every field change is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setKind(selmerex.com.diablostoragemanager.constants.IKind Kind) {
        this.kind = Kind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.kind);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, and casting a value that is not an IKind throws
        // ClassCastException.
        if (variableId != BR.kind) {
            return false;
        }
        setKind((selmerex.com.diablostoragemanager.constants.IKind) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is discarded, but bit 1 alone rewrites both the image and the text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
