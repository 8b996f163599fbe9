/*
 * Runs the repositories against a Room database file that is recreated before each test and closed
 * after it. open builds the database with its migrations and wraps its DAOs in the four
 * repositories. characters seeds one account with named characters, and itemsOf reads a
 * character's items straight from the DAO. One test checks that gem and key inserts add to an
 * existing row's count. The other writes a version-1 schema by hand and checks what the migrations
 * leave behind.
 */
package selmerex.com.diablostoragemanager.repository

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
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
import selmerex.com.diablostoragemanager.constants.GemKind
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.KeyKind
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.db.AppDatabase
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.ui.AppDriver.data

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
        // Deleting the file first means each test starts from no database, or from the schema the
        // test writes itself.
        context.deleteDatabase("diablo2_storage.db")
        open()
    }

    private fun open() {
        // Every step from version 1 must be in addMigrations. Otherwise opening the hand-built
        // file in migrationsKeepTheItemsOfVersionOne fails.
        db = Room.databaseBuilder(context, AppDatabase::class.java, "diablo2_storage.db")
            .addMigrations(Migrations.FIRST, Migrations.SECOND)
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .build()
        accounts = AccountRepository(db.getAccountDao())
        characters = CharacterRepository(db.getCharacterDao())
        // ItemRepository gets the character DAO as well as the item DAO.
        items = ItemRepository(db.getItemDao(), db.getCharacterDao())
        tags = TagRepository(db.getTagDao())
    }

    @After
    fun close() = db.close()

    /** An account with characters named as given; returns the characters in that order. */
    private fun characters(vararg names: String): List<CharacterModel> {
        // data() unwraps each repository result before the next step.
        accounts.insertAccount("account").data()
        // single() throws unless there is exactly one account, which holds because setUp starts
        // from an empty file and this runs once per test.
        val accountId = accounts.selectAccount().data().single().accountId
        names.forEach { characters.insertCharacter(accountId, it, "").data() }
        // Returns the list selectCharacter gives, which callers take in insert order.
        return characters.selectCharacter(accountId).data()
    }

    private fun itemsOf(character: CharacterModel) =
        runBlocking { db.getItemDao().findByCharacter(character.characterId) }

    @Test
    fun gemsAndKeysAddToTheRowHeld() {
        val c = characters("Sorc").single()
        // Two inserts of the same gem kind, with counts 2 and 3, should merge into one row of 5.
        // The keys likewise give 1 + 2 = 3.
        items.insertItemWithGem(c, GemKind.PERFECT_SKULL, 2).data()
        items.insertItemWithGem(c, GemKind.PERFECT_SKULL, 3).data()
        items.insertItemWithKey(c, KeyKind.FEAR, 1).data()
        items.insertItemWithKey(c, KeyKind.FEAR, 2).data()
        // Each row maps to its kind and count. The expected list has exactly two entries, so extra
        // rows from an unmerged insert would fail it.
        assertEquals(listOf(GemKind.PERFECT_SKULL to 5, KeyKind.FEAR to 3),
            itemsOf(c).map { (if (it.itemType == ItemType.GEM) it.gemKind else it.keyKind) to it.count })
        // no count for an item the character does not hold
        assertTrue(runBlocking { items.updateItemCount(c, 999, 1).single() } is DataResult.Failure)
    }

    @Test
    fun migrationsKeepTheItemsOfVersionOne() {
        // Builds the version-1 schema by hand with one account, one character and one rune row of
        // count 4.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("diablo2_storage.db"), null).use {
            it.execSQL("CREATE TABLE `item` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemType` TEXT NOT NULL, `characterId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `socketCount` INTEGER NOT NULL, `memo` TEXT NOT NULL, `rune` TEXT NOT NULL, `count` INTEGER NOT NULL, `itemSubType` TEXT NOT NULL, `setItem` TEXT NOT NULL, `runeWordItem` TEXT NOT NULL, `onlyClass` TEXT NOT NULL, `charmKind` TEXT NOT NULL, `charmShape` TEXT NOT NULL, `jewelShape` TEXT NOT NULL, `keyKind` TEXT NOT NULL, `gemKind` TEXT NOT NULL, `isEthereal` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE `character` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `description` TEXT NOT NULL)")
            it.execSQL("CREATE TABLE `account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL)")
            it.execSQL("INSERT INTO `account` VALUES (1, 'me', '')")
            it.execSQL("INSERT INTO `character` VALUES (1, 'Sorc', 1, '')")
            it.execSQL("INSERT INTO `item` VALUES (1, 'RUNE', 1, 1, 0, '', 'RUNE_1', 4, 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 'NONE', 0)")
            // Setting user_version to 1 makes Room run the migrations from version 1 when open
            // builds the database.
            it.version = 1
        }
        open()

        // Character id 1 is the row inserted by hand above.
        val c = characters.findCharacterWithCharacterId(1).data()!!
        // Inserting one more RUNE_1 should add to the migrated row: 4 + 1 = 5, checked on the
        // single row below.
        items.insertItemWithRune(c, Rune.RUNE_1, 1).data()
        tags.insertTag("mule").data()
        val rune = itemsOf(c).single()
        // The migrated row keeps its count and holds -1 as its selling price, a column the old
        // schema lacked.
        assertEquals(listOf(5, -1), listOf(rune.count, rune.sellingPrice))
        // The old row also comes out with selling status NONE and an empty tag list.
        assertEquals(SellingStatus.NONE to emptyList<TagEntity>(), rune.sellingStatus to rune.tags)
        // A tag written after the migration can be read back as the only tag.
        assertEquals("mule", tags.selectAllTag().data().single().tag)
    }
}
