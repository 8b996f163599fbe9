/*
 * Turns an untyped action flow into CharmKind values by collecting upstream through a new
 * CharmKindCollector on every collect call.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.CharmKind

class CharmKindFlow(private val upstream: Flow<Any>) : Flow<CharmKind> {
    override suspend fun collect(collector: FlowCollector<CharmKind>) {
        upstream.collect(CharmKindCollector(collector))
    }
}
