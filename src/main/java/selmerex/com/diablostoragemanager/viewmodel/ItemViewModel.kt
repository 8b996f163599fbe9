/*
 * Holds the state of an item-editing screen in one MutableStateFlow of ViewAction values, which
 * receives both the user's selections and the outcomes of repository work. Each kind of selection
 * (charm kind and shape, jewel shape, item type and subtype, rune word, set item) is split off
 * into its own StateFlow. That flow keeps the last matching value and starts at NONE, so later
 * outcome actions do not clear earlier choices. The option lists for the next step are built from
 * those current values. Item updates, deletion and validation run in viewModelScope and report
 * back through state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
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
import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.repository.ItemRepository
import selmerex.com.diablostoragemanager.repository.updateItemCount
import selmerex.com.diablostoragemanager.viewmodel.base.BaseViewModel
import app.storage.model.RunWordSection
import app.storage.model.SetItemSection

class ItemViewModel(
    val repository: ItemRepository,
    @JvmField val characterModel: CharacterModel?
) : BaseViewModel() {

    /**
     * Eagerly sharing starts each derived selection flow collecting state as soon as the view
     * model is built. Selections are therefore tracked while no screen collects them, and the
     * .value reads in the list getters can see them. The collections end when viewModelScope is
     * cancelled.
     */
    private val sharingStarted = SharingStarted.Eagerly

    /**
     * Because this is a StateFlow, writing a value equal to the current one is not re-emitted, and
     * quick successive writes can be conflated so collectors only see the latest. This covers both
     * the same object action and a data class with equal fields.
     */
    val state = MutableStateFlow<ViewAction>(ViewAction.Initial)

    /**
     * Example: writing SelectCharmKind(k) and then ItemUpdated leaves charmKinds.value at k,
     * because filterIsInstance drops ItemUpdated. The six flows below behave the same way for
     * their own action type.
     */
    val charmKinds =
        state.filterIsInstance<ViewAction.SelectCharmKind>()
            .map {
                it.charmKind
            }.stateIn(viewModelScope, sharingStarted, CharmKind.NONE)

    val charmShapes =
        state.filterIsInstance<ViewAction.SelectCharmShape>()
            .map {
                it.charmShape
            }.stateIn(viewModelScope, sharingStarted, CharmShape.NONE)

    val jewelShapes =
        state.filterIsInstance<ViewAction.SelectJewelShape>()
            .map {
                it.jewelShape
            }.stateIn(viewModelScope, sharingStarted, JewelShape.NONE)

    @JvmField val itemType =
        state.filterIsInstance<ViewAction.SelectItemType>()
            .map {
                it.itemType
            }.stateIn(viewModelScope, sharingStarted, ItemType.NONE)

    val runeWordItem =
        state.filterIsInstance<ViewAction.SelectRuneWordItem>()
            .map {
                it.runeWordItem
            }.stateIn(viewModelScope, sharingStarted, RuneWordItem.NONE)

    val itemSubType =
        state.filterIsInstance<ViewAction.SelectItemSubType>()
            .map {
                it.itemSubType
            }.stateIn(viewModelScope, sharingStarted, ItemSubType.NONE)

    val setItem =
        state.filterIsInstance<ViewAction.SelectSetItem>()
            .map {
                it.setItem
            }.stateIn(viewModelScope, sharingStarted, SetItem.NONE)

    /**
     * Set directly rather than through state, so no ViewAction changes it.
     */
    @JvmField val characterClass = MutableStateFlow(CharacterClass.NONE)

    /**
     * Fetched once when the view model is built, unlike the getter-based lists below, which create
     * a new flow on every read.
     */
    val itemTypeList = repository.selectAllItemType()

    /**
     * Built at each access from the type and set selected then (the wizard's Back lets them
     * change). A SET type only uses the set's own subtypes after a set item is chosen.
     */
    val itemSubTypeList get() = run {
        if (itemType.value == ItemType.SET && setItem.value != SetItem.NONE) {
            // flowOf emits the chosen set's subtype list once and then completes.
            flowOf(setItem.value.getSubTypes())
        } else {
            repository.selectItemSubType()
        }
    }

    /**
     * lazy makes the repository call on first access and returns that same flow afterwards; the
     * two lists below work the same way.
     */
    val runeList by lazy { repository.selectRunes() }

    val setItemList by lazy { repository.selectSetItems() }

    val runeWordList by lazy { repository.selectRuneWordItems() }

    /**
     * Built at each access from the item type current then. Any type other than CHARM, GEM or
     * KEY throws, so read this only after one of those is selected.
     */
    val kindList get() = run {
        when (itemType.value) {
            ItemType.CHARM -> repository.selectCharmKindItems()
            ItemType.GEM -> repository.selectGemKindItems()
            ItemType.KEY -> repository.selectKeyKindItems()
            else -> throw RuntimeException("invalid kind type")
        }
    }

    /**
     * Built at each access, like kindList. Types other than CHARM or JEWEL throw.
     */
    val shapeList get() = run {
        when (itemType.value) {
            // Charm shapes come from the charm kind selected when this is read.
            ItemType.CHARM -> flowOf(charmKinds.value.getShapes())
            ItemType.JEWEL -> repository.selectJewelShapeItems()
            else -> throw RuntimeException("invalid shape type")
        }
    }

    /**
     * Gives callers a read-only view that still follows every value set on characterClass.
     */
    fun characterClassFlow(): StateFlow<CharacterClass> = characterClass.asStateFlow()

    fun updateItemCount(itemId: Int, count: Int) {
        // Counts are stored per character, so nothing can be updated without one
        if (characterModel == null) return
        // Each emission of the update result replaces state with ItemUpdated (which closes the
        // count sheets) or ItemUpdateFailed.
        viewModelScope.launch {
            // This resolves to the imported repository extension, not to this method, because it
            // is called on repository with three arguments.
            repository.updateItemCount(characterModel, itemId, count)
                .collect(collectUpdateItemCountResponse(this@ItemViewModel))
        }
    }

    fun deleteItem(itemId: Int) {
        // Runs the repository's delete flow in the view model's scope
        viewModelScope.launch {
            // The returned flow is cold, so the delete runs only while it is collected; each
            // result sets ItemRemoved or ItemRemovalFailed. Clearing the view model cancels
            // viewModelScope, which stops this collection.
            repository.deleteItem(itemId)
                .collect(DeleteItemCollector(this@ItemViewModel))
        }
    }

    fun updateItemTag(itemId: Int, tag: TagEntity) {
        // The coroutine body comes from a three-argument updateItemTag taking this view model,
        // which overload resolution picks over this two-argument member. It is evaluated before
        // launch, so this is the view model. The next three methods follow the same pattern.
        viewModelScope.launch(block = updateItemTag(this, itemId, tag))
    }

    fun updateItemSellingStatus(itemId: Int, status: SellingStatus, price: Int) {
        viewModelScope.launch(block = updateItemSellingStatus(this, itemId, status, price))
    }

    fun updateItemCharacter(itemId: Int, characterId: Int) {
        viewModelScope.launch(block = updateItemCharacter(this, itemId, characterId))
    }

    fun validateRunWordCanBeCraft(accountId: Int) {
        viewModelScope.launch(block = validateRunWordCanBeCraft(this, accountId))
    }

    fun validateSetItem(accountId: Int) {
        // Unlike the methods above, this calls validateSetItemCheck inside the launched block
        // instead of passing a prebuilt block.
        viewModelScope.launch { validateSetItemCheck(accountId) }
    }

    /**
     * Select actions carry the chosen value. Validate actions carry the sections found, and the
     * objects mark outcomes. Data classes compare by their fields, while objects are single
     * instances, so writing the same outcome twice in a row reaches collectors only once.
     */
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

        object RuneWordCheckFailed : ViewAction()
        object Initial : ViewAction()

        object ItemRemovalFailed : ViewAction()
        object ItemRemoved : ViewAction()
        object NoSetComplete : ViewAction()
        object SetCheckFailed : ViewAction()
        object NoRuneWordCraftable : ViewAction()

        object ItemCreated : ViewAction()
        object ItemUpdateFailed : ViewAction()
        object ItemCreationFailed : ViewAction()
        object ItemUpdated : ViewAction()
        
    }

    /**
     * Builds an ItemViewModel for an optional character; passing null gives a view model whose
     * count updates are ignored.
     */
    interface Factory {
        fun create(characterModel: CharacterModel?): ItemViewModel
    }

    /**
     * Passes on only SelectItemType values from upstream, like filterIsInstance, but typed as
     * Flow<Any>.
     */
    private inner class FilterSelectItemType(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            // Each collect wraps the downstream collector in a new Collector, so separate
            // collections share no state.
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectItemType -> {
                        // emit suspends until the downstream collector has handled the value, so
                        // upstream waits on it.
                        downstream.emit(value)
                    }
                    else -> {
                        // Returning without emitting drops the value; upstream then goes on with
                        // its next value.
                        return
                    }
                }
            }
        }
    }

    /**
     * Same pattern as FilterSelectItemType, passing only SelectItemSubType values.
     */
    private inner class FilterSelectItemSubType(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectItemSubType -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Same pattern, passing only SelectCharmKind values.
     */
    private inner class FilterSelectCharmKind(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectCharmKind -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Same pattern, passing only SelectCharmShape values.
     */
    private inner class FilterSelectCharmShape(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectCharmShape -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Same pattern, passing only SelectJewelShape values.
     */
    private inner class FilterSelectJewelShape(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectJewelShape -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * Same pattern, passing only SelectRuneWordItem values; every other action ends in the else
     * branch without being emitted.
     */
    private inner class FilterSelectRuneWordItem(
        private val upstream: Flow<Any>
    ) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(Collector(collector))
        }

        private inner class Collector(
            private val downstream: FlowCollector<Any>
        ) : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                when(value) {
                    is ViewAction.SelectRuneWordItem -> {
                        downstream.emit(value)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

}
