package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import selmerex.com.diablostoragemanager.constants.RuneWordItem;

/**
 * Base for bindings that show a RuneWordItem. setRuneWord implementations store the item in
 * runeWord.
 */
public abstract class AbstractRuneWordBinding extends ViewDataBinding {
    public static final int variantIndex;

    protected RuneWordItem runeWord;

    static {
        variantIndex = 0;
    }

    public abstract void setRuneWord(RuneWordItem runeWord);

    public AbstractRuneWordBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public RuneWordItem getRuneWord() {
        return runeWord;
    }
}
