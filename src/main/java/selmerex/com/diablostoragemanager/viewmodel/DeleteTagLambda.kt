package selmerex.com.diablostoragemanager.viewmodel

import app.storage.model.TagModel
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.repository.deleteTag

suspend fun TagManagerViewModel.removeTag(tag: TagModel) {
    // Clear the tags of every item carrying this tag before the tag itself is deleted
    itemRepository.selectItemWithTag(
        TagEntity(
            tag.number,
            tag.tag
        )
    ).forEach { item ->
        itemRepository.itemDao.updateTags(item.itemId, emptyList())
    }
    // Starts only after every matching item has had its whole tag list emptied, not just this tag.
    tagDao.deleteTag(tag.number).collect(DeleteTagCollector(this))
}
