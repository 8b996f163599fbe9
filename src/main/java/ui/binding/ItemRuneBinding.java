/*
 * Binds a rune cell from a Rune value. setRune stores it and marks bit 0, and invalidateAll marks
 * bit 1. executeBindings takes and clears the flags under the lock, then sets the icon through
 * BindingAdapters.bindImage and the name from the rune's string resource. setVariable reaches the
 * same setter by BR id.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.BindingAdapters;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.Rune;

/**
 * Rune cell of the add-item wizard: the rune's icon and name. Bit 0 means a rune was set and bit 1
 * the initial pass.
 */
public class ItemRuneBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView nameText;
    protected Rune rune;
    /**
     * -1 keeps the binding pending from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemRuneBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0, the icon at 1 and the name text at 2.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        super(bindingComponent, root, 0);
        this.icon = (AppCompatImageView) objs[1];
        this.nameText = (AppCompatTextView) objs[2];
        this.icon.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public Rune getRune() {
        return rune;
    }

    public void setRune(Rune rune) {
        this.rune = rune;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.rune);
        // Notifying alone would not refresh the views. The rebind request is what makes
        // executeBindings run with bit 0 set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false, so the caller can tell the variable was not used.
        if (variableId != BR.rune) {
            return false;
        }
        setRune((Rune) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the initial full pass, kept apart from bit 0 for a set rune.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Rune rune = this.rune;
        // Either bit rebinds both views. For example, flags 1 after setRune gives 1 & 3 = 1.
        if ((flags & 3L) != 0L) {
            // With no rune, the icon resource is 0.
            BindingAdapters.bindImage(this.icon, rune == null ? 0 : rune.getIconRes());
            // The null case is kept apart: null text empties the view, while the resource overload
            // needs the rune's id.
            if (rune == null) {
                this.nameText.setText(null);
            } else {
                this.nameText.setText(rune.getNameRes());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
