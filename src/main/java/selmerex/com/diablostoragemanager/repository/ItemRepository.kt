/*
 * Reads and writes stored items for the item screens: DAO rows become ItemModel through
 * ItemMapper, and the add-item paths build new ItemEntity rows. Some lookups suspend and return
 * lists directly, while others wrap the DAO call in safeApiCall, which decides their result type.
 * Every insert copies characterId and accountId from the passed CharacterModel, so a character
 * must be chosen first. The wizard's choice lists come from flows built on emit helpers and are
 * recomputed on every collection.
 */
package selmerex.com.diablostoragemanager.repository

import character.CharacterDao
import app.storage.ItemDao
import app.storage.ItemEntity
import app.storage.model.DetailItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.ItemMapper
import app.storage.model.ItemSectionModel
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.CharmKind
import selmerex.com.diablostoragemanager.constants.CharmShape
import selmerex.com.diablostoragemanager.constants.GemKind
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.JewelShape
import selmerex.com.diablostoragemanager.constants.KeyKind
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.constants.RuneWordItem
import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.constants.SetItem
import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.model.ItemModel

/**
 * characterDao is read only by getSaleItems, to turn grouped character ids into names; every other
 * method uses itemDao alone.
 */
class ItemRepository(val itemDao: ItemDao, val characterDao: CharacterDao) {

    // Items on sale or under inquiry, grouped by the name of the character holding them
    suspend fun getSaleItems(): List<Pair<String, List<ItemModel>>> =
            itemDao
                    .findBySellingStatuses(listOf(SellingStatus.SALE, SellingStatus.INQUIRY))
                    .map { ItemMapper.toItemModel(it) }
                    .groupBy { it.characterId }
                    .map { (key, value) ->
                        val character = characterDao.findById(key)
                                ?: throw RuntimeException("not found character by characterId [${key}]")
                        // groupBy keeps keys in first-seen order, so rows for ids 3, 5, 3 give two
                        // pairs with character 3 first. An id with no character row aborts the
                        // whole call with the exception above, and two characters sharing a name
                        // still get separate pairs.
                        character.name to value
                    }

    // Items of a character, each item type preceded by a section header
    fun findItemsWithCharacterId(characterId: Int) = safeApiCall {
            // Sorting before grouping fixes the section order, since groupBy keeps first-seen
            // order and the stable sort keeps DAO order within each type. With types A < B the
            // result is [header B, B items, header A, A items]; no items gives an empty list with
            // no headers.
            itemDao
                    .findByCharacter(characterId)
                    .map { ItemMapper.toItemModel(it) }
                    .sortedWith(ItemTypeComparator())
                    .groupBy { it.itemType }
                    .flatMap { (key, value) -> mutableListOf<DetailItem>(ItemSectionModel(key)).apply { addAll(value) } }
    }

    /**
     * character is typed nullable, but a null one throws at the !! below, inside the safeApiCall
     * block.
     */
    fun insertItemWithBasic(
            character: CharacterModel?,
            itemType: ItemType,
            itemSubType: ItemSubType,
            memo: String,
            socketCount: Int,
            onlyClass: CharacterClass,
            ethereal: Boolean = false) = safeApiCall {
        // After character!! the compiler smart-casts character to non-null, so accountId needs no
        // second assertion.
        itemDao.insertItem(ItemEntity(
                itemType = itemType,
                characterId = character!!.characterId,
                accountId = character.accountId,
                socketCount = socketCount,
                memo = memo,
                itemSubType = itemSubType,
                onlyClass = onlyClass,
                ethereal = ethereal))
    }

    /**
     * Socket count, subtype, class restriction and ethereal flag are not passed, so they take
     * whatever defaults ItemEntity declares.
     */
    fun insertItemWithCharm(character: CharacterModel?, memo: String, charmShape: CharmShape, charmKind: CharmKind) = safeApiCall {
        itemDao.insertItem(ItemEntity(
                itemType = ItemType.CHARM,
                characterId = character!!.characterId,
                accountId = character.accountId,
                memo = memo,
                charmKind = charmKind,
                charmShape = charmShape,
        ))
    }

    /**
     * Loads every item and filters in memory, so the cost grows with the whole table; matching
     * goes by TagEntity equality through contains.
     */
    suspend fun selectItemWithTag(tag: TagEntity): List<ItemEntity> =
            itemDao.findAll().filter { it.tags.contains(tag) }

    /**
     * Unlike the basic insert, this fixes socketCount at 0, onlyClass at NONE and ethereal at
     * false, so the caller sets only the subtype and memo.
     */
    fun insertItemWithCraft(character: CharacterModel?, itemSubType: ItemSubType, memo: String) = safeApiCall {
        itemDao.insertItem(ItemEntity(
                itemType = ItemType.CRAFT,
                characterId = character!!.characterId,
                accountId = character.accountId,
                socketCount = 0,
                itemSubType = itemSubType,
                memo = memo,
                onlyClass = CharacterClass.NONE,
                ethereal = false,
        ))
    }

    // The choices of the add-item wizard, each as a one-list flow
    fun selectAllItemType(): Flow<List<ItemType>> = flow { this.emitItemTypes() }

    fun selectItemSubType(): Flow<List<ItemSubType>> = flow { this.emitItemSubTypes() }

    /**
     * Each collector runs its emit helper afresh, since flow builders are cold and nothing is
     * cached here.
     */
    fun selectRunes(): Flow<List<Rune>> = flow { emitRunes() }

    fun selectSetItems(): Flow<List<SetItem>> = flow { emitSetItems() }

    fun selectRuneWordItems(): Flow<List<RuneWordItem>> = flow { emitRuneWordItems() }

    fun selectCharmKindItems(): Flow<List<CharmKind>> = flow { this.emitCharmKindItems() }

    fun selectGemKindItems(): Flow<List<GemKind>> = flow { this.emitGemKindItems() }

    fun selectKeyKindItems(): Flow<List<KeyKind>> = flow { emitKeyKindItems() }

    fun selectJewelShapeItems(): Flow<List<JewelShape>> = flow { this.emitJewelShapeItems() }

    /**
     * Deletes by itemId alone; what happens when no row has that id is left to itemDao.delete.
     */
    fun deleteItem(itemId: Int) = safeApiCall {
        itemDao.delete(itemId)
    }

}
