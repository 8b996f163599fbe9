/*
 * Base binding that exposes one RecyclerView, stored once in the constructor after ViewDataBinding
 * is set up; it holds no variables.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractItemShapeListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public AbstractItemShapeListBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
