/*
 * Turns each account load result into one selection state and passes it to the wrapped collector.
 * A successful result gives SelectAccount with the first account, or NoAccountSelected when the
 * list is empty. Any other result gives LoadFailed.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult
import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState.LoadFailed
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState.NoAccountSelected
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState.SelectAccount

class AccountStateCollector(private val downstream: FlowCollector<SelectionState>) :
    FlowCollector<DataResult<List<AccountModel>>> {
    override suspend fun emit(value: DataResult<List<AccountModel>>) {
        // The first stored account becomes the selected one
        val selectionState = when (value) {
            is DataResult.Success -> {
                val accounts = value.data
                // Only index 0 is used. For example, three stored accounts select the first one,
                // and the other two are ignored.
                if (accounts.isEmpty()) NoAccountSelected else SelectAccount(accounts.first())
            }
            else -> LoadFailed
        }
        downstream.emit(selectionState)
    }
}
