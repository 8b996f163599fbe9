/*
 * Base binding for an item card with a chip, an image and a text view, all handed in by the
 * subclass constructor and kept as public final fields. The bound ItemModel lives in item, and
 * subclasses implement setItem to store it and refresh these views.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import selmerex.com.diablostoragemanager.model.ItemModel;

public abstract class ItemCardBinding2 extends ViewDataBinding {

    public static final int CONSTANT_ZERO;

    public final Chip chip;

    public final AppCompatImageView image;

    public final AppCompatTextView text;

    protected ItemModel item;

    static {
        CONSTANT_ZERO = 0;
    }

    public ItemCardBinding2(Object component, View view, int localFieldCount, Chip chip,
                            AppCompatImageView image, AppCompatTextView text) {
        super(component, view, localFieldCount);

        this.chip = chip;
        this.image = image;
        this.text = text;
    }

    public abstract void setItem(ItemModel item);

    public ItemModel getItem() {
        return item;
    }
}
