/*
 * Unwraps each upstream value, which must be a SelectCharmShape action or the cast throws, and
 * forwards its charmShape downstream.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.CharmShape

class CharmShapeCollector(private val collector: FlowCollector<CharmShape>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as ItemViewModel.ViewAction.SelectCharmShape).charmShape)
    }
}
