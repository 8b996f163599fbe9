/*
 * Turns an IKind into the text of a label. setKind stores the kind and raises bit 1L,
 * invalidateAll sets 2L, and each requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads the kind's name resource id and writes the matching string, or null when
 * the id is 0 or no kind is set. The icon view is found through sViewsWithIds, but this class
 * writes no value to it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.IKind;

/**
 * Binds an IKind to the label; the kind sits in kind and mDirtyFlags records what still has to be
 * written.
 */
public class ItemIconBinding extends AbstractItemKindBinding {

    /**
     * Maps R.id.iv_icon to index 2, so mapBindings finds that view by its id and places it in
     * objs[2].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    /**
     * The constructor replaces -1L with 2L before its requestRebind() call; setKind adds 1L.
     */
    public long mDirtyFlags = -1L;

    public ItemIconBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3: the root at 0, the text view at 1 and the icon at 2.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);

        super(
                bindingComponent, root, 0, (AppCompatImageView) objs[2],
                (AppCompatTextView) objs[1]
        );

        ((ConstraintLayout) objs[0]).setTag(null);

        label.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 2L makes the first executeBindings() pass write the label even if no kind has been set.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;

        // Reading and zeroing in one locked step keeps a concurrent setKind from being lost,
        // because its 1L lands after the clear and triggers another pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        IKind kind = this.kind;

        // 0 means no string: with a null kind, or a kind whose getNameRes() returns 0, the label
        // gets null text.
        int id = 0;
        long dirtyBits = flags & 3L;
        if (dirtyBits != 0L && kind != null) {
            id = kind.getNameRes();
        }

        if (dirtyBits != 0L) {
            // Example: a kind whose name resource is some nonzero id R gives the label
            // getString(R); id 0 skips the lookup and clears the label.
            label.setText(id == 0 ? null : label.getContext().getString(id));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setKind(IKind kind) {
        this.kind = kind;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without touching kind.
        if (variableId != BR.kind) {
            return false;
        }
        setKind((IKind) variable);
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
