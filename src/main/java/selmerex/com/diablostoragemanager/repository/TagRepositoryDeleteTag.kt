/*
 * Deletes the tag with the given id through tagDao, inside safeApiCall.
 */
package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.db.safeApiCall

fun TagRepository.deleteTag(
    tagId: Int
) = safeApiCall {
    tagDao.delete(
        tagId = tagId
    )
}
