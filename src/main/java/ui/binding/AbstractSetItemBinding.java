/*
 * Base binding that carries one SetItem variable. The subclass writes setItem in setSetItem and
 * redraws, and getSetItem hands back the last value stored, which is null until the first set.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import selmerex.com.diablostoragemanager.constants.SetItem;

public abstract class AbstractSetItemBinding extends ViewDataBinding {

    public static final int CONSTANT_ZERO;

    protected SetItem setItem;

    static {
        CONSTANT_ZERO = 0;
    }

    public AbstractSetItemBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setSetItem(SetItem item);

    public SetItem getSetItem() {
        return setItem;
    }
}
