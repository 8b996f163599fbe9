/*
 * Base binding that exposes three chips and a text view for one ItemModel. The subclass
 * constructor passes in the views, setItem in the subclass stores the model in item and triggers a
 * redraw, and getItem returns the stored model, which is null before the first set.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import selmerex.com.diablostoragemanager.model.ItemModel;

public abstract class ItemChipsBinding extends ViewDataBinding {

    public static final int CONSTANT_ZERO;

    public final Chip chipOne;

    public final Chip chipTwo;

    public final Chip chipThree;

    public final AppCompatTextView textView;

    protected ItemModel item;

    static {
        CONSTANT_ZERO = 0;
    }

    public ItemChipsBinding(Object component, View view, int localFieldCount, Chip chipOne, Chip chipTwo,
                            Chip chipThree, AppCompatTextView textView) {
        super(component, view, localFieldCount);

        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.textView = textView;
    }

    public abstract void setItem(ItemModel item);

    public ItemModel getItem() {
        return item;
    }
}
