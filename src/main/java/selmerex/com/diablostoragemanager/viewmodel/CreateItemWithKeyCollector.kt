/*
 * Turns each key-insertion result into the view model's state. Success gives ItemCreated, and any
 * other result gives ItemCreationFailed.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult

internal class CreateItemWithKeyCollector(
    private val model: ItemViewModel
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        // Each emission overwrites the previous state.
        model.state.value = if (value is DataResult.Success<*>) {
            ItemViewModel.ViewAction.ItemCreated
        } else {
            ItemViewModel.ViewAction.ItemCreationFailed
        }
    }
}
