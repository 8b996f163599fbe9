package selmerex.com.diablostoragemanager.repository

import repository.TagRepository

/**
 * Unlike the item updates, no lookup comes first, so unknown ids reach the DAO.
 */
suspend fun TagRepository.deleteTag(
    tagId: Int
) {
    tagDao.delete(
        tagId = tagId
    )
}
