package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import selmerex.com.diablostoragemanager.model.ItemModel;

/**
 * Base for an item detail card with two chips and two text lines. setItem implementations store
 * the item and rebind.
 */
public abstract class AbstractItemChipBinding extends ViewDataBinding
{
    public static final int ITEM_VARIABLE_ID = 0;
    public final AppCompatTextView firstText;
    protected ItemModel item;
    public final Chip rareChip;
    public final AppCompatTextView secondText;
    public final Chip typeChip;
    
    public AbstractItemChipBinding(final Object component, final View view, final int localFieldCount, final Chip typeChip, final Chip rareChip, final AppCompatTextView firstText, final AppCompatTextView secondText) {
        super(component, view, localFieldCount);
        this.typeChip = typeChip;
        this.rareChip = rareChip;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    
    public abstract void setItem(final ItemModel item);

    public ItemModel getItem() {
        return item;
    }
}
