/*
 * Base binding for a picker row made of a button, an image, a NumberPicker and a text view, all
 * passed in by the subclass constructor and kept in public final fields. The chosen IKind is held
 * in kind. Subclasses implement setKind to store it and refresh the views, and getKind returns it,
 * which is null before the first set.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.sephiroth.android.library.numberpicker.NumberPicker;

import selmerex.com.diablostoragemanager.constants.IKind;

public abstract class KindPickerBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final AppCompatImageView image;

    public final NumberPicker picker;

    public final AppCompatTextView text;

    protected IKind kind;

    public KindPickerBinding(Object component, View view, int localFieldCount, MaterialButton button, AppCompatImageView image,
                             NumberPicker picker, AppCompatTextView text) {
        super(component, view, localFieldCount);

        this.button = button;
        this.image = image;
        this.picker = picker;
        this.text = text;
    }

    public abstract void setKind(IKind kind);

    public IKind getKind() {
        return kind;
    }
}
