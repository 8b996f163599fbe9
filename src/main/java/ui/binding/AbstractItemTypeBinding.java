/*
 * Base binding that holds an ItemSectionModel. A subclass stores it through setItemTypeViewModel,
 * and getItemTypeViewModel returns it, or null before the first set. No views are declared here.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.storage.model.ItemSectionModel;

public abstract class AbstractItemTypeBinding extends ViewDataBinding {

    protected ItemSectionModel itemTypeViewModel;
    public static final int CONSTANT_ZERO = 0;

    public abstract void setItemTypeViewModel(ItemSectionModel itemTypeViewModel);

    public AbstractItemTypeBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public ItemSectionModel getItemTypeViewModel() {
        return itemTypeViewModel;
    }
}
