package app.ui.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.w_2;

import listener.ItemClickListener;

import s0.c_2;
import s0.e_2;

import ui.binding.ItemTypeBinding;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.ItemType;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public final class TypeItemAdapter extends w_2 {

    public final ItemViewModel viewModel;

    public final class TypeViewHolder extends RecyclerView.a0_2 {
        public final ItemTypeBinding binding;
        public static final int VIEW_TYPE = 0;

        public TypeViewHolder(ItemTypeBinding itemTypeBinding) {
            super(itemTypeBinding.e);
            this.binding = itemTypeBinding;
            // The listener is attached once when the holder is created, not on every bind.
            itemTypeBinding.e.setOnClickListener(new ItemClickListener(this, TypeItemAdapter.this));
        }
    }

    public TypeItemAdapter(ItemViewModel itemViewModel) {
        super(new r_2.d_2() {

            @Override
            public boolean a(Object oldObject, Object newObject) {
                ItemType oldItem = (ItemType) oldObject;
                ItemType newItem = (ItemType) newObject;
                w.d_2.f(oldItem, "oldItem");
                w.d_2.f(newItem, "newItem");
                // Two entries match here only if they are the same reference.
                return oldItem == newItem;
            }

            @Override
            public boolean b(Object oldObject, Object newObject) {
                ItemType oldItem = (ItemType) oldObject;
                ItemType newItem = (ItemType) newObject;
                w.d_2.f(oldItem, "oldItem");
                w.d_2.f(newItem, "newItem");
                // Contents count as equal when the name resource ids match. A difference in any
                // other field does not register as a change.
                return oldItem.getNameRes() == newItem.getNameRes();
            }
        });
        w.d_2.f(itemViewModel, "itemViewModel");
        this.viewModel = itemViewModel;
    }

    @Override
    public RecyclerView.a0_2 e(ViewGroup viewGroup, int i) {
        w.d_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = ItemTypeBinding.defaultIndex;
        c_2 defaultSpec = e_2.a;
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        ItemTypeBinding itemTypeBinding = (ItemTypeBinding) ViewDataBinding.g(from, R.layout.item_item_type, viewGroup, false, null);
        w.d_2.e(itemTypeBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new TypeViewHolder(itemTypeBinding);
    }

    @Override
    public void d(RecyclerView.a0_2 holder, int i) {
        // Holders come only from e(), so this cast holds.
        TypeViewHolder typeViewHolder = (TypeViewHolder) holder;
        w.d_2.f(typeViewHolder, "holder");
        Object obj = c.f.get(i);
        w.d_2.e(obj, "getItem(position)");
        ItemType itemType = (ItemType) obj;
        w.d_2.f(itemType, "item");
        typeViewHolder.binding.setItemType(itemType);
    }
}
