package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.model.CharacterModel

/**
 * Throws RuntimeException when no item matches this character, account and itemId, so no count is
 * ever written blind.
 */
suspend fun ItemRepository.updateItemCount(character: CharacterModel, itemId: Int, count: Int) {
    itemDao.findByPosition(character.characterId, character.accountId, itemId)
        ?.let {
            itemDao.updatePosition(
                characterId = character.characterId,
                accountId = character.accountId,
                storageId = it.itemId,
                itemCount = count
            )
        }
        ?: throw RuntimeException("not found item by itemId $itemId")
}
