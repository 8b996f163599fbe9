/*
 * Declares the account table's two suspending operations, inserting one account and reading every
 * account row, for Room to implement.
 */
package account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Suspending data-access methods of the account table. AccountDao_Impl holds their SQL.
 */
@Dao
interface AccountDao {
    @Insert
    suspend fun insert(entity: AccountEntity)

    @Query("select * from account")
    suspend fun selectAll(): List<AccountEntity>
}
