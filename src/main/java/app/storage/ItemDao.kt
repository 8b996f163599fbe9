/*
 * Declares the item table's queries for Room. These cover single-row lookups by id or by a
 * character's rune, gem or key, list reads by character, by account and type, or by selling
 * status, and targeted updates of count, tags, selling state and owner. Every method suspends, and
 * the update and delete queries change zero rows without error when nothing matches.
 */
package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import selmerex.com.diablostoragemanager.constants.GemKind
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.KeyKind
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.db.tag.TagEntity

/**
 * Suspending data-access methods of the item table. ItemDaoImpl holds their SQL.
 */
@Dao
interface ItemDao {
    /**
     * With REPLACE, inserting an item whose itemId already exists deletes the old row and writes
     * the new one, so this call also saves edits.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: ItemEntity)

    /**
     * All three ids must match; a wrong character or account changes no row.
     */
    @Query("update item set count=:count where characterId=:characterId and accountId=:accountId and itemId=:itemId")
    suspend fun updateCount(characterId: Int, accountId: Int, itemId: Int, count: Int)

    /**
     * Deleting an id that is not stored does nothing.
     */
    @Query("delete from item where itemId=:itemId")
    suspend fun delete(itemId: Int)

    /**
     * Unlike updateTags, this also receives the character and account ids.
     */
    @Query("update item set tags=:tags where characterId=:characterId and accountId=:accountId and itemId=:itemId")
    suspend fun replaceTags(characterId: Int, accountId: Int, itemId: Int, tags: List<TagEntity>)

    @Query("update item set tags=:tags where itemId=:itemId")
    suspend fun updateTags(itemId: Int, tags: List<TagEntity>)

    /**
     * Status and price change together in one statement.
     */
    @Query("update item set sellingStatus=:sellingStatus, sellingPrice=:sellingPrice where itemId=:itemId")
    suspend fun updateSellingStatus(itemId: Int, sellingStatus: SellingStatus, sellingPrice: Int)

    /**
     * Moves the item to another character, and its accountId stays as it was.
     */
    @Query("update item set characterId=:characterId where itemId=:itemId")
    suspend fun updateCharacter(itemId: Int, characterId: Int)

    /**
     * The id, item, key, gem and rune lookups return at most one ItemEntity rather than a list.
     */
    @Query("select * from item where itemId=:itemId")
    suspend fun findById(itemId: Int): ItemEntity?

    @Query("select * from item where characterId=:characterId and accountId=:accountId and itemId=:itemId")
    suspend fun findItem(characterId: Int, accountId: Int, itemId: Int): ItemEntity?

    @Query("select * from item where characterId=:characterId and accountId=:accountId and keyKind=:keyKind")
    suspend fun findByKeyKind(characterId: Int, accountId: Int, keyKind: KeyKind): ItemEntity?

    @Query("select * from item where characterId=:characterId and accountId=:accountId and gemKind=:gemKind")
    suspend fun findByGemKind(characterId: Int, accountId: Int, gemKind: GemKind): ItemEntity?

    @Query("select * from item")
    suspend fun findAll(): List<ItemEntity>

    /**
     * If several rows match, Room returns the first one.
     */
    @Query("select * from item where characterId=:characterId and accountId=:accountId and rune=:rune")
    suspend fun findByRune(characterId: Int, accountId: Int, rune: Rune): ItemEntity?

    @Query("select * from item where accountId=:accountId and itemType=:itemType")
    suspend fun findItemsByType(accountId: Int, itemType: ItemType): List<ItemEntity>

    /**
     * Filters by character only, whatever the account.
     */
    @Query("select * from item where characterId=:characterId")
    suspend fun findByCharacter(characterId: Int): List<ItemEntity>

    /**
     * Runs the same query as findItemsByType.
     */
    @Query("select * from item where accountId=:accountId and itemType=:itemType")
    suspend fun findByAccountAndType(accountId: Int, itemType: ItemType): List<ItemEntity>

    /**
     * Takes several statuses at once, so one call can cover more than one selling state.
     */
    @Query("select * from item where sellingStatus in (:statuses) order by characterId, itemType, setItem, itemSubType, rune, gemKind, jewelShape, charmKind")
    suspend fun findBySellingStatuses(statuses: List<@JvmWildcard SellingStatus>): List<ItemEntity>
}
