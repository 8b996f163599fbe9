/*
 * Holds the key card's name text view and the ItemModel bound to it.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import selmerex.com.diablostoragemanager.model.ItemModel;

/**
 * Base of the key card of the character screen: the key's name and count.
 */
public abstract class ItemKeyBinding extends ViewDataBinding {

    public final AppCompatTextView nameText;
    /**
     * Null until setItem is called; getItem returns the last value set.
     */
    protected ItemModel item;

    public ItemKeyBinding(Object component, View root, int localFieldCount, AppCompatTextView nameText) {
        super(component, root, localFieldCount);
        this.nameText = nameText;
    }

    public ItemModel getItem() {
        return item;
    }

    /**
     * Abstract, so the concrete binding decides how the item reaches nameText.
     */
    public abstract void setItem(ItemModel item);
}
