/*
 * Unwraps each upstream value, which must be a SelectItemSubType action or the cast throws, and
 * forwards its itemSubType downstream.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.ItemSubType

class ItemSubTypeCollector(private val collector: FlowCollector<ItemSubType>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as ItemViewModel.ViewAction.SelectItemSubType).itemSubType)
    }
}
