package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import response.DataResult

class StateCollector(private val viewModel: ItemViewModel) : FlowCollector<Any> {

    /**
     * Any value other than DataResult.DataSuccess, including intermediate emissions, sets
     * ItemCreationFailed.
     */
    override suspend fun emit(value: Any) {
        viewModel.state.value = when (value) {
            is DataResult.DataSuccess -> ItemViewModel.ViewAction.ItemCreated
            else -> ItemViewModel.ViewAction.ItemCreationFailed
        }
    }
}
