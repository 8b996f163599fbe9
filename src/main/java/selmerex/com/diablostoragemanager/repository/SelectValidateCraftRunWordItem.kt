/*
 * For one account, reads its rune items and builds, inside safeApiCall, a flat list: each rune
 * word except NONE whose runes are owned in enough total count gets a header section, then one
 * section per distinct rune listing characters holding it and the number the word needs.
 */
package selmerex.com.diablostoragemanager.repository

import mapper.toModel
import app.storage.model.RunWordSection
import app.storage.model.ValidateRunWordModel
import app.storage.model.ValidateRunWordSectionModel
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.RuneWordItem
import selmerex.com.diablostoragemanager.db.safeApiCall
import app.storage.ItemEntity

fun ItemRepository.selectValidateCraftRunWordItem(accountId: Int) = safeApiCall {
    val items =
        itemDao.findItemsByType(accountId, ItemType.RUNE)

    buildList<RunWordSection> {
        RuneWordItem.values().filter { it != RuneWordItem.NONE }.forEach check@{ item ->
            val runes = mutableListOf<ItemEntity>()
            // the owned count per rune number must cover how often the rune word needs it
            val hasEnoughRunes = item.runes.groupBy { it.runeNumber }.all { (runeNumber, needed) ->
                (items.filter { it.rune.runeNumber == runeNumber }.sumOf { it.count } >= needed.size).also {
                    // Owned entries are collected only for rune numbers that pass; all stops at
                    // the first failing number, and the word is then skipped.
                    if (it) runes.addAll(items.filter { owned -> owned.rune.runeNumber == runeNumber })
                }
            }

            if (!hasEnoughRunes) return@check

            add(ValidateRunWordSectionModel(item))

            runes.groupBy { it.rune }.forEach { (key, runeItems) ->
                val characters = arrayListOf<ValidateRunWordModel.RunWordCharacter>()
                runeItems.forEach { runeItem ->
                    val data = runes.singleOrNull {
                        it.characterId == runeItem.characterId && it.rune == runeItem.rune
                    }
                    val character = characterDao.findById(runeItem.characterId)?.toModel()

                    if (data != null && character != null) {
                        characters.add(
                            ValidateRunWordModel.RunWordCharacter(character, data.count)
                        )
                    }
                }
                // The needed count counts repeats, so a word listing one rune twice records 2.
                add(ValidateRunWordModel(characters, key, item.runes.count { it == key }))
            }
        }
    }
}
