/*
 * Base binding for a layout that holds a toolbar and a fragment container, exposing the toolbar as
 * a public final field. MainBinding extends it and maps both views by id before calling this
 * constructor.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractToolbarBinding extends ViewDataBinding
{
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    
    public AbstractToolbarBinding(final Object component, final View view, final int localFieldCount, final FragmentContainerView fragmentContainerView, final MaterialToolbar toolbar) {
        // localFieldCount is the number of observable fields the subclass watches; MainBinding passes 0.
        super(component, view, localFieldCount);
        this.toolbar = toolbar;
    }
}
