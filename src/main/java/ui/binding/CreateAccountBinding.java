/*
 * Concrete binding for the account-creation layout. It maps the views by id into a slot array,
 * hands them to AbstractCreateAccountBinding, and tags the root so the binding can be found from
 * it. The layout has no variables or observed fields, so setVariable and onFieldChange reject
 * everything and executeBindings only clears the dirty flag. Bit 0x1 of dirtyFlags stands for a
 * full refresh, set at construction and by invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import selmerex.com.diablostoragemanager.R;

public class CreateAccountBinding extends AbstractCreateAccountBinding
{
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slots
     * here run from 1 to 5, and slot 0 is the root, which the constructor reads as the
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        CreateAccountBinding.sViewsWithIds.put(R.id.group_intro, 1);
        CreateAccountBinding.sViewsWithIds.put(R.id.toolbar, 2);
        CreateAccountBinding.sViewsWithIds.put(R.id.tv_create_account_message, 3);
        CreateAccountBinding.sViewsWithIds.put(R.id.til_account, 4);
        CreateAccountBinding.sViewsWithIds.put(R.id.btn_create_account, 5);
    }
    
    public long dirtyFlags;
    
    public CreateAccountBinding(final DataBindingComponent bindingComponent, final View view) {
        // Six slots cover indices 0 to 5, so every id in sViewsWithIds has a place in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, CreateAccountBinding.sViewsWithIds));
    }
    
    private CreateAccountBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialButton)bindings[5], (ConstraintLayout)bindings[0], (Group)bindings[1], (TextInputLayout)bindings[4], (MaterialToolbar)bindings[2], (AppCompatTextView)bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores the binding on the root view under R.id.dataBinding, so data binding lookups on
        // that view return this instance.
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
