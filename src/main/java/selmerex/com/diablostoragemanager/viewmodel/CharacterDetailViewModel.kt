package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.repository.CharacterRepository
import app.storage.model.CharacterDetailModel
import app.storage.model.DetailItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import result.DataResult
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.repository.ItemRepository
import selmerex.com.diablostoragemanager.viewmodel.base.BaseViewModel

/**
 * Both flows are built once from characterId at construction, so showing another character needs a
 * new instance. Until the first success arrives, character emits nothing, while items already
 * emits a list.
 */
class CharacterDetailViewModel(
    characterRepository: CharacterRepository,
    repository: ItemRepository,
    characterId: Int
) : BaseViewModel() {

    interface Factory {
        fun create(characterId: Int): CharacterDetailViewModel
    }

    // Only successful results are passed on; anything else is dropped.
    val character: Flow<CharacterModel> =
        characterRepository.findCharacterWithCharacterId(characterId)
            .map { if (it is DataResult.Success) it.data else null }
            .filterNotNull()

    // Anything other than a successful result is shown as an empty list.
    val items: Flow<List<DetailItem>> =
        repository.findItemsWithCharacterId(characterId)
            .map { if (it is DataResult.Success) it.data else emptyList() }

    /**
     * Each collect loads the character and its items again, so collecting anew refreshes the
     * screen.
     */
    fun characterDetailFlow(): Flow<CharacterDetailModel> {
        val transform = CharacterDetailFlowTransform()
        return combine(character, items) { value, list -> transform(value, list) }
    }
}
