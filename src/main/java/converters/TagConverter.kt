/*
 * Room calls these two functions to store a List<TagEntity> in one column and to read it back.
 */
package converters

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import selmerex.com.diablostoragemanager.db.tag.TagEntity

/**
 * Keeps an item's tag list in its one text column, as a JSON array of TagEntity.
 */
class TagConverter {
    /**
     * Built once per converter and shared by both directions.
     */
    private val serializer = ListSerializer(TagEntity.Companion.serializer())

    @TypeConverter
    fun toTagString(tags: List<TagEntity>): String = Json.encodeToString(serializer, tags)

    /**
     * A NULL column reads as no tags.
     */
    @TypeConverter
    fun toTagList(value: String?): List<TagEntity> =
        if (value == null) emptyList() else Json.decodeFromString(serializer, value)
}
