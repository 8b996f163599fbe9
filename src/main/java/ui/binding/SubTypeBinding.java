/*
 * Base binding that only holds an ItemSubType variable. The subclass stores it in subType through
 * setSubType and redraws, and getSubType returns it, null until the first set.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import selmerex.com.diablostoragemanager.constants.ItemSubType;

public abstract class SubTypeBinding extends ViewDataBinding {

    public final static int CONSTANT_ZERO;

    protected ItemSubType subType;

    static {
        CONSTANT_ZERO = 0;
    }

    public SubTypeBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setSubType(ItemSubType subType);

    public ItemSubType getSubType() {
        return subType;
    }
}
