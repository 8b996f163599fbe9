/*
 * Reflects each deletion result from the flow this collects in the view model's state as
 * ItemRemoved or ItemRemovalFailed.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult

internal class DeleteItemCollector(
    private val model: ItemViewModel
) : FlowCollector<DataResult<*>> {
    /**
     * Only Success sets ItemRemoved; any other result sets ItemRemovalFailed instead.
     */
    override suspend fun emit(value: DataResult<*>) {
        // The assignment runs once per emission, so if several results arrive, the last one
        // decides the state that remains.
        model.state.value = if (value is DataResult.Success<*>) {
            ItemViewModel.ViewAction.ItemRemoved
        } else {
            ItemViewModel.ViewAction.ItemRemovalFailed
        }
    }
}
