/*
 * Turns an untyped action flow into JewelShape values by collecting upstream through a new
 * JewelShapeCollector on every collect call.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.JewelShape

class JewelShapeFlow(private val upstream: Flow<Any>) : Flow<JewelShape> {
    override suspend fun collect(collector: FlowCollector<JewelShape>) {
        upstream.collect(JewelShapeCollector(collector))
    }
}
