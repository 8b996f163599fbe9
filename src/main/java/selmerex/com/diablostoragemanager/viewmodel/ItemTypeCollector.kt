/*
 * Unwraps each upstream value, which must be a SelectItemType action or the cast throws, and
 * forwards its itemType downstream.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.ItemType

class ItemTypeCollector(private val collector: FlowCollector<ItemType>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as ItemViewModel.ViewAction.SelectItemType).itemType)
    }
}
