/*
 * Turns each result of a tag insert into the view model's operation state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import result.DataResult
import kotlinx.coroutines.flow.FlowCollector

class AddTagCollector(private val model: TagManagerViewModel) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        // Success gives AddedState; any other result resets the state to ReadyState.
        model.operationState.value = when (value) {
            is DataResult.Success<*> -> TagManagerViewModel.OperationState.AddedState
            else -> TagManagerViewModel.OperationState.ReadyState
        }
    }

}
