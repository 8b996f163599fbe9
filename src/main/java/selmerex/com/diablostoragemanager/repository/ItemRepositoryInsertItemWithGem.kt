/*
 * Adds a quantity of one GemKind to a character's storage. itemDao.findByGemKind is called first
 * with the character, account and gem kind, and its result decides the branch. If no row comes
 * back, a new GEM ItemEntity is inserted; if one does, that row's count is raised. All of this
 * runs inside safeApiCall.
 */
package selmerex.com.diablostoragemanager.repository

import app.storage.ItemEntity
import selmerex.com.diablostoragemanager.constants.GemKind
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.db.safeApiCall
import selmerex.com.diablostoragemanager.model.CharacterModel

// 기존에 있는 것 인지에 따라 INSERT or UPDATE
fun ItemRepository.insertItemWithGem(
    character: CharacterModel?,
    gemKind: GemKind,
    count: Int,
) = safeApiCall {
    // The !! here throws on a null character before any lookup or write happens.
    val existingGem = itemDao.findByGemKind(
        characterId = character!!.characterId,
        accountId = character.accountId,
        gemKind = gemKind
    )

    // 널일 경우에는 새로운 아이템 생성
    if (existingGem == null) {
        itemDao.insertItem(
            ItemEntity(
                itemType = ItemType.GEM,
                characterId = character.characterId,
                accountId = character.accountId,
                gemKind = gemKind,
                count = count,
            )
        )
    } else {
        // The update adds to the stored count rather than replacing it: 3 stored plus count 2
        // writes 5 to the found itemId.
        itemDao.updateCount(
            characterId = character.characterId,
            accountId = character.accountId,
            itemId = existingGem.itemId,
            count = existingGem.count + count
        )
    }
}
