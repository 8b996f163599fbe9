package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.model.CharacterModel

/**
 * Throws RuntimeException when no item matches this character, account and itemId, so tags never
 * reach replaceTags for an absent item.
 */
suspend fun ItemRepository.updateItemTag(
    character: CharacterModel,
    itemId: Int,
    tags: List<TagEntity>
) {
    itemDao.findByPosition(character.characterId, character.accountId, itemId)
        ?.let {
            itemDao.replaceTags(
                characterId = character.characterId,
                accountId = character.accountId,
                storageId = it.itemId,
                tags = tags
            )
        }
        ?: throw RuntimeException("not found item by itemId $itemId")
}
