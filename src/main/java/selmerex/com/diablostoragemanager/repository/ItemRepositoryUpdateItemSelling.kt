package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.db.safeApiCall

/**
 * Any price passed with a non-SALE status is dropped and stored as -1.
 */
fun ItemRepository.updateItemSelling(
    itemId: Int,
    sellingStatus: SellingStatus,
    price: Int
) = safeApiCall {
    itemDao.updateSellingStatus(
        itemId = itemId,
        sellingStatus = sellingStatus,
        // Only items on sale keep a price
        sellingPrice = if (sellingStatus == SellingStatus.SALE) price else -1
    )
}
