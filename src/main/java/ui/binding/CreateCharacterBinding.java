/*
 * Binds the create-character layout. The constructor looks up the toolbar, the two text input
 * layouts and the create button by id, tags the root with this binding and schedules a first
 * rebind. The account variable is only stored and announced through notifyPropertyChanged.
 * executeBindings writes nothing to the views and only clears the dirty flags, so nothing on
 * screen follows the account. mDirtyFlags is the one shared state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.model.AccountModel;

/**
 * Create-character screen: name and description inputs and the create button. The account the
 * character is created for is held for the screen.
 */
public class CreateCharacterBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.til_name, 2);
        sViewsWithIds.put(R.id.til_description, 3);
        sViewsWithIds.put(R.id.btn_create_character, 4);
    }

    public final MaterialToolbar toolbar;
    public final TextInputLayout tilName;
    public final TextInputLayout tilDescription;
    public final MaterialButton btnCreateCharacter;
    protected AccountModel account;
    /**
     * -1 sets every bit, so hasPendingBindings is true even before the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public CreateCharacterBinding(DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root ConstraintLayout at 0 plus the four ids of sViewsWithIds at
        // 1 to 4. The casts below rely on that numbering.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) objs[1];
        this.tilName = (TextInputLayout) objs[2];
        this.tilDescription = (TextInputLayout) objs[3];
        this.btnCreateCharacter = (MaterialButton) objs[4];
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public AccountModel getAccount() {
        return account;
    }

    /**
     * Does not touch mDirtyFlags or request a rebind, because no view reads the account.
     */
    public void setAccount(AccountModel account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the account id is accepted. false tells the caller the variable was not taken.
        if (variableId != BR.account) {
            return false;
        }
        setAccount((AccountModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending rebind, and 1 is the only bit used.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * No observable fields are registered (local field count 0), so a field change is never
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
