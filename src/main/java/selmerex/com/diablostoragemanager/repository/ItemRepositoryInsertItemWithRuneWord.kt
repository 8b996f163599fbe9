/*
 * Creates a RUNE_WORD ItemEntity holding the RuneWordItem, class restriction, memo and ethereal
 * flag, then inserts it through itemDao inside safeApiCall. Each call adds a new row.
 */
package selmerex.com.diablostoragemanager.repository

import app.storage.ItemEntity
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.RuneWordItem
import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.model.CharacterModel

fun ItemRepository.insertItemWithRuneWord(
    character: CharacterModel?,
    runeWordItem: RuneWordItem,
    onlyClass: CharacterClass,
    memo: String,
    isEthereal: Boolean
) = safeApiCall {
    // socketCount is fixed at 0 here instead of being taken from the caller.
    val item = ItemEntity(
        itemType = ItemType.RUNE_WORD,
        characterId = character!!.characterId,
        accountId = character.accountId,
        socketCount = 0,
        runeWordItem = runeWordItem,
        onlyClass = onlyClass,
        memo = memo,
        ethereal = isEthereal
    )

    itemDao.insertItem(item)
}
