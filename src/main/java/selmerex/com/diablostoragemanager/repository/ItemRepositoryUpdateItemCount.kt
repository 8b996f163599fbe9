package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.model.CharacterModel

/**
 * Fails with RuntimeException when no item matches this character, account and itemId, so no count is
 * ever written blind.
 */
fun ItemRepository.updateItemCount(character: CharacterModel, itemId: Int, count: Int) = safeApiCall {
    itemDao.findItem(character.characterId, character.accountId, itemId)
        ?.let {
            itemDao.updateCount(
                characterId = character.characterId,
                accountId = character.accountId,
                itemId = it.itemId,
                count = count
            )
        }
        ?: throw RuntimeException("not found item by itemId $itemId")
}
