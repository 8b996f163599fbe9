/*
 * Maps the item shape list layout. The root ConstraintLayout sits at index 0, and the
 * RecyclerView, found by R.id.rv_item_shape, sits at index 1 and is handed to
 * AbstractItemShapeListBinding. No variables or observed fields exist, so setVariable and
 * onFieldChange always return false.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.R;

/**
 * Binds the item shape list layout; no variables, so executeBindings() only clears the dirty flags.
 */
public class ItemShapeListBinding extends AbstractItemShapeListBinding {

    public long dirtyFlags;

    public ItemShapeListBinding(DataBindingComponent component, View root) {
        // Two slots: the tagged root and the one id in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ItemShapeListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                0,
                (RecyclerView) bindings[1]
        );

        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers this binding on the root under R.id.dataBinding for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 1 is the only bit; hasPendingBindings() stays true until executeBindings() runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }


    /**
     * Nothing is bound, so a pass only resets the flag that hasPendingBindings reads.
     */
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

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.rv_item_shape, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Sets the same bit as construction; the queued pass clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
