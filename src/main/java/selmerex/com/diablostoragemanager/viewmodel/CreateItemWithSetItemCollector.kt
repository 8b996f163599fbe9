/*
 * Maps each set-item insertion result to creation state. Success yields ItemCreated, and every
 * other result yields ItemCreationFailed.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult

internal class CreateItemWithSetItemCollector(
    private val model: ItemViewModel
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        // The assignment overwrites the state, so a later emission replaces an earlier one.
        model.state.value = if (value is DataResult.Success<*>) {
            ItemViewModel.ViewAction.ItemCreated
        } else {
            ItemViewModel.ViewAction.ItemCreationFailed
        }
    }
}
