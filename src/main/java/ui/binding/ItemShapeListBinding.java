package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import component.BindingComponent;
import selmerex.com.diablostoragemanager.R;

/**
 * Binds the item shape list layout; no variables, so c() only clears the dirty flags.
 */
public class ItemShapeListBinding extends AbstractItemShapeListBinding {

    public long dirtyFlags;

    public ItemShapeListBinding(BindingComponent component, View root) {
        // Index 0 is cast to ConstraintLayout and index 1 to the RecyclerView that sViewsWithIds
        // maps from rv_item_shape.
        this(component, root, ViewDataBinding.j(component, root, 2, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ItemShapeListBinding(BindingComponent component, View root, Object[] bindings) {
        super(component, root,
                0,
                (RecyclerView) bindings[1]
        );

        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 1 is the only bit; f() stays true until c() runs.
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

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.rv_item_shape, 1);
    }
}
