/*
 * Base binding holding a ValidateSetItemSectionModel that a subclass writes through
 * setSetViewModel. getSetViewModel returns the stored value, which is null until the first set. It
 * declares no views.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.storage.model.ValidateSetItemSectionModel;

public abstract class AbstractSetBinding extends ViewDataBinding {

    protected ValidateSetItemSectionModel setViewModel;
    public static final int CONSTANT_ZERO = 0;

    public abstract void setSetViewModel(ValidateSetItemSectionModel setViewModel);

    public AbstractSetBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public ValidateSetItemSectionModel getSetViewModel() {
        return setViewModel;
    }
}
