package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.constants.SellingStatus

/**
 * Any sellingPrice passed with a non-SALE status is dropped and stored as -1.
 */
suspend fun ItemRepository.updateItemSelling(
    itemId: Int,
    sellingStatus: SellingStatus,
    sellingPrice: Int
) {
    itemDao.updateSellingStatus(
        itemId = itemId,
        sellingStatus = sellingStatus,
        // Only items on sale keep a price
        sellingPrice = if (sellingStatus == SellingStatus.SALE) sellingPrice else -1
    )
}
