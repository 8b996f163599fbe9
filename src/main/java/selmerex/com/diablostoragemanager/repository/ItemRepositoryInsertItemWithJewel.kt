/*
 * Saves one JEWEL item with its JewelShape and memo for a character inside safeApiCall. No lookup
 * is done, so each call inserts a separate row.
 */
package selmerex.com.diablostoragemanager.repository

import app.storage.ItemEntity
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.JewelShape
import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.model.CharacterModel

fun ItemRepository.insertItemWithJewel(
    character: CharacterModel?,
    memo: String,
    jewelShape: JewelShape
) = safeApiCall {
    // Building the entity dereferences character with !!, so a null character fails before the
    // insert.
    val item = ItemEntity(
        itemType = ItemType.JEWEL,
        characterId = character!!.characterId,
        accountId = character.accountId,
        memo = memo,
        jewelShape = jewelShape
    )
    itemDao.insertItem(item)
}
