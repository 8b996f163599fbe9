/*
 * Exposes the select-character sheet's views and its two bound CharacterModel variables to the
 * fragment, which reads the buttons for clicks and sets the models through the abstract setters.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import selmerex.com.diablostoragemanager.model.CharacterModel;

/**
 * Base of the move-item sheet: the character list button, the picked character's name and the
 * move button, with the item's owner and the picked character.
 */
public abstract class BottomFragmentSelectCharacterBinding extends ViewDataBinding {

    /**
     * Final view fields for the sheet's buttons and label, fixed when the binding is constructed.
     */
    public final MaterialButton btnCharacters;
    public final AppCompatTextView selectedCharacterText;
    public final MaterialButton btnMoveItem;
    /**
     * The getters below return whatever was last set, and null before a setter is called.
     */
    protected CharacterModel characterModel;
    protected CharacterModel selectedCharacter;

    public BottomFragmentSelectCharacterBinding(Object component, View root, int localFieldCount, MaterialButton btnCharacters,
                                                AppCompatTextView selectedCharacterText, MaterialButton btnMoveItem) {
        super(component, root, localFieldCount);
        this.btnCharacters = btnCharacters;
        this.selectedCharacterText = selectedCharacterText;
        this.btnMoveItem = btnMoveItem;
    }

    public CharacterModel getCharacterModel() {
        return characterModel;
    }

    public CharacterModel getSelectedCharacter() {
        return selectedCharacter;
    }

    /**
     * The setters are abstract, so each concrete binding decides how a new value reaches the
     * views.
     */
    public abstract void setCharacterModel(CharacterModel characterModel);

    public abstract void setSelectedCharacter(CharacterModel selectedCharacter);
}
