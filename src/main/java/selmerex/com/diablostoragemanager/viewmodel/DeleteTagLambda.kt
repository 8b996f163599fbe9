package selmerex.com.diablostoragemanager.viewmodel

import app.storage.model.TagModel
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.repository.deleteTag

suspend fun TagManagerViewModel.removeTag(tag: TagModel) {
    // Take this tag off every item carrying it before the tag itself is deleted
    itemRepository.selectItemWithTag(
        TagEntity(
            tag.number,
            tag.tag
        )
    ).forEach { item ->
        itemRepository.itemDao.updateTags(item.itemId, item.tags - TagEntity(tag.number, tag.tag))
    }
    // Starts only after every matching item has lost this tag; their other tags stay.
    tagRepository.deleteTag(tag.number).collect(DeleteTagCollector(this))
}
