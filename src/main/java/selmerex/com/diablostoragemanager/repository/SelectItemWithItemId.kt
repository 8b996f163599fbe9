package selmerex.com.diablostoragemanager.repository

import mapper.ItemMapper
import selmerex.com.diablostoragemanager.db.safeApiCall

/**
 * Fails with NullPointerException when no item exists with the given id.
 */
internal fun ItemRepository.selectItemWithItemId(itemId: Int) = safeApiCall { ItemMapper.toItemModel(itemDao.findById(itemId)!!) }
