/*
 * Binding for the main layout holding a toolbar and a fragment container, both found by id. It has
 * no variables, so setVariable always returns false and onFieldChange ignores every change.
 * Construction and invalidateAll set bit 0x1 and request a rebind. executeBindings only clears
 * that bit, so hasPendingBindings turns false after that pass without any view being touched.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import selmerex.com.diablostoragemanager.R;

public class MainBinding extends AbstractToolbarBinding
{
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        MainBinding.sViewsWithIds.put(R.id.toolbar, 1);
        MainBinding.sViewsWithIds.put(R.id.container, 2);
    }
    
    public long dirtyFlags;
    
    public MainBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots hold indices 0 to 2, and the root takes slot 0 through its binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, MainBinding.sViewsWithIds));
    }
    
    private MainBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 2 is the fragment container and slot 1 the toolbar, matching sViewsWithIds; slot 0
        // is the root.
        super(bindingComponent, view, 0, (FragmentContainerView)bindings[2], (MaterialToolbar)bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets data binding lookups on that view return
        // this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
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
