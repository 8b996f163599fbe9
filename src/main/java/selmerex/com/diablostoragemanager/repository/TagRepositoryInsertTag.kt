package selmerex.com.diablostoragemanager.repository

import repository.TagRepository
import selmerex.com.diablostoragemanager.db.tag.TagEntity

suspend fun TagRepository.insertTag(
    tag: String
) {
    // Every new tag is built with tagId 0, and any return value from insert is ignored.
    val entity = TagEntity(tagId = 0, tag = tag)

    tagDao.insert(entity = entity)
}
