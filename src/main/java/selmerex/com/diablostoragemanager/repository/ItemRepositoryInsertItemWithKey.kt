/*
 * Adds a quantity of one KeyKind to a character's storage, following the same shape as the gem
 * routine. findByKeyKind searches by character, account and key kind. Depending on the result, a
 * new KEY ItemEntity is inserted or the found row's count is increased.
 */
package selmerex.com.diablostoragemanager.repository

import app.storage.ItemEntity
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.KeyKind
import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.model.CharacterModel

// 기존에 있는 것 인지에 따라 INSERT or UPDATE
fun ItemRepository.insertItemWithKey(
    character: CharacterModel?,
    key: KeyKind,
    count: Int,
) = safeApiCall {
    val existingKey = itemDao.findByKeyKind(
        characterId = character!!.characterId,
        accountId = character.accountId,
        keyKind = key
    )

    // When no row matches, the given count becomes the starting quantity.
    if(existingKey == null) {
        itemDao.insertItem(
            ItemEntity(
                itemType = ItemType.KEY,
                characterId = character.characterId,
                accountId = character.accountId,
                keyKind = key,
                count = count,
            )
        )
    } else {
        // When a row exists, its count is summed with the new one: 4 stored plus 1 gives 5.
        itemDao.updateCount(
            characterId = character.characterId,
            accountId = character.accountId,
            itemId = existingKey.itemId,
            count = existingKey.count + count
        )
    }
}
