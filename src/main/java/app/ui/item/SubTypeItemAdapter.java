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

import ui.binding.SubTypeBinding;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.ItemSubType;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public final class SubTypeItemAdapter extends w_2 {

    public final ItemViewModel viewModel;

    public final class SubTypeViewHolder extends RecyclerView.a0_2 {
        public final SubTypeBinding binding;
        public static final int VIEW_TYPE = 0;

        public SubTypeViewHolder(SubTypeBinding subTypeBinding) {
            super(subTypeBinding.e);
            this.binding = subTypeBinding;
            // The listener is attached once when the holder is created, not on every bind.
            subTypeBinding.e.setOnClickListener(new ItemClickListener(this, SubTypeItemAdapter.this));
        }
    }

    public SubTypeItemAdapter(ItemViewModel itemViewModel) {
        super(new r_2.d_2() {
            @Override
            public boolean a(Object oldObject, Object newObject) {
                ItemSubType oldItem = (ItemSubType) oldObject;
                ItemSubType newItem = (ItemSubType) newObject;
                w.d_2.f(oldItem, "oldItem");
                w.d_2.f(newItem, "newItem");
                // Two entries match here only if they are the same reference.
                return oldItem == newItem;
            }

            @Override
            public boolean b(Object oldObject, Object newObject) {
                ItemSubType oldItem = (ItemSubType) oldObject;
                ItemSubType newItem = (ItemSubType) newObject;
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
        int i2 = SubTypeBinding.CONSTANT_ZERO;
        c_2 defaultSpec = e_2.a;
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        SubTypeBinding subTypeBinding = (SubTypeBinding) ViewDataBinding.g(from, R.layout.item_item_sub_type, viewGroup, false, null);
        w.d_2.e(subTypeBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SubTypeViewHolder(subTypeBinding);
    }

    @Override
    public void d(RecyclerView.a0_2 holder, int i) {
        // Holders come only from e(), so this cast holds.
        SubTypeViewHolder subTypeViewHolder = (SubTypeViewHolder) holder;
        w.d_2.f(subTypeViewHolder, "holder");
        Object obj = c.f.get(i);
        w.d_2.e(obj, "getItem(position)");
        ItemSubType itemSubType = (ItemSubType) obj;
        w.d_2.f(itemSubType, "item");
        subTypeViewHolder.binding.setSubType(itemSubType);
    }
}
