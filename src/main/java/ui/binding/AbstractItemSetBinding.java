/*
 * Base binding with no view fields that carries one ValidateSetItemModel. An implementing class's
 * setItemSet stores it in itemSet, and getItemSet returns what was stored, or null before any set.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.storage.model.ValidateSetItemModel;

public abstract class AbstractItemSetBinding extends ViewDataBinding
{
    public static final int CONSTANT_ZERO = 0;
    protected ValidateSetItemModel itemSet;
    
    public AbstractItemSetBinding(final Object component, final View view, final int localFieldCount) {
        super(component, view, localFieldCount);
    }
    
    public abstract void setItemSet(final ValidateSetItemModel itemSet);

    public ValidateSetItemModel getItemSet() {
        return itemSet;
    }
}
