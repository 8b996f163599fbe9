package selmerex.com.diablostoragemanager.repository

import mapper.toModel
import app.storage.model.RunWordSection
import app.storage.model.ValidateRunWordModel
import app.storage.model.ValidateRunWordSectionModel
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.RuneWordItem
import selmerex.com.diablostoragemanager.db.safeApiCall
import app.storage.ItemEntity

/**
 * Emits, for each buildable rune word, a section header followed by one row per rune.
 */
fun ItemRepository.selectValidateCraftRunWordItem(accountId: Int) = safeApiCall {
    val items =
        itemDao.findItemsByType(accountId, ItemType.RUNE)

    buildList<RunWordSection> {
        RuneWordItem.values().filter { it != RuneWordItem.NONE }.forEach check@{ item ->
            val runes = mutableListOf<ItemEntity>()
            // the owned count per rune number must cover how often the rune word needs it
            val isRunesMax = item.runes.groupBy { it.runeNumber }.all { (k, v) ->
                (items.filter { it.rune.runeNumber == k }.sumOf { it.count } >= v.size).also {
                    // Owned counts add up across characters: two holders with one each cover a
                    // rune needed twice.
                    if (it) runes.addAll(items.filter { v -> v.rune.runeNumber == k })
                }
            }

            // Words with any short rune emit nothing; runes collected before the failure are
            // discarded.
            if (!isRunesMax) return@check

            add(ValidateRunWordSectionModel(item))

            runes.groupBy { it.rune }.forEach { (key, v) ->
                val characters = arrayListOf<ValidateRunWordModel.RunWordCharacter>()
                v.forEach { item2 ->
                    val data = runes.singleOrNull {
                        it.characterId == item2.characterId && it.rune == item2.rune
                    }
                    val character = characterDao.findById(item2.characterId)?.toModel()

                    if (data != null && character != null) {
                        characters.add(
                            ValidateRunWordModel.RunWordCharacter(character, data.count)
                        )
                    }
                }
                add(ValidateRunWordModel(characters, key, item.runes.count { it == key }))
            }
        }
    }
}
