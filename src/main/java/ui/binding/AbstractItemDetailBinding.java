/*
 * Base for an item detail binding. Three chips and two text views are final fields set once in the
 * constructor, and an ItemModel is stored by a subclass through the abstract setItemModel.
 * getItemModel returns whatever the subclass last stored, or null before that.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import selmerex.com.diablostoragemanager.model.ItemModel;

public abstract class AbstractItemDetailBinding extends ViewDataBinding {

    public final Chip firstChip;

    public final Chip secondChip;

    public final Chip thirdChip;

    public final AppCompatTextView nameText;

    public final AppCompatTextView detailText;

    protected ItemModel itemModel;
    public static final int CONSTANT_ZERO = 0;

    public abstract void setItemModel(ItemModel itemModel);

    /**
     * The five views are kept in parameter order, so the subclass decides which mapped view
     * becomes the first, second or third chip.
     */
    public AbstractItemDetailBinding(Object component, View root, int localFieldCount, Chip firstChip,
                                       Chip secondChip, Chip thirdChip, AppCompatTextView name, AppCompatTextView detail) {
        super(component, root, localFieldCount);
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.nameText = name;
        this.detailText = detail;
    }

    public ItemModel getItemModel() {
        return itemModel;
    }
}
