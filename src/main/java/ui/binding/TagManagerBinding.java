/*
 * Maps the tag manager layout once. The root ConstraintLayout goes to index 0, and the toolbar,
 * tag list, empty-state layout and create button go to indices 1 to 4 from sViewsWithIds; all are
 * passed to AbstractTagManagerBinding. A Type can be stored through setType, or through
 * setVariable with BR.type. The constructor and invalidateAll set bit 2 and queue a rebind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel;

/**
 * Binds the tag manager screen's views; executeBindings() reads no variables and only clears the flags.
 */
public class TagManagerBinding extends AbstractTagManagerBinding {

    public long dirtyFlags;

    public TagManagerBinding(DataBindingComponent component, View root) {
        // Five slots: the tagged root plus the four ids registered in the static block.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private TagManagerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments run in reverse index order: index 4 is the create button, 3 the empty layout,
        // 2 the list and 1 the toolbar.
        super(component, root,
                0,
                (ExtendedFloatingActionButton) bindings[4],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[2],
                (MaterialToolbar) bindings[1]
        );

        this.dirtyFlags = -1L;


        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Starts at 2 here, and executeBindings() clears every bit at once.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    /**
     * True from construction or invalidateAll until the next pass zeroes the flags.
     */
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
    public void setType(TagManagerViewModel.Type tagManagerType) {
        this.type = tagManagerType;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_tag, 2);
        sViewsWithIds.put(R.id.cl_empty, 3);
        sViewsWithIds.put(R.id.btn_create_tag, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.type) {
            return false;
        }
        // Any other type throws ClassCastException; null is stored as is.
        setType((TagManagerViewModel.Type) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
