package app.ui.item;

import a1.n_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.w_2;

import listener.ItemClickListener;

import s0.c_2;
import s0.e_2;

import ui.binding.AbstractItemKindBinding;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.CharmKind;
import selmerex.com.diablostoragemanager.constants.GemKind;
import selmerex.com.diablostoragemanager.constants.IKind;
import selmerex.com.diablostoragemanager.constants.KeyKind;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public final class KindItemAdapter extends w_2 {
    public final n_2 host;

    public final ItemViewModel viewModel;

    public final class KindViewHolder extends RecyclerView.a0_2 {
        public final AbstractItemKindBinding binding;
        public static final int VIEW_TYPE = 0;

        public KindViewHolder(AbstractItemKindBinding abstractItemKindBinding) {
            super(abstractItemKindBinding.e);
            this.binding = abstractItemKindBinding;
            // The listener is attached once when the holder is created, not on every bind.
            abstractItemKindBinding.e.setOnClickListener(new ItemClickListener(this, KindItemAdapter.this));
        }
    }

    public KindItemAdapter(n_2 itemHost, ItemViewModel itemViewModel) {
        // Both callbacks below apply the same rule.
        super(new r_2.d_2() {

            @Override
            public boolean a(Object oldObject, Object newObject) {
                IKind oldItem = (IKind) oldObject;
                IKind newItem = (IKind) newObject;
                w.d_2.f(oldItem, "oldItem");
                w.d_2.f(newItem, "newItem");
                // equals decides whenever the two items agree on at least one of the three kind
                // tests. false is returned only if they disagree on all three. For example, a
                // GemKind against a CharmKind still agrees on KeyKind (neither is one), so equals
                // decides.
                return oldItem instanceof GemKind == newItem instanceof GemKind || oldItem instanceof CharmKind == newItem instanceof CharmKind || oldItem instanceof KeyKind == newItem instanceof KeyKind ? oldItem.equals(newItem) : false;
            }

            @Override
            public boolean b(Object oldObject, Object newObject) {
                IKind oldItem = (IKind) oldObject;
                IKind newItem = (IKind) newObject;
                w.d_2.f(oldItem, "oldItem");
                w.d_2.f(newItem, "newItem");
                return oldItem instanceof GemKind == newItem instanceof GemKind || oldItem instanceof CharmKind == newItem instanceof CharmKind || oldItem instanceof KeyKind == newItem instanceof KeyKind ? oldItem.equals(newItem) : false;
            }
        });
        w.d_2.f(itemViewModel, "itemViewModel");
        this.host = itemHost;
        this.viewModel = itemViewModel;
    }

    @Override
    public RecyclerView.a0_2 e(ViewGroup viewGroup, int i) {
        w.d_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = AbstractItemKindBinding.sVariableId;
        c_2 defaultSpec = e_2.a;
        // Inflated without attaching to the parent; the RecyclerView attaches the row itself.
        AbstractItemKindBinding abstractItemKindBinding = (AbstractItemKindBinding) ViewDataBinding.g(from, R.layout.item_item_kind, viewGroup, false, null);
        w.d_2.e(abstractItemKindBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new KindViewHolder(abstractItemKindBinding);
    }

    @Override
    public void d(RecyclerView.a0_2 holder, int i) {
        // Holders come only from e(), so this cast holds.
        KindViewHolder kindViewHolder = (KindViewHolder) holder;
        w.d_2.f(kindViewHolder, "holder");
        Object obj = c.f.get(i);
        w.d_2.e(obj, "getItem(position)");
        IKind iKind = (IKind) obj;
        w.d_2.f(iKind, "item");
        kindViewHolder.binding.setKind(iKind);
        // Gems show the icon and hide the label (8 is View.GONE).
        if (iKind instanceof GemKind) {
            kindViewHolder.binding.icon.setImageResource(iKind.getIconRes());
            View textView = kindViewHolder.binding.label;
            w.d_2.e(textView, "binding.tvName");
            textView.setVisibility(8);
            return;
        }
        // Holders are recycled, so a row that showed a gem must make the label visible again (0 is
        // View.VISIBLE).
        View textView2 = kindViewHolder.binding.label;
        w.d_2.e(textView2, "binding.tvName");
        textView2.setVisibility(0);
    }
}
