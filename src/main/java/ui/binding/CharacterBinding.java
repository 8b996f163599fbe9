/*
 * Base binding for a row that shows a CharacterModel. The label is fixed at construction, the
 * model is held in character, and subclasses implement setCharacter to store it and redraw.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import selmerex.com.diablostoragemanager.model.CharacterModel;

public abstract class CharacterBinding extends ViewDataBinding {

    public static final int CONSTANT_ZERO;

    /**
     * Null until setCharacter runs; getCharacter returns it unchanged.
     */
    protected CharacterModel character;

    public final AppCompatTextView label;

    static {
        CONSTANT_ZERO = 0;
    }

    public abstract void setCharacter(CharacterModel value);

    public CharacterBinding(Object component, View view, int localFieldCount, AppCompatTextView label) {
        super(component, view, localFieldCount);

        this.label = label;
    }

    public CharacterModel getCharacter() {
        return character;
    }
}
