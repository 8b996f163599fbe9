package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult

internal class DeleteItemCollector(
    private val model: ItemViewModel
) : FlowCollector<DataResult<*>> {
    /**
     * Only Success clears the selection; any other result sets state to Loading instead.
     */
    override suspend fun emit(value: DataResult<*>) {
        model.state.value = if (value is DataResult.Success<*>) {
            ItemViewModel.ViewAction.ClearSelection
        } else {
            ItemViewModel.ViewAction.Loading
        }
    }
}
