/*
 * Holds the import/export screen's toolbar and three ConstraintLayout sections as public final
 * fields, assigned once in the constructor after ViewDataBinding is set up. A subclass maps these
 * views from the inflated layout and passes them in. The class declares no variables, so all
 * binding state stays in ViewDataBinding and the subclass.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractImportExportBinding extends ViewDataBinding {

    public final ConstraintLayout exportLayout;

    public final ConstraintLayout importLayout;

    public final ConstraintLayout tagManagerLayout;

    public final MaterialToolbar toolbar;

    public AbstractImportExportBinding(Object component, View root, int localFieldCount,
                                          ConstraintLayout exportLayout,
                                          ConstraintLayout importLayout,
                                          ConstraintLayout tagManagerLayout,
                                          MaterialToolbar toolbar) {
        super(component, root, localFieldCount);
        this.exportLayout = exportLayout;
        this.importLayout = importLayout;
        this.tagManagerLayout = tagManagerLayout;
        this.toolbar = toolbar;
    }

}
