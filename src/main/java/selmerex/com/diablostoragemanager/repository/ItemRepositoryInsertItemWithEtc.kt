/*
 * Records one ETC item with a free-text memo for a character. It builds an ItemEntity from the
 * character's characterId and accountId and inserts it through itemDao inside safeApiCall.
 */
package selmerex.com.diablostoragemanager.repository

import app.storage.ItemEntity
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.model.CharacterModel

fun ItemRepository.insertItemWithEtc(
    character: CharacterModel?,
    memo: String
) = safeApiCall {
    val item = ItemEntity(
        itemType = ItemType.ETC,
        characterId = character!!.characterId,
        accountId = character.accountId,
        memo = memo
    )

    itemDao.insertItem(item)
}
