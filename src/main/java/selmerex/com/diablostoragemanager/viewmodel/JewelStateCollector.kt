/*
 * Maps each emitted DataResult to a view state: ItemCreated when it is a Success,
 * ItemCreationFailed for every other result.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult

class JewelStateCollector(private val viewModel: ItemViewModel) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        viewModel.state.value = when (value) {
            is DataResult.Success<*> -> ItemViewModel.ViewAction.ItemCreated
            else -> ItemViewModel.ViewAction.ItemCreationFailed
        }
    }
}
