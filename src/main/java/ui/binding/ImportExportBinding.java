/*
 * Maps the import/export layout once. mapBindings puts the root ConstraintLayout at index 0 and
 * the toolbar and three section layouts at the indices in sViewsWithIds. The private constructor
 * hands them to AbstractImportExportBinding. One dirty bit is the whole state: construction and
 * invalidateAll set it, and executeBindings clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.DataBindingComponent;
import selmerex.com.diablostoragemanager.R;

/**
 * Binds the import/export screen; no variables, so executeBindings() only clears the dirty flags.
 */
public class ImportExportBinding extends AbstractImportExportBinding {

    public long dirtyFlags;

    public ImportExportBinding(DataBindingComponent component, View root) {
        // Five slots: the tagged root plus the four ids in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private ImportExportBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Indices 3, 4 and 2 become the export, import and tag manager layouts, matching
        // sViewsWithIds. For example, R.id.cl_export maps to 3 and lands in exportLayout.
        super(component, root,
                0,
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[2],
                (MaterialToolbar) bindings[1]
        );

        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);

        // hasPendingBindings stays true from here until executeBindings zeroes this bit.
        synchronized (this) {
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

    /**
     * The local field count is 0, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_tag_manager, 2);
        sViewsWithIds.put(R.id.cl_export, 3);
        sViewsWithIds.put(R.id.cl_import, 4);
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
