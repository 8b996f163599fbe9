/*
 * Sets the view model's state from each result of the etc insertion flow: ItemCreated on Success,
 * ItemCreationFailed on any other result.
 */
package selmerex.com.diablostoragemanager.viewmodel

import result.DataResult

class EtcStateCollector(private val viewModel: ItemViewModel) :
        kotlinx.coroutines.flow.FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        viewModel.state.value = when (value) {
            is DataResult.Success<*> -> ItemViewModel.ViewAction.ItemCreated
            else -> ItemViewModel.ViewAction.ItemCreationFailed
        }
    }
}
