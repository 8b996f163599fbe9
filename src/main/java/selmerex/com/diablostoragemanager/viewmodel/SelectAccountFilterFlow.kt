/*
 * Narrows a selection state flow to SelectAccount values. Each collect call runs the upstream
 * through a SelectAccountFilterCollector, which forwards matching states and skips the rest.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState.SelectAccount

class SelectAccountFilterFlow(val upstream: Flow<SelectionState>) : Flow<SelectAccount> {
    override suspend fun collect(collector: FlowCollector<SelectAccount>) {
        upstream.collect(SelectAccountFilterCollector(collector))
    }
}
