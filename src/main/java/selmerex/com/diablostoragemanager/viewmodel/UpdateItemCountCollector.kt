/*
 * Makes a collector for Unit results that writes ItemUpdated on success and ItemUpdateFailed on
 * any other result to the model's state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction

fun collectUpdateItemCountResponse(model: ItemViewModel): FlowCollector<DataResult<Unit>> {
    return FlowCollector {
        model.state.value = when (it) {
            is DataResult.Success -> ViewAction.ItemUpdated
            else -> ViewAction.ItemUpdateFailed
        }
    }
}
