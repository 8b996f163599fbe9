package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.constants.SetItem
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction

// Emits the set item carried by each selection action of the upstream flow.
class SetItemFlow(private val upstream: Flow<ViewAction>) : Flow<SetItem> {
    override suspend fun collect(collector: FlowCollector<SetItem>) {
        // Upstream must emit only SelectSetItem actions; any other ViewAction makes this cast
        // throw ClassCastException and stops collection.
        upstream.collect { value ->
            collector.emit((value as ViewAction.SelectSetItem).setItem)
        }
    }
}
