package selmerex.com.diablostoragemanager.repository

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import app.storage.model.ItemSectionModel
import app.storage.model.ValidateRunWordModel
import app.storage.model.ValidateRunWordSectionModel
import app.storage.model.ValidateSetItemModel
import app.storage.model.ValidateSetItemSectionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import migrations.Migrations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.DataResult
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
import selmerex.com.diablostoragemanager.db.AppDatabase
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.model.CharacterModel

/**
 * The repositories, called as the view models call them, on the database file built the way
 * AppComponent's provider builds it.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var accounts: AccountRepository
    private lateinit var characters: CharacterRepository
    private lateinit var items: ItemRepository
    private lateinit var tags: TagRepository

    @Before
    fun setUp() {
        context.deleteDatabase("diablo2_storage.db")
        open()
    }

    private fun open() {
        db = Room.databaseBuilder(context, AppDatabase::class.java, "diablo2_storage.db")
            .addMigrations(Migrations.FIRST, Migrations.SECOND)
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .build()
        accounts = AccountRepository(db.getAccountDao())
        characters = CharacterRepository(db.getCharacterDao())
        items = ItemRepository(db.getItemDao(), db.getCharacterDao())
        tags = TagRepository(db.getTagDao())
    }

    @After
    fun close() = db.close()

    private fun <T> Flow<DataResult<T>>.data(): T = runBlocking { (single() as DataResult.Success).data }

    /** An account with characters named as given; returns the characters in that order. */
    private fun characters(vararg names: String): List<CharacterModel> {
        accounts.insertAccount("account").data()
        val accountId = accounts.selectAccount().data().single().accountId
        names.forEach { characters.insertCharacter(accountId, it, "").data() }
        return characters.selectCharacter(accountId).data()
    }

    private fun itemsOf(character: CharacterModel) =
        runBlocking { db.getItemDao().findByCharacter(character.characterId) }

    @Test
    fun accountAndCharacters() {
        accounts.insertAccount("me").data()
        val account = accounts.selectAccount().data().single()
        characters.insertCharacter(account.accountId, "Sorc", "blizzard").data()

        val character = characters.selectCharacter(account.accountId).data().single()
        assertEquals(CharacterModel(account.accountId, character.characterId, "Sorc", "blizzard"), character)
        assertEquals(character, characters.findCharacterWithCharacterId(character.characterId).data())
        assertEquals(null, characters.findCharacterWithCharacterId(99).data())
    }

    @Test
    fun itemsOfEveryKind() {
        val c = characters("Sorc").single()
        items.insertItemWithBasic(c, ItemType.UNIQUE, ItemSubType.HELMET, "shako", 1, CharacterClass.NONE, false).data()
        items.insertItemWithCharm(c, "torch", CharmShape.LARGE_1, CharmKind.LARGE).data()
        items.insertItemWithCraft(c, ItemSubType.AMULET, "caster").data()
        items.insertItemWithEtc(c, "token").data()
        items.insertItemWithJewel(c, "ias", JewelShape.values().first()).data()
        items.insertItemWithRuneWord(c, RuneWordItem.RW_SPIRIT_SWORD, CharacterClass.NONE, "crystal", true).data()
        items.insertItemWithSetItem(c, SetItem.SET_TALRASHAS, ItemSubType.ARMOR, "guardianship", 0, CharacterClass.NONE, false).data()
        // runes, gems and keys add to the row the character already has
        items.insertItemWithRune(c, Rune.RUNE_30, 1).data()
        items.insertItemWithRune(c, Rune.RUNE_30, 2).data()
        items.insertItemWithGem(c, GemKind.PERFECT_SKULL, 2).data()
        items.insertItemWithGem(c, GemKind.PERFECT_SKULL, 3).data()
        items.insertItemWithKey(c, KeyKind.FEAR, 1).data()

        val rows = itemsOf(c)
        assertEquals(10, rows.size)
        assertEquals(3, rows.single { it.rune == Rune.RUNE_30 }.count)
        assertEquals(5, rows.single { it.gemKind == GemKind.PERFECT_SKULL }.count)
        val runeWord = rows.single { it.itemType == ItemType.RUNE_WORD }
        assertTrue(runeWord.isEthereal && runeWord.memo == "crystal")

        // the detail list: each type after its header, types in descending order
        val detail = items.findItemsWithCharacterId(c.characterId).data()
        assertEquals(20, detail.size)
        assertEquals(ItemSectionModel(ItemType.ETC), detail.first())

        val key = rows.single { it.itemType == ItemType.KEY }
        items.updateItemCount(c, key.itemId, 7).data()
        assertEquals(7, itemsOf(c).single { it.itemId == key.itemId }.count)
        assertTrue(runBlocking { items.updateItemCount(c, 999, 1).single() } is DataResult.Failure)
    }

    @Test
    fun saleStatusAndSaleList() {
        val c = characters("Sorc").single()
        items.insertItemWithEtc(c, "token").data()
        items.insertItemWithRune(c, Rune.RUNE_31, 1).data()
        items.insertItemWithEtc(c, "kept").data()
        val (token, jah) = itemsOf(c)
        items.updateItemSelling(itemId = token.itemId, sellingStatus = SellingStatus.INQUIRY, price = 50).data()
        items.updateItemSelling(itemId = jah.itemId, sellingStatus = SellingStatus.SALE, price = 3).data()

        val tokenModel = items.selectItemWithItemId(token.itemId).data()
        assertEquals(SellingStatus.INQUIRY, tokenModel.sellingStatus)
        assertEquals(-1, tokenModel.sellingPrice)
        val sale = runBlocking { items.getSaleItems() }.single()
        assertEquals("Sorc", sale.first)
        assertEquals(listOf(token.itemId to -1, jah.itemId to 3), sale.second.map { it.itemId to it.sellingPrice })
    }

    @Test
    fun tagsOnItems() {
        val c = characters("Sorc").single()
        items.insertItemWithEtc(c, "token").data()
        tags.insertTag("mule").data()
        val tag = tags.selectAllTag().data().single()
        val item = itemsOf(c).single()
        items.updateItemTag(c, itemId = item.itemId, listOf(TagEntity(tag.number, tag.tag))).data()
        assertEquals(listOf(TagEntity(tag.number, "mule")), itemsOf(c).single().tags)

        // deleting a tag, as the tag manager does: clear it from the items, then delete it
        runBlocking {
            items.selectItemWithTag(TagEntity(tag.number, tag.tag))
                .forEach { items.itemDao.updateTags(it.itemId, emptyList()) }
        }
        tags.deleteTag(tag.number).data()
        assertEquals(emptyList<TagEntity>(), itemsOf(c).single().tags)
        assertEquals(0, tags.selectAllTag().data().size)
    }

    @Test
    fun moveAndDeleteItem() {
        val (a, b) = characters("A", "B")
        items.insertItemWithEtc(a, "token").data()
        val item = itemsOf(a).single()

        items.updateItemCharacter(itemId = item.itemId, characterId = b.characterId).data()
        assertEquals(0, itemsOf(a).size)
        assertEquals(item.itemId, itemsOf(b).single().itemId)

        items.deleteItem(item.itemId).data()
        assertEquals(0, itemsOf(b).size)
    }

    @Test
    fun setCheck() {
        val (a, b) = characters("A", "B")
        // Civerb's Vestments complete over two characters, Angelic Raiment without its ring
        items.insertItemWithSetItem(a, SetItem.SET_CIVERB, ItemSubType.WEAPON, "cudgel", 0, CharacterClass.NONE, false).data()
        items.insertItemWithSetItem(b, SetItem.SET_CIVERB, ItemSubType.SHIELD, "ward", 0, CharacterClass.NONE, false).data()
        items.insertItemWithSetItem(b, SetItem.SET_CIVERB, ItemSubType.AMULET, "icon", 0, CharacterClass.NONE, false).data()
        listOf(ItemSubType.WEAPON, ItemSubType.ARMOR, ItemSubType.AMULET).forEach {
            items.insertItemWithSetItem(a, SetItem.SET_ANGELIC, it, "", 0, CharacterClass.NONE, false).data()
        }

        val rows = items.selectCheckSetItems(a.accountId).data()
        assertEquals(ValidateSetItemSectionModel(SetItem.SET_CIVERB), rows.first())
        assertEquals(
            listOf(ItemSubType.WEAPON to listOf("A" to "cudgel"), ItemSubType.SHIELD to listOf("B" to "ward"),
                ItemSubType.AMULET to listOf("B" to "icon")),
            rows.drop(1).map { row ->
                row as ValidateSetItemModel
                row.subType to row.characters.map { it.character.name to it.memo }
            })
    }

    @Test
    fun runeWordCheck() {
        val (a, b) = characters("A", "B")
        fun craftable() = items.selectValidateCraftRunWordItem(accountId = a.accountId).data()

        // Sanctuary is Ko Ko Mal
        items.insertItemWithRune(a, Rune.RUNE_18, 1).data()
        items.insertItemWithRune(a, Rune.RUNE_23, 1).data()
        assertEquals(emptyList<Any>(), craftable())

        items.insertItemWithRune(b, Rune.RUNE_18, 1).data()
        val rows = craftable()
        assertEquals(ValidateRunWordSectionModel(RuneWordItem.RW_SANCTUARY), rows.first())
        val ko = rows[1] as ValidateRunWordModel
        assertEquals(Rune.RUNE_18 to 2, ko.rune to ko.count)
        assertEquals(listOf("A" to 1, "B" to 1), ko.characters.map { it.character.name to it.count })
        assertEquals(Rune.RUNE_23, (rows[2] as ValidateRunWordModel).rune)
        assertEquals(3, rows.size)
    }

    @Test
    fun migrationsKeepTheItemsOfVersionOne() {
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("diablo2_storage.db"), null).use {
            it.execSQL("CREATE TABLE `item` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemType` TEXT NOT NULL, `characterId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `socketCount` INTEGER NOT NULL, `memo` TEXT NOT NULL, `rune` TEXT NOT NULL, `count` INTEGER NOT NULL, `itemSubType` TEXT NOT NULL, `setItem` TEXT NOT NULL, `runeWordItem` TEXT NOT NULL, `onlyClass` TEXT NOT NULL, `charmKind` TEXT NOT NULL, `charmShape` TEXT NOT NULL, `jewelShape` TEXT NOT NULL, `keyKind` TEXT NOT NULL, `gemKind` TEXT NOT NULL, `isEthereal` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE `character` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `description` TEXT NOT NULL)")
            it.execSQL("CREATE TABLE `account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL)")
            it.execSQL("INSERT INTO `account` VALUES (1, 'me', '')")
            it.execSQL("INSERT INTO `character` VALUES (1, 'Sorc', 1, '')")
            it.execSQL("INSERT INTO `item` VALUES (1, 'RUNE', 1, 1, 0, '', 'RUNE_1', 4, 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 0)")
            it.version = 1
        }
        open()

        val c = characters.findCharacterWithCharacterId(1).data()!!
        items.insertItemWithRune(c, Rune.RUNE_1, 1).data()
        tags.insertTag("mule").data()
        val rune = itemsOf(c).single()
        assertEquals(listOf(5, -1), listOf(rune.count, rune.sellingPrice))
        assertEquals(SellingStatus.NONE to emptyList<TagEntity>(), rune.sellingStatus to rune.tags)
        assertEquals("mule", tags.selectAllTag().data().single().tag)
    }
}
