/*
 * Handles a choice in an item's action dialog by matching the chosen label against localized
 * string resources. The matches delete the item, open the tag manager in select mode, show the
 * sale-status sheet or show the character picker; the last two receive the item id under
 * "extra_key_item_id". A label that matches none of them runs fallback when one is given. The
 * dialog is dismissed after any of these paths.
 */
package app.itemui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.core.os.BundleKt;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.navigation.AppNavigation;
import selmerex.com.diablostoragemanager.ui.character.ChangeSaleStatusBottomFragment;
import selmerex.com.diablostoragemanager.ui.character.ItemRecyclerAdapter;
import selmerex.com.diablostoragemanager.ui.item.fragment.SelectCharacterBottomFragment;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;
import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel;

public final class ItemActionClickListener implements DialogInterface.OnClickListener {
    public final String[] items;
    public final Context context;
    public final ItemRecyclerAdapter adapter;
    public final int itemId;
    /**
     * May be null; then an unmatched label does nothing except close the dialog.
     */
    public final Function0<kotlin.Unit> fallback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which must be a valid index into items, otherwise ArrayIndexOutOfBoundsException is thrown.
        String choice = items[which];
        // Matching is by displayed text, so items must hold the exact strings from these resources
        // in the current locale.
        if (Intrinsics.areEqual(choice, context.getString(R.string.action_delete_item))) {
            final ItemViewModel value = adapter.itemViewModel;
            Objects.requireNonNull(value);
            value.deleteItem(itemId);
        } else if (Intrinsics.areEqual(choice, context.getString(R.string.action_manager_item_tag))) {
            // The item id travels inside the Select type passed to navigation.
            adapter.itemViewModel.navigate(new AppNavigation.TagManager(new TagManagerViewModel.Type.Select(itemId)));
        } else if (Intrinsics.areEqual(choice, context.getString(R.string.action_manager_sale_status))) {
            ChangeSaleStatusBottomFragment bottomFragment = new ChangeSaleStatusBottomFragment();
            Pair[] pairArr = new Pair[1];
            pairArr[0] = new Pair<>("extra_key_item_id", itemId);
            bottomFragment.setArguments(BundleKt.bundleOf(pairArr));
            // The class's simple name serves as the fragment tag on the adapter's fragment
            // manager.
            bottomFragment.show(adapter.fragmentManager, ChangeSaleStatusBottomFragment.class.getSimpleName());
        } else if (Intrinsics.areEqual(choice, context.getString(R.string.action_change_account_for_item))) {
            SelectCharacterBottomFragment bottomFragment2 = new SelectCharacterBottomFragment();
            Pair[] pairArr2 = new Pair[1];
            pairArr2[0] = new Pair<>("extra_key_item_id", itemId);
            bottomFragment2.setArguments(BundleKt.bundleOf(pairArr2));
            bottomFragment2.show(adapter.fragmentManager, SelectCharacterBottomFragment.class.getSimpleName());
        } else if (fallback != null) {
            fallback.invoke();
        }

        // Dismissal follows every branch, including fallback.
        dialog.dismiss();
    }

    public ItemActionClickListener(String[] itemInfo, Context context, ItemRecyclerAdapter adapter, int itemId, Function0<kotlin.Unit> fallback) {
        this.items = itemInfo;
        this.context = context;
        this.adapter = adapter;
        this.itemId = itemId;
        this.fallback = fallback;
    }
}
