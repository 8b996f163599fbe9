/*
 * Base binding for a card row that shows an image and a name for an ItemModel. Subclasses
 * implement setItem to store the model in the protected item field and schedule a rebind. getItem
 * reads that field back, so it gives null until setItem has run.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import selmerex.com.diablostoragemanager.model.ItemModel;

public abstract class AbstractItemCardBinding extends ViewDataBinding
{
    public static final int CONSTANT_ZERO = 0;
    public final AppCompatImageView imageView;
    protected ItemModel item;
    public final AppCompatTextView nameText;
    
    public AbstractItemCardBinding(final Object component, final View view, final int localFieldCount, final AppCompatImageView imageView, final AppCompatTextView nameText) {
        super(component, view, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
    }
    
    public abstract void setItem(final ItemModel item);

    public ItemModel getItem() {
        return item;
    }
}
