/*
 * Holds the views of a rune-word check layout that code reaches directly: the empty-state layout,
 * the list and the toolbar.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the rune-word check screen: empty layout, recycler and toolbar as final fields.
 */
public abstract class AbstractRuneWordValidateBinding extends ViewDataBinding {

    public final ConstraintLayout clEmpty;

    public final RecyclerView rvValidateRuneWord;

    public final MaterialToolbar toolbar;

    /**
     * Arguments follow the order button, empty layout, recycler, toolbar.
     */
    public AbstractRuneWordValidateBinding(Object component, View root, int localFieldCount, MaterialButton createButton,
                                           ConstraintLayout emptyLayout, RecyclerView recycler,
                                           MaterialToolbar toolbar) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(component, root, localFieldCount);
        // The fields are final and assigned only here, so each view passed in must be the one the
        // layout inflated; nothing here checks that.
        this.clEmpty = emptyLayout;
        this.rvValidateRuneWord = recycler;
        this.toolbar = toolbar;
    }

}
