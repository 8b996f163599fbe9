package selmerex.com.diablostoragemanager.repository

suspend fun ItemRepository.updateItemCharacter(itemId: Int, characterId: Int) {
    itemDao.deleteItem(itemId, characterId)
}
