package app.ui.item;

import a1.n_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.w_2;

import listener.ItemClickListener;

import s0.c_2;
import s0.e_2;

import ui.binding.ShapeBinding;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.CharmShape;
import selmerex.com.diablostoragemanager.constants.IShape;
import selmerex.com.diablostoragemanager.constants.JewelShape;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public final class ShapeItemAdapter extends w_2 {

    public final ItemViewModel viewModel;

    public final class ShapeViewHolder extends RecyclerView.a0_2 {
        public final ShapeBinding binding;
        public static final int VIEW_TYPE = 0;

        public ShapeViewHolder(ShapeBinding shapeBinding) {
            super(shapeBinding.e);
            this.binding = shapeBinding;
            // The listener is attached once when the holder is created, not on every bind.
            shapeBinding.e.setOnClickListener(new ItemClickListener(this, ShapeItemAdapter.this));
        }
    }

    public ShapeItemAdapter(n_2 itemHost, ItemViewModel itemViewModel) {
        // Both callbacks below apply the same rule.
        super(new r_2.d_2() {

            @Override
            public boolean a(Object oldObject, Object newObject) {
                IShape oldItem = (IShape) oldObject;
                IShape newItem = (IShape) newObject;
                w.d_2.f(oldItem, "oldItem");
                w.d_2.f(newItem, "newItem");
                // false is returned only if the items disagree on both tests. For example, an item
                // that is only a JewelShape against one that is only a CharmShape returns false
                // without calling equals. A shape of neither kind compared with either one falls
                // through to equals.
                return oldItem instanceof JewelShape == newItem instanceof JewelShape || oldItem instanceof CharmShape == newItem instanceof CharmShape ? oldItem.equals(newItem) : false;
            }

            @Override
            public boolean b(Object oldObject, Object newObject) {
                IShape oldItem = (IShape) oldObject;
                IShape newItem = (IShape) newObject;
                w.d_2.f(oldItem, "oldItem");
                w.d_2.f(newItem, "newItem");
                return oldItem instanceof JewelShape == newItem instanceof JewelShape || oldItem instanceof CharmShape == newItem instanceof CharmShape ? oldItem.equals(newItem) : false;
            }
        });
        w.d_2.f(itemViewModel, "itemViewModel");
        this.viewModel = itemViewModel;
    }

    @Override
    public RecyclerView.a0_2 e(ViewGroup viewGroup, int i) {
        w.d_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = ShapeBinding.CONSTANT_ZERO;
        c_2 defaultSpec = e_2.a;
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        ShapeBinding shapeBinding = (ShapeBinding) ViewDataBinding.g(from, R.layout.item_item_shape, viewGroup, false, null);
        w.d_2.e(shapeBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ShapeViewHolder(shapeBinding);
    }

    @Override
    public void d(RecyclerView.a0_2 holder, int i) {
        // Holders come only from e(), so this cast holds.
        ShapeViewHolder shapeViewHolder = (ShapeViewHolder) holder;
        w.d_2.f(shapeViewHolder, "holder");
        Object obj = c.f.get(i);
        w.d_2.e(obj, "getItem(position)");
        IShape iShape = (IShape) obj;
        w.d_2.f(iShape, "item");
        // Binding sets only the shape; all display comes from the layout's bindings.
        shapeViewHolder.binding.setShape(iShape);
    }
}
