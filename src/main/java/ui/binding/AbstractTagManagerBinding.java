/*
 * Base for the tag manager screen binding. The create button, empty-state layout, tag list and
 * toolbar are public final fields set once in the constructor. A TagManagerViewModel.Type is held
 * for a subclass to write through setType, and getType returns whatever was last stored, or null
 * before any call.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel;

public abstract class AbstractTagManagerBinding extends ViewDataBinding {

    public final ExtendedFloatingActionButton btnCreateTag;

    public final ConstraintLayout clEmpty;

    public final RecyclerView rvTag;

    public final MaterialToolbar toolbar;

    protected TagManagerViewModel.Type type;

    public abstract void setType(TagManagerViewModel.Type type);

    /**
     * Parameter names differ from the field names: createTagButton goes to btnCreateTag,
     * emptyLayout to clEmpty and tagRecyclerView to rvTag.
     */
    public AbstractTagManagerBinding(Object component, View root, int localFieldCount, ExtendedFloatingActionButton createTagButton,
                                        ConstraintLayout emptyLayout, RecyclerView tagRecyclerView,
                                        MaterialToolbar toolbar) {
        super(component, root, localFieldCount);
        this.btnCreateTag = createTagButton;
        this.clEmpty = emptyLayout;
        this.rvTag = tagRecyclerView;
        this.toolbar = toolbar;
    }

    public TagManagerViewModel.Type getType() {
        return type;
    }
}
