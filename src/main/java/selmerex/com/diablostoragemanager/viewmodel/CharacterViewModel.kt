/*
 * Holds the character screen's state in one MutableStateFlow that repository flows overwrite.
 * Creating a character and loading an account's characters each launch a coroutine in
 * viewModelScope and turn every DataResult emission into a CharacterState. A collector started at
 * construction copies each loaded list into characters. That list therefore survives later state
 * changes such as CharacterCreated or a failure.
 */
package selmerex.com.diablostoragemanager.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import result.DataResult
import selmerex.com.diablostoragemanager.model.CharacterModel
import app.storage.model.SelectCharacterModel
import mapper.SelectCharacterModel
import selmerex.com.diablostoragemanager.repository.CharacterRepository
import selmerex.com.diablostoragemanager.viewmodel.base.BaseViewModel

class CharacterViewModel constructor(private val repository: CharacterRepository) : BaseViewModel() {

    val state: MutableStateFlow<CharacterState> = MutableStateFlow(CharacterState.Loading)
    /**
     * Keeps the last loaded list; failure states do not clear it, so it stays as it was until the
     * next successful load.
     */
    val characters: MutableStateFlow<List<SelectCharacterModel>> = MutableStateFlow(emptyList())

    init {
        // Mirrors every loaded character list into [characters].
        state.filterIsInstance<CharacterState.CompleteSelectCharacters>().onEach { state ->
            characters.value = state.characters
        }.launchIn(viewModelScope)
    }
    fun createCharacter(accountId: Int, name: String, description: String) {
        viewModelScope.launch {
            // Every emission replaces state, and any result other than Success becomes
            // CreateFailed.
            repository.insertCharacter(accountId, name, description).collect {
                state.value = when (it) {
                    is DataResult.Success -> CharacterState.CharacterCreated
                    else -> CharacterState.CreateFailed
                }
            }
        }
    }
    fun getAllCharacters(characterModel: CharacterModel) {
        viewModelScope.launch {
            // Loads by the given model's accountId, while its characterId only marks which entry
            // is selected; for example, characterId 3 against loaded ids 1 and 3 marks only the
            // second.
            repository.selectCharacter(characterModel.accountId).collect {
                state.value = when (it) {
                    is DataResult.Success -> CharacterState.CompleteSelectCharacters(
                        it.data.map { character: CharacterModel ->
                            SelectCharacterModel(isSelected = character.characterId == characterModel.characterId , characterModel = character)
                        }
                    )
                    else -> CharacterState.LoadFailed
                }
            }
        }
    }

    sealed class CharacterState {
        object CreateFailed : CharacterState()
        object LoadFailed : CharacterState()
        object CharacterCreated : CharacterState()
        object Loading : CharacterState()
        data class CompleteSelectCharacters(val characters: List<SelectCharacterModel>) : CharacterState()
    }
}
