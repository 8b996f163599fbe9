/*
 * Base binding for an item row with name and memo text plus two chips, one for the item and one
 * for the ethereal flag. ItemDetailBinding supplies the views from its mapped layout and
 * implements setItem, which stores the model in item. getItem hands back that stored model, or
 * null before any setItem.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import selmerex.com.diablostoragemanager.model.ItemModel;

public abstract class AbstractItemChipBinding extends ViewDataBinding
{
    public static final int CONSTANT_ZERO = 0;
    public final AppCompatTextView memoText;
    protected ItemModel item;
    public final Chip itemChip;
    public final AppCompatTextView nameText;
    public final Chip etherealChip;
    
    public AbstractItemChipBinding(final Object component, final View view, final int localFieldCount, final Chip etherealChip, final Chip itemChip, final AppCompatTextView memoText, final AppCompatTextView nameText) {
        super(component, view, localFieldCount);
        this.etherealChip = etherealChip;
        this.itemChip = itemChip;
        this.memoText = memoText;
        this.nameText = nameText;
    }
    
    public abstract void setItem(final ItemModel item);

    public ItemModel getItem() {
        return item;
    }
}
