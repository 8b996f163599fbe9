/*
 * Asks itemDao to set item itemId's character to characterId, wrapped in safeApiCall.
 */
package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.db.safeApiCall

fun ItemRepository.updateItemCharacter(itemId: Int, characterId: Int) = safeApiCall {
    itemDao.updateCharacter(itemId, characterId)
}
