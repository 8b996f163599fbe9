/*
 * Reads all tags from tagDao inside safeApiCall and maps them to TagModels.
 */
package selmerex.com.diablostoragemanager.repository

import app.storage.model.TagModel
import selmerex.com.diablostoragemanager.db.safeApiCall

fun TagRepository.selectAllTag() = safeApiCall {
    tagDao.selectAll()
        .map {
            // Copies tagId and tag text, keeping the order selectAll returns.
            TagModel(
                it.tagId,
                it.tag
            )
        }
}
