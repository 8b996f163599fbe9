package selmerex.com.diablostoragemanager.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.CharmKind
import selmerex.com.diablostoragemanager.constants.CharmShape
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.JewelShape
import selmerex.com.diablostoragemanager.constants.RuneWordItem
import selmerex.com.diablostoragemanager.constants.SetItem
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.repository.ItemRepository
import selmerex.com.diablostoragemanager.viewmodel.base.BaseViewModel
import app.storage.model.RunWordSection
import app.storage.model.SetItemSection

class ItemViewModel(
    val repository: ItemRepository,
    val characterModel: CharacterModel?
) : BaseViewModel() {

    /**
     * Eager start makes each selection flow collect from construction, so the last selection
     * survives after state moves on to another action.
     */
    private val sharingStarted = SharingStarted.Eagerly

    /**
     * Single action stream. Each typed flow below keeps only the latest action of its own kind and
     * starts from NONE until one arrives.
     */
    val state = MutableStateFlow<ViewAction>(ViewAction.Initial)

    private val charmKinds =
        state.filterIsInstance<ViewAction.SelectCharmKind>()
            .map {
                it.charmKind
            }.stateIn(viewModelScope, sharingStarted, CharmKind.NONE)

    private val charmShapes =
        state.filterIsInstance<ViewAction.SelectCharmShape>()
            .map {
                it.charmShape
            }.stateIn(viewModelScope, sharingStarted, CharmShape.NONE)

    private val jewelShapes =
        state.filterIsInstance<ViewAction.SelectJewelShape>()
            .map {
                it.jewelShape
            }.stateIn(viewModelScope, sharingStarted, JewelShape.NONE)

    val itemType =
        state.filterIsInstance<ViewAction.SelectItemType>()
            .map {
                it.itemType
            }.stateIn(viewModelScope, sharingStarted, ItemType.NONE)

    val runeWordItem =
        state.filterIsInstance<ViewAction.SelectRuneWordItem>()
            .map {
                it.runeWordItem
            }.stateIn(viewModelScope, sharingStarted, RuneWordItem.NONE)

    private val itemSubType =
        state.filterIsInstance<ViewAction.SelectItemSubType>()
            .map {
                it.itemSubType
            }.stateIn(viewModelScope, sharingStarted, ItemSubType.NONE)

    val setItem =
        state.filterIsInstance<ViewAction.SelectSetItem>()
            .map {
                it.setItem
            }.stateIn(viewModelScope, sharingStarted, SetItem.NONE)

    private val characterClass = MutableStateFlow(CharacterClass.NONE)

    val itemTypeList = repository.selectAllItemType()

    /**
     * The lazy body runs once, on first access. Selecting another type or set later does not
     * change the list returned. A SET type only uses the set's own subtypes after a set item is
     * chosen.
     */
    val itemSubTypeList by lazy {
        if (itemType.value == ItemType.SET && setItem.value != SetItem.NONE) {
            flowOf(setItem.value.getSubTypes())
        } else {
            repository.selectItemSubType()
        }
    }

    val runeList by lazy { repository.selectRunes() }

    val setItemList by lazy { repository.selectSetItems() }

    val runeWordList by lazy { repository.selectRuneWordItems() }

    /**
     * Resolved once from the item type current at first access. Any type other than CHARM, GEM or
     * KEY throws, so read this only after one of those is selected.
     */
    val kindList by lazy {
        when (itemType.value) {
            ItemType.CHARM -> repository.selectCharmKindItems()
            ItemType.GEM -> repository.selectGemKindItems()
            ItemType.KEY -> repository.selectKeyKindItems()
            else -> throw RuntimeException("invalid kind type")
        }
    }

    /**
     * Resolved once, like kindList. Types other than CHARM or JEWEL throw.
     */
    val shapeList by lazy {
        when (itemType.value) {
            // Charm shapes come from the charm kind selected when this is first read.
            ItemType.CHARM -> flowOf(charmKinds.value.getShapes())
            ItemType.JEWEL -> repository.selectJewelShapeItems()
            else -> throw RuntimeException("invalid shape type")
        }
    }

    fun characterClassFlow(): StateFlow<CharacterClass> = characterClass.asStateFlow()

    fun updateItemCount(itemId: Int, count: Int) {
        // Counts are stored per character, so nothing can be updated without one
        if (characterModel == null) return
        // Each emission of the update result replaces state with ItemCreated or
        // ItemCreationFailed.
        viewModelScope.launch {
            repository.updateItemCount(characterModel, itemId, count)
                .collect(StateCollector(this@ItemViewModel))
        }
    }

    sealed class ViewAction {
        data class SelectCharmKind(val charmKind: CharmKind) : ViewAction()
        data class SelectCharmShape(val charmShape: CharmShape) : ViewAction()
        data class SelectJewelShape(val jewelShape: JewelShape) : ViewAction()
        data class SelectItemType(val itemType: ItemType) : ViewAction()
        data class SelectRuneWordItem(val runeWordItem: RuneWordItem) : ViewAction()
        data class SelectItemSubType(val itemSubType: ItemSubType) : ViewAction()
        data class SelectSetItem(val setItem: SetItem) : ViewAction()
        data class ValidateSetItem(val items: List<SetItemSection>) : ViewAction()
        data class ValidateRuneWordItem(val items: List<RunWordSection>) : ViewAction()

        object Idle : ViewAction()
        object Initial : ViewAction()

        object Loading : ViewAction()
        object ClearSelection : ViewAction()
        object Cancelled : ViewAction()
        object Reset : ViewAction()
        object Deselected : ViewAction()

        object ItemCreated : ViewAction()
        object Saved : ViewAction()
        object ItemCreationFailed : ViewAction()
        object ItemDeleted : ViewAction()
        
    }

    interface ItemViewModelMarker
}
