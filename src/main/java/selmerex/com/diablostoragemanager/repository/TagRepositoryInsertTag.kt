/*
 * Builds a TagEntity from the given text with id 0 and inserts it through tagDao, inside
 * safeApiCall.
 */
package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.db.tag.TagEntity

fun TagRepository.insertTag(
    tag: String
) = safeApiCall {
    val entity = TagEntity(0, tag)

    tagDao.insert(entity = entity)
}
