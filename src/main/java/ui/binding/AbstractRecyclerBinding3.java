/*
 * Base data binding for a layout whose one exposed child is a RecyclerView, which the subclass
 * constructor passes in and a public final field keeps.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding3(Object component, View view, int localFieldCount, RecyclerView recyclerView) {
        super(component, view, localFieldCount);

        this.recyclerView = recyclerView;
    }

}
