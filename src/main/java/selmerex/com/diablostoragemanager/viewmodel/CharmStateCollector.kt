/*
 * Maps each result from the charm insertion flow to a view state: Success becomes ItemCreated, and
 * anything else becomes ItemCreationFailed.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult

// State collect for charm.
class CharmStateCollector(private val viewModel: ItemViewModel) :
        FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        // Each emission replaces the previous state value.
        viewModel.state.value = when (value) {
            is DataResult.Success<*> -> ItemViewModel.ViewAction.ItemCreated
            else -> ItemViewModel.ViewAction.ItemCreationFailed
        }
    }
}
