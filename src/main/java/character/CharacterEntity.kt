package character

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A character of an account. An id of 0 lets the insert assign the next one.
 */
@Entity(tableName = "character")
data class CharacterEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val name: String,
    val accountId: Int,
    val description: String,
)
