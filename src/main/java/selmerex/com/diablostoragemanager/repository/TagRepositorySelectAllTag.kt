package selmerex.com.diablostoragemanager.repository

import app.storage.model.TagModel
import repository.TagRepository

/**
 * Maps entities one-to-one in DAO order, and no stored tags gives an empty list.
 */
suspend fun TagRepository.selectAllTag(): List<TagModel> {
    return tagDao.selectAll()
        .map {
            TagModel(
                tagId = it.tagId,
                tag = it.tag
            )
        }
}
