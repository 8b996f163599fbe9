/*
 * Turns each value a flow emits into a view action stored in the view model's state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult

class StateCollector(private val viewModel: ItemViewModel) : FlowCollector<Any> {

    /**
     * Any value other than DataResult.Success, including intermediate emissions, sets
     * ItemCreationFailed.
     */
    override suspend fun emit(value: Any) {
        // Each emission overwrites the previous state, so the last collected value decides the
        // final action.
        viewModel.state.value = when (value) {
            is DataResult.Success<*> -> ItemViewModel.ViewAction.ItemCreated
            else -> ItemViewModel.ViewAction.ItemCreationFailed
        }
    }
}
