/*
 * Builds a suspend block with a CoroutineScope receiver that sends an item's selling status and
 * price to the repository.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.CoroutineScope
import result.DataResult
import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction
import selmerex.com.diablostoragemanager.repository.updateItemSelling

fun updateItemSellingStatus(model: ItemViewModel, itemId: Int, status: SellingStatus, price: Int): suspend CoroutineScope.() -> Unit {
    return {
        model.repository.updateItemSelling(itemId = itemId, sellingStatus = status, price = price).collect {
            // Success sets ItemUpdated and an error or any other result sets ItemUpdateFailed,
            // replacing the earlier state.
            model.state.value = when (it) {
                is DataResult.Success -> ViewAction.ItemUpdated
                else -> ViewAction.ItemUpdateFailed
            }
        }
    }
}
