/*
 * Turns each result from the craft insertion flow into a view state, ItemCreated for Success and
 * ItemCreationFailed for any other result.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult

// State collector for craft.
class CraftStateCollector(private val viewModel: ItemViewModel) : FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        viewModel.state.value = when (value) {
            is DataResult.Success<*> -> ItemViewModel.ViewAction.ItemCreated
            else -> ItemViewModel.ViewAction.ItemCreationFailed
        }
    }
}
