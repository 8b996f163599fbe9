package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.storage.model.ValidateSetItemModel;

/**
 * Base holding one set item model; setItemSet implementations store it in itemSet.
 */
public abstract class AbstractItemSetBinding extends ViewDataBinding
{
    public static final int ITEM_SET_VARIABLE_ID = 0;
    protected ValidateSetItemModel itemSet;
    
    public AbstractItemSetBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    public abstract void setItemSet(final ValidateSetItemModel p0);

    public ValidateSetItemModel getItemSet() {
        return itemSet;
    }
}
