package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.model.CharacterModel

/**
 * Fails with RuntimeException when no item matches this character, account and itemId, so tags never
 * reach replaceTags for an absent item.
 */
fun ItemRepository.updateItemTag(
    character: CharacterModel?,
    itemId: Int,
    tags: List<TagEntity>
) = safeApiCall {
    itemDao.findItem(character!!.characterId, character.accountId, itemId)
        ?.let {
            itemDao.replaceTags(
                characterId = character.characterId,
                accountId = character.accountId,
                itemId = it.itemId,
                tags = tags
            )
        }
        ?: throw RuntimeException("not found item by itemId $itemId")
}
