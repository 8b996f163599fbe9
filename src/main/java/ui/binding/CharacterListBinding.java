/*
 * Wires the character list layout to a binding object. mapBindings walks the inflated tree once,
 * placing the root DrawerLayout at index 0 and each view listed in sViewsWithIds at its mapped
 * index. The private constructor casts these views and passes them to MainDrawerBinding. The
 * constructor and invalidateAll raise the single dirty bit and schedule a rebind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.R;

/**
 * Binds the character list screen's views; it has no variables, so executeBindings() only clears the dirty
 * flags.
 */
public class CharacterListBinding extends MainDrawerBinding {

    public long dirtyFlags;

    public CharacterListBinding(DataBindingComponent component, View root) {
        // Six slots: index 0 for the tagged root and 1 to 5 from sViewsWithIds. No include layouts
        // are passed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private CharacterListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 local fields, and onFieldChange() accordingly never reports a change.
        super(component, root,
                0,
                (MaterialButton) bindings[4],
                (ConstraintLayout) bindings[3],
                (DrawerLayout) bindings[0],
                (NavigationView) bindings[5],
                (RecyclerView) bindings[2],
                (MaterialToolbar) bindings[1]
        );

        // Every bit is set until the synchronized block below stores the starting value.
        this.dirtyFlags = -1L;

        this.drawer.setTag(null);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 1 is the only bit used; executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        // Queues the pass for a later frame instead of running executeBindings now.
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

    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.rv_characters goes to
     * index 2, which the constructor casts to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_characters, 2);
        sViewsWithIds.put(R.id.cl_empty, 3);
        sViewsWithIds.put(R.id.btn_create_character, 4);
        sViewsWithIds.put(R.id.navigation, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same single bit the constructor uses, so hasPendingBindings turns true until
        // the queued pass runs.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
