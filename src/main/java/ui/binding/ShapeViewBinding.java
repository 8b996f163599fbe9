/*
 * Draws an IShape's icon into an image view. setShape stores the shape and raises 1L,
 * invalidateAll sets 2L, and both request a rebind. executeBindings swaps the flags to 0 under the
 * lock and, if bit 1 or 2 was set, hands the icon resource id to BindingAdapters.setImageRes. With
 * no shape set, 0 is passed.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapter.BindingAdapters;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.IShape;

public class ShapeViewBinding extends ShapeBinding {

    /**
     * 1L marks a new shape and 2L a full invalidation; the constructor replaces -1L with 2L.
     */
    public long mDirtyFlags = -1L;

    public ShapeViewBinding(DataBindingComponent bindingComponent, View root) {
        // Array of 2: the root layout at 0 and the image view at 1.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);

        super(bindingComponent, root, 0, (AppCompatImageView) objs[1]);

        this.imageView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 2L makes the first pass write the image even before a shape is set.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int shapeIconRes;

        // Read and clear happen under one lock, so a setShape that races with the pass re-raises
        // 1L and triggers another pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        shapeIconRes = 0;
        IShape shapeItem = shape;

        long visibility = flags & 3L;
        if (visibility != 0 && shapeItem != null) {
            shapeIconRes = shapeItem.getIconRes();
        }

        if (visibility != 0) {
            // The id is passed as it is, 0 included; setImageRes decides how 0 is shown.
            BindingAdapters.setImageRes(this.imageView, shapeIconRes);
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
    public void setShape(IShape shape) {
        this.shape = shape;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.shape);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and leave shape unchanged.
        if (variableId != BR.shape) {
            return false;
        }
        setShape((IShape) variable);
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
