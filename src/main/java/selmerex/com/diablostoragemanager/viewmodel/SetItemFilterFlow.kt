/*
 * Narrows an untyped flow to SelectSetItem actions by routing each collect call through a new
 * SetItemFilterCollector.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetItemFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SetItemFilterCollector(collector))
    }
}
