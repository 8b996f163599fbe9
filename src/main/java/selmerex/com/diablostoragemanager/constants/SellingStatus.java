/*
 * Three selling states, each mapped to a name string; NONE here has its own string rather than the
 * shared none_item.
 */
package selmerex.com.diablostoragemanager.constants;

import selmerex.com.diablostoragemanager.R;

public enum SellingStatus {
    NONE(R.string.action_selling_status_none),
    SALE(R.string.action_selling_status_sale),
    INQUIRY(R.string.action_selling_status_inquiry);

    private final int nameRes;

    SellingStatus(int nameRes) {
        this.nameRes = nameRes;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
