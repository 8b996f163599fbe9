/*
 * Base for a list binding with a RecyclerView and a label, both fixed in the constructor. A
 * subclass stores the ItemViewModel through setItemViewModel, and getItemViewModel returns it, or
 * null until a subclass assigns it.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public abstract class AbstractItemSubTypeListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final AppCompatTextView label;

    protected ItemViewModel itemViewModel;

    public abstract void setItemViewModel(ItemViewModel itemViewModel);

    public AbstractItemSubTypeListBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView label) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.label = label;
    }

    public ItemViewModel getItemViewModel() {
        return itemViewModel;
    }
}
