/*
 * Turns an untyped action flow into ItemType values by collecting upstream through a new
 * ItemTypeCollector on every collect call.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.ItemType

class ItemTypeFlow(private val upstream: Flow<Any>) : Flow<ItemType> {
    override suspend fun collect(collector: FlowCollector<ItemType>) {
        upstream.collect(ItemTypeCollector(collector))
    }
}
