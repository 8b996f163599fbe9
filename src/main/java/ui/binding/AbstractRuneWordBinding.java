/*
 * Base binding that holds one RuneWordItem variable. Subclasses store it in runeWord inside
 * setRuneWord and refresh their views, and getRuneWord returns the last stored value, or null
 * before any set.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import selmerex.com.diablostoragemanager.constants.RuneWordItem;

public abstract class AbstractRuneWordBinding extends ViewDataBinding {
    public static final int CONSTANT_ZERO;

    protected RuneWordItem runeWord;

    static {
        CONSTANT_ZERO = 0;
    }

    public abstract void setRuneWord(RuneWordItem runeWord);

    public AbstractRuneWordBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public RuneWordItem getRuneWord() {
        return runeWord;
    }
}
