package selmerex.com.diablostoragemanager.repository

import character.CharacterDao
import app.storage.ItemDao
import app.storage.ItemEntity
import mapper.ItemMapper
import app.storage.model.ItemSectionModel
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.CharmKind
import selmerex.com.diablostoragemanager.constants.CharmShape
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.model.ItemModel

/**
 * Turns item rows into ItemModel for reads and builds ItemEntity rows for inserts. Sectioned lists
 * depend on sorting before groupBy, because groupBy keeps keys in first-seen order.
 */
class ItemRepository(private val itemDao: ItemDao, private val characterDao: CharacterDao) {

    // Items on sale or under inquiry, grouped by the name of the character holding them
    suspend fun selectItemWithSale(): List<Pair<String, List<ItemModel>>> =
            itemDao
                    .findBySellingStatuses(listOf(SellingStatus.SALE, SellingStatus.INQUIRY))
                    .map { ItemMapper.toItemModel(it) }
                    .groupBy { it.characterId }
                    .map { (key, value) ->
                        val character = characterDao.findById(key)
                                ?: throw RuntimeException("not found character by characterId [${key}]")
                        // Pairs follow the order in which characterIds first appear. Two
                        // characters with the same name still give two separate pairs.
                        character.name to value
                    }

    // Items of a character, each item type preceded by a section header
    suspend fun findItemsWithCharacterId(characterId: Int): List<Any> =
            itemDao
                    .findByCharacter(characterId)
                    .map { ItemMapper.toItemModel(it) }
                    .sortedWith(ItemTypeComparator())
                    .groupBy { it.itemType }
                    .flatMap { (key, value) -> mutableListOf<Any>(ItemSectionModel(key)).apply { addAll(value) } }

    suspend fun insertItemWithBasic(
            itemType: ItemType,
            character: CharacterModel,
            itemSubType: ItemSubType,
            memo: String,
            socketCount: Int,
            onlyClass: CharacterClass,
            ethereal: Boolean = false) {
        // Charm fields are not passed here, so they take ItemEntity's defaults.
        itemDao.insertItem(ItemEntity(
                type = itemType,
                characterId = character.characterId,
                accountId = character.accountId,
                socketCount = socketCount,
                memo = memo,
                itemSubType = itemSubType,
                onlyClass = onlyClass,
                ethereal = ethereal))
    }

    suspend fun insertItemWithCharm(character: CharacterModel, charmKind: CharmKind, charmShape: CharmShape, memo: String) {
        // Sockets, subtype, class restriction and ethereal are not passed here, so they take
        // ItemEntity's defaults.
        itemDao.insertItem(ItemEntity(
                type = ItemType.CHARM,
                characterId = character.characterId,
                accountId = character.accountId,
                memo = memo,
                charmKind = charmKind,
                charmShape = charmShape,
        ))
    }

    /**
     * Loads every item and filters in memory, matching tags with TagEntity equality.
     */
    suspend fun selectItemWithTag(tag: TagEntity): List<ItemEntity> =
            itemDao.findAll().filter { it.tags.contains(tag) }

    suspend fun insertItemWithCraft(character: CharacterModel, itemSubType: ItemSubType, memo: String) {
        // Craft items always get no sockets, no class restriction and are never ethereal.
        itemDao.insertItem(ItemEntity(
                type = ItemType.CRAFT,
                characterId = character.characterId,
                accountId = character.accountId,
                socketCount = 0,
                itemSubType = itemSubType,
                memo = memo,
                onlyClass = CharacterClass.NONE,
                ethereal = false,
        ))
    }

    suspend fun deleteItem(itemId: Int) {
        itemDao.deleteByAccount(itemId)
    }

}
