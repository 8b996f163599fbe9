/*
 * Shows a list of IKind values as rows inflated from item_item_kind, binding each row's kind and,
 * for gems only, its icon. ListAdapter computes list updates with the DiffUtil callback given to
 * the constructor. Each holder registers an ItemClickListener that receives both the holder and
 * this adapter.
 */
package app.ui.item;

import androidx.fragment.app.FragmentActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import ui.binding.AbstractItemKindBinding;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.CharmKind;
import selmerex.com.diablostoragemanager.constants.GemKind;
import selmerex.com.diablostoragemanager.constants.IKind;
import selmerex.com.diablostoragemanager.constants.KeyKind;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public final class KindItemAdapter extends ListAdapter {
    public final FragmentActivity host;

    public final ItemViewModel viewModel;

    /**
     * Holds the row binding; it is the only holder type, since onCreateViewHolder ignores
     * viewType.
     */
    public final class KindViewHolder extends RecyclerView.ViewHolder {
        public final AbstractItemKindBinding binding;
        public static final int VIEW_TYPE = 0;

        public KindViewHolder(AbstractItemKindBinding abstractItemKindBinding) {
            super(abstractItemKindBinding.getRoot());
            this.binding = abstractItemKindBinding;
            abstractItemKindBinding.getRoot().setOnClickListener(new ItemClickListener(this, KindItemAdapter.this));
        }
    }

    public KindItemAdapter(FragmentActivity itemHost, ItemViewModel itemViewModel) {
        super(new DiffUtil.ItemCallback() {

            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                IKind oldItem = (IKind) oldObject;
                IKind newItem = (IKind) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Operator precedence makes the test (both GemKind or neither) || (both CharmKind
                // or neither) || (both KeyKind or neither), so it fails only when all three tests
                // differ. For example, a GemKind against a KeyKind passes on the CharmKind test,
                // where both are false, and then equals decides.
                return oldItem instanceof GemKind == newItem instanceof GemKind || oldItem instanceof CharmKind == newItem instanceof CharmKind || oldItem instanceof KeyKind == newItem instanceof KeyKind ? oldItem.equals(newItem) : false;
            }

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                IKind oldItem = (IKind) oldObject;
                IKind newItem = (IKind) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Uses the same test as areItemsTheSame, so any pair judged the same item is also
                // judged the same content. DiffUtil therefore reports no in-place changes for this
                // list, only inserts, removals and moves.
                return oldItem instanceof GemKind == newItem instanceof GemKind || oldItem instanceof CharmKind == newItem instanceof CharmKind || oldItem instanceof KeyKind == newItem instanceof KeyKind ? oldItem.equals(newItem) : false;
            }
        });
        // Only the view model is checked for null; itemHost is stored as given.
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        this.host = itemHost;
        this.viewModel = itemViewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        DataBindingComponent defaultSpec = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row view itself; parent is passed
        // so that the layout's parameters are resolved against it.
        AbstractItemKindBinding abstractItemKindBinding = DataBindingUtil.inflate(from, R.layout.item_item_kind, parent, false, defaultSpec);
        Intrinsics.checkNotNullExpressionValue(abstractItemKindBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new KindViewHolder(abstractItemKindBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder(), so this cast holds.
        KindViewHolder kindViewHolder = (KindViewHolder) holder;
        Intrinsics.checkNotNullParameter(kindViewHolder, "holder");
        // getItem reads the list that ListAdapter currently holds at this position.
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        IKind iKind = (IKind) obj;
        Intrinsics.checkNotNullParameter(iKind, "item");
        kindViewHolder.binding.setKind(iKind);
        // Gems show the icon and hide the label.
        if (iKind instanceof GemKind) {
            // Only gem rows set the icon image in this method; other rows get no icon call here.
            kindViewHolder.binding.icon.setImageResource(iKind.getIconRes());
            View textView = kindViewHolder.binding.label;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
            textView.setVisibility(View.GONE);
            return;
        }
        // Holders are recycled, so a row that showed a gem must make the label visible again.
        View textView2 = kindViewHolder.binding.label;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvName");
        textView2.setVisibility(View.VISIBLE);
    }
}
