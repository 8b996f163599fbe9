/*
 * Passes on only SelectSetItem actions, unchanged and still typed Any, and silently drops every
 * other upstream value.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SetItemFilterCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is ItemViewModel.ViewAction.SelectSetItem -> collector.emit(value)
        }
    }
}
