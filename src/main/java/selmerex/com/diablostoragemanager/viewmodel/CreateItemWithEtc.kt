/*
 * Launches the etc insertion in viewModelScope and returns at once; the qualified this passes the
 * view model, not the coroutine scope, to EtcStateCollector.
 */
package selmerex.com.diablostoragemanager.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.repository.insertItemWithEtc

fun ItemViewModel.createItemWithEtc(memo: String) {
    viewModelScope.launch {
        repository.insertItemWithEtc(
                characterModel,
                memo
        ).collect(EtcStateCollector(this@createItemWithEtc))
    }
}
