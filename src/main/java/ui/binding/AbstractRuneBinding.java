package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.storage.model.ValidateRunWordSectionModel;

/**
 * Base holding one rune word section. setRuneWord implementations store it in rune and rebind.
 */
public abstract class AbstractRuneBinding extends ViewDataBinding
{
    public static final int RUNE_VARIABLE_ID = 0;
    protected ValidateRunWordSectionModel rune;
    
    public AbstractRuneBinding(final Object component, final View view, final int localFieldCount) {
        super(component, view, localFieldCount);
    }
    
    public abstract void setRuneWord(final ValidateRunWordSectionModel runeWord);

    public ValidateRunWordSectionModel getRuneWord() {
        return rune;
    }
}
