/*
 * Base binding with no views or variables; it forwards its arguments unchanged to
 * ViewDataBinding's constructor.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    public AbstractEmptyBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
