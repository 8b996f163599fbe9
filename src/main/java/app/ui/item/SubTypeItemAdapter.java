/*
 * Shows a list of ItemSubType values as rows inflated from item_item_sub_type, binding each row's
 * sub type. The constructor's DiffUtil callback matches rows by reference and then compares their
 * name resources. Each holder registers an ItemClickListener with itself and this adapter.
 */
package app.ui.item;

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

import ui.binding.SubTypeBinding;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.ItemSubType;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public final class SubTypeItemAdapter extends ListAdapter {

    public final ItemViewModel viewModel;

    /**
     * The only holder type; onCreateViewHolder ignores viewType.
     */
    public final class SubTypeViewHolder extends RecyclerView.ViewHolder {
        public final SubTypeBinding binding;
        public static final int VIEW_TYPE = 0;

        public SubTypeViewHolder(SubTypeBinding subTypeBinding) {
            super(subTypeBinding.getRoot());
            this.binding = subTypeBinding;
            subTypeBinding.getRoot().setOnClickListener(new ItemClickListener(this, SubTypeItemAdapter.this));
        }
    }

    public SubTypeItemAdapter(ItemViewModel itemViewModel) {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                ItemSubType oldItem = (ItemSubType) oldObject;
                ItemSubType newItem = (ItemSubType) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Reference equality: two distinct ItemSubType objects are different rows even if
                // they compare equal, so replacing one with an equal copy shows as a removal and
                // an insertion.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                ItemSubType oldItem = (ItemSubType) oldObject;
                ItemSubType newItem = (ItemSubType) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // DiffUtil calls this only for pairs that areItemsTheSame accepted, which are one
                // object, so getNameRes is read twice from the same instance.
                return oldItem.getNameRes() == newItem.getNameRes();
            }
        });
        // Only the view model is checked for null; this adapter keeps no host reference.
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        this.viewModel = itemViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        DataBindingComponent defaultSpec = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches the row itself.
        SubTypeBinding subTypeBinding = DataBindingUtil.inflate(from, R.layout.item_item_sub_type, parent, false, defaultSpec);
        Intrinsics.checkNotNullExpressionValue(subTypeBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SubTypeViewHolder(subTypeBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder(), so this cast holds.
        SubTypeViewHolder subTypeViewHolder = (SubTypeViewHolder) holder;
        Intrinsics.checkNotNullParameter(subTypeViewHolder, "holder");
        // getItem reads the list that ListAdapter currently holds at this position.
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        ItemSubType itemSubType = (ItemSubType) obj;
        Intrinsics.checkNotNullParameter(itemSubType, "item");
        subTypeViewHolder.binding.setSubType(itemSubType);
    }
}
