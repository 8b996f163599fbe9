/*
 * Builds, inside safeApiCall, one flat list from the account's SET items. Only sets that are owned
 * in full add anything: a ValidateSetItemSectionModel header, then one ValidateSetItemModel per
 * sub type. Grouping is carried by the order of the list alone.
 */
package selmerex.com.diablostoragemanager.repository

import mapper.toModel
import app.storage.ItemEntity
import app.storage.model.SetItemSection
import app.storage.model.ValidateSetItemModel
import app.storage.model.ValidateSetItemSectionModel
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.SetItem
import selmerex.com.diablostoragemanager.db.safeApiCall

// Lists every set the account owns completely, grouped by sub type with the owning characters.
internal fun ItemRepository.selectCheckSetItems(accountId: Int) = safeApiCall {
    // Loaded once, so all per-set checks below filter this in-memory list.
    val setItems = itemDao.findByAccountAndType(accountId, ItemType.SET)
    val list = mutableListOf<SetItemSection>()

    SetItem.values()
            .filter { it != SetItem.NONE }
            .forEach { setName ->
                val sets = mutableListOf<ItemEntity>()
                var isComplete = true

                setName.subTypes.forEach { subType ->
                    val validSets = setItems.filter { entity ->
                        entity.itemSubType == subType && entity.setItem == setName
                    }

                    // One missing sub type marks the set incomplete. For example, subTypes [A, B]
                    // with only A owned adds nothing.
                    if (validSets.isEmpty()) {
                        isComplete = false
                    } else {
                        sets.addAll(validSets)
                    }
                }

                if (isComplete) {
                    list.add(ValidateSetItemSectionModel(setName))

                    sets.groupBy { set ->
                        set.itemSubType
                    }.forEach { (subType, items) ->
                        val setItemList = mutableListOf<ValidateSetItemModel.SetItemCharacter>()

                        items.forEach {
                            // If one character holds two entries with this set and sub type,
                            // singleOrNull gives null and neither entry is listed.
                            val setItem = sets.filter { setItem ->
                                setItem.characterId == it.characterId
                                        && setItem.setItem == it.setItem
                                        && setItem.itemSubType == it.itemSubType
                            }.singleOrNull()

                            // Runs one character lookup per item, and items whose character is not
                            // found are left out.
                            val character = characterDao.findById(it.characterId)?.toModel()

                            if (setItem != null && character != null) {
                                setItemList += ValidateSetItemModel.SetItemCharacter(character, it.memo)
                            }
                        }

                        // The header is already in the list, so it stays even when no sub type
                        // produces rows.
                        if (setItemList.isNotEmpty()) {
                            list.add(ValidateSetItemModel(setItemList, subType))
                        }
                    }
                }
            }

    list
}
