/*
 * Maps a popup menu choice to a SellingStatus and pushes it into the change-sale-status sheet. It
 * reports whether the click was consumed.
 */
package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import selmerex.com.diablostoragemanager.R;
import selmerex.com.diablostoragemanager.constants.SellingStatus;
import selmerex.com.diablostoragemanager.ui.character.ChangeSaleStatusBottomFragment;

/**
 * Applies the status picked from menu_seliing_status to the sheet, then re-evaluates its save
 * button. Items of another menu are not handled.
 */
public final class SaleStatusMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ChangeSaleStatusBottomFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Each branch that sets status returns true below. An unknown id leaves through the early
        // false.
        final SellingStatus status;
        final int id = item.getItemId();
        if (id == R.id.action_selling_status_none) {
            status = SellingStatus.NONE;
        } else if (id == R.id.action_selling_status_sale) {
            status = SellingStatus.SALE;
        } else if (id == R.id.action_selling_status_inquiry) {
            status = SellingStatus.INQUIRY;
        } else {
            // Returning false tells the popup menu that this click was not handled here.
            return false;
        }
        // The status is stored before the button is re-evaluated, so updateSaveButton sees the
        // newly picked value.
        fragment.updateSaleStatus(status);
        fragment.updateSaveButton();
        return true;
    }

    public SaleStatusMenuListener(ChangeSaleStatusBottomFragment fragment) {
        this.fragment = fragment;
    }
}
