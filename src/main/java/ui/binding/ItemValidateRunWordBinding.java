/*
 * Abstract holder for a rune-word check cell. The constructor stores the icon and count views a
 * subclass has already looked up. getRunWordModel returns what the subclass stored in runeModel.
 * How the model reaches the views is left to the subclass's setRunWordModel.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.storage.model.ValidateRunWordModel;

/**
 * Base of a rune cell of the rune-word check: the rune's icon and its name with the count held.
 */
public abstract class ItemValidateRunWordBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatTextView countText;
    /**
     * Null until a subclass's setRunWordModel writes it.
     */
    protected ValidateRunWordModel runeModel;

    public ItemValidateRunWordBinding(Object component, View root, int localFieldCount, AppCompatImageView imageView,
                                      AppCompatTextView countText) {
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.countText = countText;
    }

    public ValidateRunWordModel getRunWordModel() {
        return runeModel;
    }

    public abstract void setRunWordModel(ValidateRunWordModel runWordModel);
}
