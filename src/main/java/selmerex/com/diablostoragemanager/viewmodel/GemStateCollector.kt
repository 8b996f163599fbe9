/*
 * Sets the view state from each gem insertion result, ItemCreated on Success and
 * ItemCreationFailed otherwise; a later emission replaces the earlier state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult

class GemStateCollector(private val viewModel: ItemViewModel) :
        FlowCollector<DataResult<*>> {

    override suspend fun emit(value: DataResult<*>) {
        viewModel.state.value = when (value) {
            is DataResult.Success<*> -> ItemViewModel.ViewAction.ItemCreated
            else -> ItemViewModel.ViewAction.ItemCreationFailed
        }
    }
}
