package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Base for the drawer layout, exposing the drawer, its navigation view, list, toolbar, button and
 * empty-state panel (clEmpty).
 */
public abstract class MainDrawerBinding extends ViewDataBinding
{
    public final MaterialButton button;
    public final DrawerLayout drawer;
    public final NavigationView navigationView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout clEmpty;
    public final MaterialToolbar toolbar;
    
    /**
     * Arguments come in a different order from the field declarations: button, empty panel, drawer,
     * navigation view, list, then toolbar.
     */
    public MainDrawerBinding(final Object component, final View view, final int localFieldCount, final MaterialButton button, final ConstraintLayout clEmpty, final DrawerLayout drawer, final NavigationView navigationView, final RecyclerView recyclerView, final MaterialToolbar toolbar) {
        super(component, view, localFieldCount);
        this.button = button;
        this.clEmpty = clEmpty;
        this.drawer = drawer;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
