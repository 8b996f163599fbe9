/*
 * Click handler for ChangeSaleStatusBottomFragment whose kind picks the action. Kind 0 opens a
 * popup menu of selling statuses whose choices go to SaleStatusMenuListener. Any other value saves
 * the fragment's item id, selected status and price through its ItemViewModel.
 */
package app.itemui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.Objects;

import callbacks.SaleStatusMenuListener;
import kotlin.jvm.internal.Intrinsics;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.SellingStatus;
import selmerex.com.diablostoragemanager.ui.character.ChangeSaleStatusBottomFragment;
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel;

public final class SaleStatusClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeSaleStatusBottomFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                /**
                 * 設定されたセール状態で判定されたアイテムの情報を更新する
                 */

                final ItemViewModel value = fragment.getItemViewModel();
                // All three values are read from the fragment at click time, so the save uses
                // whatever status and price are current then.
                int itemId = fragment.getItemId();
                SellingStatus status = fragment.saleStatus;
                int price = fragment.getPriceInput();
                // A null view model throws NullPointerException and a null saleStatus fails the
                // Kotlin check, both before anything is updated.
                Objects.requireNonNull(value);
                Intrinsics.checkNotNullParameter(status, "status");
                value.updateItemSellingStatus(itemId, status, price);
            }
            break;

            case 0: {
                /**
                 * セール状態を選択する画面を表示しセール状態を選択させる
                 */
                Context context = view.getContext();
                // The clicked view is the popup's anchor.
                PopupMenu popup = new PopupMenu(context, view);
                popup.getMenuInflater().inflate(R.menu.menu_seliing_status, popup.getMenu());
                popup.setOnMenuItemClickListener(new SaleStatusMenuListener(fragment));
                // show() throws IllegalStateException when the popup cannot be anchored.
                popup.show();
            }
            break;
        }
    }

    public SaleStatusClickListener(ChangeSaleStatusBottomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
