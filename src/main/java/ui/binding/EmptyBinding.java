/*
 * Binds a layout whose only mapped view is a root ConstraintLayout; it holds no variables and
 * observes no fields. The constructor maps that one view by its layout tag, clears the tag,
 * registers the binding on the root and queues a first pass that only resets the dirty flag.
 * invalidateAll repeats the same cycle.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.R;

public class EmptyBinding extends AbstractEmptyBinding {

    public long dirtyFlags;

    public EmptyBinding(DataBindingComponent component, View root) {
        super(component, root,
                0
        );

        this.dirtyFlags = -1L;

        ((ConstraintLayout) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]).setTag(null);

        // The binding is stored on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only bit 1 is used; executeBindings() clears it and hasPendingBindings() then returns false.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
