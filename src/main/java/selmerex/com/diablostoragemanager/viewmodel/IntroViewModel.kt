/*
 * Decides at startup whether an account exists and tracks account creation through one
 * MutableStateFlow. Construction starts collecting the repository's account query in
 * viewModelScope. A successful non-empty result gives AccountExists, while an empty list or any
 * non-Success result gives NoAccount. createAccount then writes AccountCreated or
 * AccountCreationFailed into the same flow.
 */
package selmerex.com.diablostoragemanager.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import result.DataResult
import selmerex.com.diablostoragemanager.repository.AccountRepository
import selmerex.com.diablostoragemanager.viewmodel.base.BaseViewModel

class IntroViewModel constructor(private val repository: AccountRepository) : BaseViewModel() {
    val state: MutableStateFlow<IntroState> = MutableStateFlow(IntroState.Loading)
    init {
        // Collection lasts as long as viewModelScope, so any later emission from this query
        // overwrites whatever creation state createAccount has set.
        repository.selectAccount().onEach {
            when (it) {
                is DataResult.Success -> if (it.data.isNotEmpty()) {
                    state.value = IntroState.AccountExists
                } else {
                    state.value = IntroState.NoAccount
                }
                else ->  state.value = IntroState.NoAccount
            }
        }.launchIn(viewModelScope)
    }

    fun createAccount(account: String) {
        viewModelScope.launch {
            repository.insertAccount(account).collect {
                state.value = when (it) {
                    is DataResult.Success -> IntroState.AccountCreated
                    else -> IntroState.AccountCreationFailed
                }
            }
        }
    }

    sealed class IntroState {
        object NoAccount : IntroState()
        object Loading : IntroState()
        object AccountExists : IntroState()
        object AccountCreated : IntroState()
        object AccountCreationFailed : IntroState()
    }
}
