/*
 * Binds the move-item sheet. The constructor maps the characters button, the selected-character
 * label and the move button by id and passes them to BottomFragmentSelectCharacterBinding. Both
 * CharacterModel variables are only stored and announced through notifyPropertyChanged.
 * executeBindings only clears the dirty flags, so the views never change from here. setVariable
 * routes each BR id to its setter.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import databinding.BottomFragmentSelectCharacterBinding;
import selmerex.com.diablostoragemanager.BR;
import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.model.CharacterModel;

/**
 * Move-item sheet. Its variables are held for the sheet; the sheet writes the button and label
 * texts itself.
 */
public class SelectCharacterBinding extends BottomFragmentSelectCharacterBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_characters, 1);
        sViewsWithIds.put(R.id.selected_character_text, 2);
        sViewsWithIds.put(R.id.btn_move_item, 3);
    }

    /**
     * -1 keeps the binding pending from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SelectCharacterBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0 and the three ids of sViewsWithIds at 1 to 3.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        super(bindingComponent, root, 0, (MaterialButton) objs[1], (AppCompatTextView) objs[2],
                (MaterialButton) objs[3]);
        ((ConstraintLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCharacterModel(CharacterModel characterModel) {
        this.characterModel = characterModel;
        // Sets no dirty bit and requests no rebind, because no view reads the variable here.
        notifyPropertyChanged(BR.characterModel);
    }

    @Override
    public void setSelectedCharacter(CharacterModel selectedCharacter) {
        this.selectedCharacter = selectedCharacter;
        notifyPropertyChanged(BR.selectedCharacter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each of the two known ids goes to its own setter. The cast throws ClassCastException if
        // a non-null value is not a CharacterModel.
        if (variableId == BR.characterModel) {
            setCharacterModel((CharacterModel) variable);
        } else if (variableId == BR.selectedCharacter) {
            setSelectedCharacter((CharacterModel) variable);
        } else {
            // Unknown ids fall through to false, so the caller sees they were not taken.
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, and any non-zero value reads as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the pending state only, since there is nothing to write.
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
        return false;
    }
}
