/*
 * Base for a binding driven by one item type. It holds the value for getItemType and leaves
 * setItemType, and every view update, to subclasses.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTypeBinding extends ViewDataBinding  {
    public static final int CONSTANT_ZERO;
    protected selmerex.com.diablostoragemanager.constants.ItemType itemType;

    static {
        // Assigning in a static block keeps the field from being a compile-time constant.
        CONSTANT_ZERO = 0;
    }

    public ItemTypeBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItemType(selmerex.com.diablostoragemanager.constants.ItemType itemType);

    public selmerex.com.diablostoragemanager.constants.ItemType getItemType() {
        return itemType;
    }
}
