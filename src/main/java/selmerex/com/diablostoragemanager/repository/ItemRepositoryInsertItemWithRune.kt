/*
 * Records a count of one Rune for a character inside safeApiCall. It reuses the row that
 * findByRune returns for that character, account and rune. When there is no such row, it inserts a
 * new RUNE ItemEntity.
 */
package selmerex.com.diablostoragemanager.repository

import app.storage.ItemEntity
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.model.CharacterModel

// 기존에 있는 것 인지에 따라 INSERT or UPDATE
fun ItemRepository.insertItemWithRune(
    character: CharacterModel?,
    rune: Rune,
    count: Int,
) = safeApiCall {
    val existRune = itemDao.findByRune(
        characterId = character!!.characterId,
        accountId = character.accountId,
        rune = rune
    )

    if(existRune == null) {
        itemDao.insertItem(
            ItemEntity(
                itemType = ItemType.RUNE,
                characterId = character.characterId,
                accountId = character.accountId,
                rune = rune,
                count = count,
            )
        )
    } else {
        // The new total is the stored count plus the added one, written to the found itemId: 10
        // stored plus 3 yields 13.
        itemDao.updateCount(
            characterId = character.characterId,
            accountId = character.accountId,
            itemId = existRune.itemId,
            count = existRune.count + count
        )
    }
}
