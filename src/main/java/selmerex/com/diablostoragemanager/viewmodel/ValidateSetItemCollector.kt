package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult
import selmerex.com.diablostoragemanager.db.item.ItemEntity
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction

fun collectValidateSetItemResponse(model: ItemViewModel): FlowCollector<DataResult<List<ItemEntity>>> {
    return FlowCollector {
        when (it) {
            is DataResult.Success -> {
                val items = it.data
                // An empty list yields Cancelled, so ValidateSetItem always carries at least one
                // item; non-success results set Reset instead.
                model.state.value = if (items.isNotEmpty()) {
                    ViewAction.ValidateSetItem(items = items)
                } else {
                    ViewAction.Cancelled
                }
            }
            else -> model.state.value = ViewAction.Reset
        }
    }
}
