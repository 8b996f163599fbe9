/*
 * Shows a list of IShape values as rows inflated from item_item_shape, binding each row's shape.
 * ListAdapter diffs list updates with the constructor's callback. Each holder registers an
 * ItemClickListener with itself and this adapter.
 */
package app.ui.item;

import androidx.fragment.app.FragmentActivity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import ui.binding.ShapeBinding;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.CharmShape;
import selmerex.com.diablostoragemanager.constants.IShape;
import selmerex.com.diablostoragemanager.constants.JewelShape;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public final class ShapeItemAdapter extends ListAdapter {

    public final ItemViewModel viewModel;

    /**
     * The only holder type, since onCreateViewHolder ignores viewType.
     */
    public final class ShapeViewHolder extends RecyclerView.ViewHolder {
        public final ShapeBinding binding;
        public static final int VIEW_TYPE = 0;

        public ShapeViewHolder(ShapeBinding shapeBinding) {
            super(shapeBinding.getRoot());
            this.binding = shapeBinding;
            shapeBinding.getRoot().setOnClickListener(new ItemClickListener(this, ShapeItemAdapter.this));
        }
    }

    public ShapeItemAdapter(FragmentActivity itemHost, ItemViewModel itemViewModel) {
        super(new DiffUtil.ItemCallback() {

            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                IShape oldItem = (IShape) oldObject;
                IShape newItem = (IShape) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Precedence reads this as (both JewelShape or neither) || (both CharmShape or
                // neither), so it fails only when both tests differ. A JewelShape against a
                // CharmShape fails without calling equals. A JewelShape against a shape of neither
                // kind passes the CharmShape test, and then equals decides.
                return oldItem instanceof JewelShape == newItem instanceof JewelShape || oldItem instanceof CharmShape == newItem instanceof CharmShape ? oldItem.equals(newItem) : false;
            }

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                IShape oldItem = (IShape) oldObject;
                IShape newItem = (IShape) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Identical to areItemsTheSame, so a matched pair is always the same content.
                // DiffUtil therefore shows any changed shape as a removal plus an insertion rather
                // than as an update.
                return oldItem instanceof JewelShape == newItem instanceof JewelShape || oldItem instanceof CharmShape == newItem instanceof CharmShape ? oldItem.equals(newItem) : false;
            }
        });
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        this.viewModel = itemViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        DataBindingComponent defaultSpec = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches the row itself.
        ShapeBinding shapeBinding = DataBindingUtil.inflate(from, R.layout.item_item_shape, parent, false, defaultSpec);
        Intrinsics.checkNotNullExpressionValue(shapeBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ShapeViewHolder(shapeBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder(), so this cast holds.
        ShapeViewHolder shapeViewHolder = (ShapeViewHolder) holder;
        Intrinsics.checkNotNullParameter(shapeViewHolder, "holder");
        // getItem reads the list that ListAdapter currently holds at this position.
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        IShape iShape = (IShape) obj;
        Intrinsics.checkNotNullParameter(iShape, "item");
        // The shape binding variable is the only per-row state that this method sets; unlike in
        // KindItemAdapter, no view visibility is changed.
        shapeViewHolder.binding.setShape(iShape);
    }
}
