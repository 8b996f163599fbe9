package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import selmerex.com.diablostoragemanager.R;

/**
 * Item type list: one RecyclerView and no bound variables.
 */
public class ItemTypeListBinding extends AbstractRecyclerBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the constructor's array, where it is cast to RecyclerView.
        sViewsWithIds.put(R.id.rv_item_type, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemTypeListBinding(s0.d_2 bindingComponent, View root) {
        Object[] objs = ViewDataBinding.j(bindingComponent, root, 2, sViewsWithIds);

        super(bindingComponent, root, 0, (RecyclerView) objs[1]);

        ((ConstraintLayout) objs[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only 1L is used. c() clears it without writing any view, because nothing is bound.
            mDirtyFlags = 1L;
        }

        this.m();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean k(int index, Object obj, int value) {
        return false;
    }
}
