/*
 * Base binding for a tag form with a create button and a text input layout, both passed in by the
 * subclass constructor and kept in public final fields for callers to read.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TagBinding extends ViewDataBinding {

    public final MaterialButton btnCreateTag;

    public final TextInputLayout inputLayout;

    public TagBinding(Object component, View view, int localFieldCount, MaterialButton button, TextInputLayout inputLayout) {
        super(component, view, localFieldCount);

        this.btnCreateTag = button;
        this.inputLayout = inputLayout;
    }
}
