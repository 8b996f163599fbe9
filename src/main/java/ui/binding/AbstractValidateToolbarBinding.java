/*
 * Base binding for a screen with a toolbar, a list and an empty-state layout. A subclass
 * constructor finds the views and passes them up, and they stay in public final fields for callers
 * to read.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractValidateToolbarBinding extends ViewDataBinding {

    public final ConstraintLayout clEmpty;

    public final RecyclerView rvValidateSetItem;

    public final MaterialToolbar toolbar;

    /**
     * Subclasses must pass the views in this order: button, empty-state layout, list, toolbar.
     */
    public AbstractValidateToolbarBinding(Object component, View view, int localFieldCount
            , MaterialButton button, ConstraintLayout emptyStateLayout,
                                          RecyclerView validateRecycler, MaterialToolbar toolbar) {
        super(component, view, localFieldCount);

        this.clEmpty = emptyStateLayout;
        this.rvValidateSetItem = validateRecycler;
        this.toolbar = toolbar;
    }
}
