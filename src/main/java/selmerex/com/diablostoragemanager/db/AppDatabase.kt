/*
 * Declares the Room database of four entity tables and the four DAOs the rest of the app uses to
 * read and write them; Room generates the concrete class that builds the tables and DAOs.
 */
package selmerex.com.diablostoragemanager.db

import account.AccountDao
import account.AccountEntity
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.storage.ItemDao
import app.storage.ItemEntity
import character.CharacterDao
import character.CharacterEntity
import dao.TagDao
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import converters.TagConverter

/**
 * The app's database, the file diablo2_storage.db. AppDatabase_Impl is its implementation.
 */
@Database(
    entities = [ItemEntity::class, CharacterEntity::class, AccountEntity::class, TagEntity::class],
    version = 3
)
/**
 * Registered at database level, so TagConverter is available to every entity and DAO of this
 * database.
 */
@TypeConverters(TagConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getItemDao(): ItemDao
    abstract fun getCharacterDao(): CharacterDao
    abstract fun getAccountDao(): AccountDao
    abstract fun getTagDao(): TagDao
}
