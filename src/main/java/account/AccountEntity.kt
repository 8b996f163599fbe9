package account

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An account, the owner of characters. An id of 0 lets the insert assign the next one.
 */
@Entity(tableName = "account")
data class AccountEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val description: String = "",
)
