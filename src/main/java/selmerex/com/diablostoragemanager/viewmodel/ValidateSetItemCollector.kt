package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult
import app.storage.model.SetItemSection
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction

fun collectValidateSetItemResponse(model: ItemViewModel): FlowCollector<DataResult<List<SetItemSection>>> {
    return FlowCollector {
        when (it) {
            is DataResult.Success -> {
                val items = it.data
                // An empty list yields NoSetComplete, so ValidateSetItem always carries at least one
                // item; non-success results set SetCheckFailed instead.
                model.state.value = if (items.isNotEmpty()) {
                    ViewAction.ValidateSetItem(items = items)
                } else {
                    ViewAction.NoSetComplete
                }
            }
            else -> model.state.value = ViewAction.SetCheckFailed
        }
    }
}
