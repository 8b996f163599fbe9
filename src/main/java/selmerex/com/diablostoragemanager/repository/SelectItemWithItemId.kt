package selmerex.com.diablostoragemanager.repository

import itemmapping.map

/**
 * Throws NullPointerException when no item exists with the given id.
 */
internal suspend fun ItemRepository.selectItemWithItemId(itemId: Int) = itemDao.findById(itemId)!!.map()
