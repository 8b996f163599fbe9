/*
 * Turns the account results flow into a flow of selection states. Each collect call collects the
 * upstream once, sending every result through an AccountStateCollector.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.DataResult
import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState

class AccountStateFlow(val upstream: Flow<DataResult<List<AccountModel>>>) : Flow<SelectionState> {
    override suspend fun collect(collector: FlowCollector<SelectionState>) {
        upstream.collect(AccountStateCollector(collector))
    }
}
