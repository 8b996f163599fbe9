/*
 * Binds the character detail layout. The constructor maps the layout's views by id into final
 * fields. setCharacter stores the model and raises a change for BR.character. The dirty-flag
 * methods report and clear pending work. executeBindings writes nothing to the views, so a rebind
 * only clears the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.model.CharacterModel;

/**
 * Character detail screen: toolbar, description, the item grid and the add-item button. The
 * character is held for the screen; the screen itself writes the title and description.
 */
public class CharacterDetailBinding extends ViewDataBinding {

    /**
     * Gives each view id its slot in the array that mapBindings returns; slot 0 is left for the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_description, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }

    public final MaterialToolbar toolbar;
    public final AppCompatTextView textDescription;
    public final RecyclerView recyclerView;
    public final ExtendedFloatingActionButton fab;
    protected CharacterModel character;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CharacterDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout at 0 and the four ids of sViewsWithIds at 1 to 4.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) objs[1];
        this.textDescription = (AppCompatTextView) objs[2];
        this.recyclerView = (RecyclerView) objs[3];
        this.fab = (ExtendedFloatingActionButton) objs[4];
        ((ConstraintLayout) objs[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root
        // return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public CharacterModel getCharacter() {
        return character;
    }

    public void setCharacter(CharacterModel character) {
        this.character = character;
        notifyPropertyChanged(BR.character);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the character variable is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (variableId != BR.character) {
            return false;
        }
        // Throws ClassCastException when the value is not a CharacterModel.
        setCharacter((CharacterModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag this binding uses; the lock matches the one around reads in
            // hasPendingBindings and executeBindings.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // triggers a rebind.
        return false;
    }
}
