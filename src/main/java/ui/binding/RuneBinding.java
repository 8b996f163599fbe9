/*
 * Base for a binding that shows one rune with an icon, a name text, a number picker and a button.
 * It holds the rune for getRune and keeps the four views as final fields, set once in the
 * constructor. Subclasses implement setRune and decide which views a pass writes.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RuneBinding extends ViewDataBinding  {
    protected selmerex.com.diablostoragemanager.constants.Rune rune;
    public final com.google.android.material.button.MaterialButton button;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final it.sephiroth.android.library.numberpicker.NumberPicker numberPicker;
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    /**
     * Parameter order is button, icon, picker, nameText. Subclasses must pass their slots in this
     * order, not in slot order.
     */
    public RuneBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        , androidx.appcompat.widget.AppCompatImageView icon
        , it.sephiroth.android.library.numberpicker.NumberPicker numberPicker
        , androidx.appcompat.widget.AppCompatTextView nameText
        ) {
        // The root and the field count go to ViewDataBinding. The four views are only stored here,
        // and being final they stay the same for the binding's lifetime.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.numberPicker = numberPicker;
        this.nameText = nameText;
    }

    public abstract void setRune(selmerex.com.diablostoragemanager.constants.Rune rune);

    public selmerex.com.diablostoragemanager.constants.Rune getRune() {
        return rune;
    }
}
