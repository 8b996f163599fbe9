/*
 * Base for a binding that shows an item model in a text view. It holds the model and the view, and
 * subclasses supply setItemModel, which is where rebinding starts.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemModelChipBinding extends ViewDataBinding  {
    public static final int CONSTANT_ZERO;
    protected selmerex.com.diablostoragemanager.model.ItemModel itemModel;
    public final androidx.appcompat.widget.AppCompatTextView text;

    static {
        // The value is assigned here rather than at the declaration, so the field is not a
        // compile-time constant and reads of it are not inlined.
        CONSTANT_ZERO = 0;
    }

    public ItemModelChipBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public abstract void setItemModel(selmerex.com.diablostoragemanager.model.ItemModel itemModel);

    public selmerex.com.diablostoragemanager.model.ItemModel getItemModel() {
        return itemModel;
    }
}
