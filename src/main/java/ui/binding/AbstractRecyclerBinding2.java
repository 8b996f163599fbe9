/*
 * Base binding exposing one RecyclerView, assigned once in the constructor after ViewDataBinding
 * setup; it declares no variables or setters.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding2(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
