/*
 * Passes on only SelectAccount states and drops every other state, such as Initial or LoadFailed,
 * so the downstream sees only account selections.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState.SelectAccount

class SelectAccountFilterCollector(private val downstream: FlowCollector<SelectAccount>) : FlowCollector<SelectionState> {
    override suspend fun emit(value: SelectionState) {
        if (value is SelectAccount) downstream.emit(value)
    }
}
