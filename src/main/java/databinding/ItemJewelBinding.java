/*
 * Reuses ItemCardBinding2 for the jewel card, so jewel code gets the same chip, image and text
 * views as other cards of that shape.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.chip.Chip;

import ui.binding.ItemCardBinding2;

/**
 * Base of the jewel card of the character screen: icon, text and chip, like the charm card.
 */
public abstract class ItemJewelBinding extends ItemCardBinding2 {

    public ItemJewelBinding(Object component, View root, int localFieldCount, Chip chip, AppCompatImageView image,
                            AppCompatTextView text) {
        // The chip, image and text are passed in that order to the base constructor.
        super(component, root, localFieldCount, chip, image, text);
    }
}
