/*
 * Declares suspending insert, delete-by-id and read-all operations on the tag table.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import selmerex.com.diablostoragemanager.db.tag.TagEntity

/**
 * Suspending data-access methods of the tag table. TagDao_Impl holds their SQL.
 */
@Dao
interface TagDao {
    @Insert
    suspend fun insert(entity: TagEntity)

    /**
     * A tagId with no row deletes nothing and does not fail.
     */
    @Query("delete from tag where tagId=:tagId")
    suspend fun delete(tagId: Int)

    @Query("select * from tag")
    suspend fun selectAll(): List<TagEntity>
}
