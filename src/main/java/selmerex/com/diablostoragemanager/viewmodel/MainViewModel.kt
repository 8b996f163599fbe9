package selmerex.com.diablostoragemanager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.repository.AccountRepository
import selmerex.com.diablostoragemanager.repository.CharacterRepository
import selmerex.com.diablostoragemanager.repository.ItemRepository
import selmerex.com.diablostoragemanager.viewmodel.base.BaseViewModel

class MainViewModel(
    accountRepository: AccountRepository,
    val itemRepository: ItemRepository,
    private val characterRepository: CharacterRepository
) : BaseViewModel() {
    /**
     * StateFlow skips values equal to the current one, so re-sending an equal SelectAccount
     * publishes nothing below.
     */
    val uiState = MutableStateFlow<SelectionState>(SelectionState.Initial)
    val characters = MutableLiveData<List<CharacterModel>>()
    val selectedAccount = MutableLiveData<AccountModel>()
    /**
     * emit() never suspends here; while one id still waits for a slow collector, newer ids are
     * dropped rather than queued. The last id is replayed, so the screen still gets it when the
     * account loads before the screen collects.
     */
    val accountIdToLoad = MutableSharedFlow<Int>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    init {
        // Turn the stored accounts into the current selection state
        AccountStateFlow(accountRepository.selectAccount())
            .onEach { uiState.value = it }
            .launchIn(viewModelScope)

        // Publish every selected account and its id
        SelectAccountFilterFlow(uiState)
            .flatMapConcat { flowOf(it) }
            .onEach {
                // setValue needs the main thread; viewModelScope runs its collectors on the main
                // dispatcher.
                selectedAccount.value = it.account
                accountIdToLoad.emit(it.account.accountId)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the account's characters into characters, or sets NoCharactersFound when it has none.
     */
    fun getCharactersWithAccountId(accountId: Int) {
        viewModelScope.launch {
            CharacterListFlow(characterRepository.selectCharacter(accountId))
                .collect { CharactersLoadedHandler(this@MainViewModel)(it) }
        }
    }

    /**
     * Only SelectAccount carries an account; the other states leave selectedAccount at its last
     * value.
     */
    sealed class SelectionState {
        object NoAccountSelected : SelectionState()
        data class SelectAccount(val account: AccountModel) : SelectionState()
        object Initial : SelectionState()
        object NoCharactersFound : SelectionState()
        object LoadFailed : SelectionState()
    }
}
