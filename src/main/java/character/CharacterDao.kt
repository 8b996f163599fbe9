/*
 * Declares the character table's insert and two lookups, all suspending so callers run them from
 * coroutines.
 */
package character

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Suspending data-access methods of the character table. CharacterDao_Impl holds their SQL.
 */
@Dao
interface CharacterDao {
    @Insert
    suspend fun insert(entity: CharacterEntity)

    /**
     * Returns null when no row has that id; selectByAccountId returns an empty list instead.
     */
    @Query("select * from character where id=:characterId")
    suspend fun findById(characterId: Int): CharacterEntity?

    @Query("select * from character where accountId=:accountId")
    suspend fun selectByAccountId(accountId: Int): List<CharacterEntity>
}
