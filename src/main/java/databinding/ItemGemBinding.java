/*
 * Gives the gem cell the same icon-and-name card binding as other simple item cells, so gem code
 * can use AbstractItemCardBinding's views.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ui.binding.AbstractItemCardBinding;

/**
 * Base of the gem cell of the character screen: an icon and a name, like the rune cell.
 */
public abstract class ItemGemBinding extends AbstractItemCardBinding {

    public ItemGemBinding(Object component, View root, int localFieldCount, AppCompatImageView imageView,
                          AppCompatTextView nameText) {
        // The icon and name views are handed to the shared base unchanged.
        super(component, root, localFieldCount, imageView, nameText);
    }
}
