package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.R;

/**
 * Binds a layout with a single RecyclerView; there are no variables, so executeBindings() only clears the dirty
 * flags.
 */
public class SetListBinding extends AbstractRecyclerBinding2 {

    public long dirtyFlags;

    public SetListBinding(DataBindingComponent component, View root) {
        // Two entries: index 0 is cast to ConstraintLayout and index 1 to the RecyclerView mapped
        // in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private SetListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                0,
                (RecyclerView) bindings[1]
        );

        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only bit 1 is used; hasPendingBindings() reports true until executeBindings() clears it.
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

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.rv_set, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
