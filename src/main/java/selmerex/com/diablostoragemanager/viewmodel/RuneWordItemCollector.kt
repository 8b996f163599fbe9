/*
 * Unwraps each upstream value, which must be a SelectRuneWordItem action or the cast throws, and
 * forwards its runeWordItem downstream.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.RuneWordItem

class RuneWordItemCollector(private val collector: FlowCollector<RuneWordItem>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit((value as ItemViewModel.ViewAction.SelectRuneWordItem).runeWordItem)
    }
}
