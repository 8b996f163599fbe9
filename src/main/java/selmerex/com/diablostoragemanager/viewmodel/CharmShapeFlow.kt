/*
 * Turns an untyped action flow into CharmShape values by collecting upstream through a new
 * CharmShapeCollector on every collect call.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.CharmShape

class CharmShapeFlow(private val upstream: Flow<Any>) : Flow<CharmShape> {
    override suspend fun collect(collector: FlowCollector<CharmShape>) {
        upstream.collect(CharmShapeCollector(collector))
    }
}
