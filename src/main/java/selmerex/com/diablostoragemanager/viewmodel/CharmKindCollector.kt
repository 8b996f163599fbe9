/*
 * Unwraps each upstream value, which must be a SelectCharmKind action or the cast throws, and
 * forwards its charmKind downstream.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.CharmKind

class CharmKindCollector(private val collector: FlowCollector<CharmKind>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as ItemViewModel.ViewAction.SelectCharmKind).charmKind)
    }
}
