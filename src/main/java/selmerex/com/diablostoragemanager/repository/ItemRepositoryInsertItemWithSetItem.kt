/*
 * Inserts one SET ItemEntity for a character, carrying the SetItem, its ItemSubType, memo, socket
 * count, class restriction and ethereal flag exactly as passed in. Each call adds a new row
 * through itemDao inside safeApiCall, with no check for an existing one.
 */
package selmerex.com.diablostoragemanager.repository

import app.storage.ItemEntity
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.SetItem
import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.model.CharacterModel

fun ItemRepository.insertItemWithSetItem(
    character: CharacterModel?,
    setItem: SetItem,
    itemSubType: ItemSubType,
    memo: String,
    socketCount: Int,
    onlyClass: CharacterClass,
    isEthereal: Boolean
) = safeApiCall {
    // Unlike the rune word routine, socketCount here comes from the caller.
    val item = ItemEntity(
        itemType = ItemType.SET,
        characterId = character!!.characterId,
        accountId = character.accountId,
        setItem = setItem,
        itemSubType = itemSubType,
        memo = memo,
        socketCount = socketCount,
        onlyClass = onlyClass,
        ethereal = isEthereal
    )
    itemDao.insertItem(item)
}
