package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import component.BindingComponent;
import selmerex.com.diablostoragemanager.R;

/**
 * Binds a layout with no variables; its single view is taken straight from the one-entry array.
 */
public class EmptyBinding extends AbstractEmptyBinding {

    public long dirtyFlags;

    public EmptyBinding(BindingComponent component, View root) {
        super(component, root,
                0
        );

        this.dirtyFlags = -1L;

        ((ConstraintLayout) ViewDataBinding.j(component, root, 1, null)[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only bit 1 is used; c() clears it and f() then returns false.
            this.dirtyFlags = 1;
        }
        this.m();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean k(int i, Object value, int i2) {
        return false;
    }
}
