/*
 * Data-binding base for rune-word section layouts: callers set the section model through
 * setRuneWord and read it back with getRuneWord.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.storage.model.ValidateRunWordSectionModel;

/**
 * Base holding one rune word section. setRuneWord implementations store it in runeWord and rebind.
 */
public abstract class AbstractRuneWordSectionBinding extends ViewDataBinding
{
    public static final int CONSTANT_ZERO = 0;
    /**
     * Protected so subclasses can store it inside setRuneWord; getRuneWord returns null until the
     * first set.
     */
    protected ValidateRunWordSectionModel runeWord;
    
    public AbstractRuneWordSectionBinding(final Object component, final View view, final int localFieldCount) {
        super(component, view, localFieldCount);
    }
    
    public abstract void setRuneWord(final ValidateRunWordSectionModel runeWord);

    public ValidateRunWordSectionModel getRuneWord() {
        return runeWord;
    }
}
