/*
 * Turns an untyped action flow into ItemSubType values by collecting upstream through a new
 * ItemSubTypeCollector on every collect call made.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.ItemSubType

class ItemSubTypeFlow(private val upstream: Flow<Any>) : Flow<ItemSubType> {
    override suspend fun collect(collector: FlowCollector<ItemSubType>) {
        upstream.collect(ItemSubTypeCollector(collector))
    }
}
