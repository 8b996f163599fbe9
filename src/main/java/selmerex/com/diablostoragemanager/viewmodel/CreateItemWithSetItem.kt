/*
 * Requests a set item insertion for the character from the selected set item, subtype and class
 * plus the caller's memo, socket count and ethereal flag.
 */
package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.repository.insertItemWithSetItem

internal suspend inline fun ItemViewModel.createItemWithSetItem(
    memo: String,
    socketCount: Int,
    isEthereal: Boolean
) = repository.insertItemWithSetItem(
    character = characterModel,
    setItem = setItem.value,
    onlyClass = characterClassFlow().value,
    itemSubType = itemSubType.value,
    memo = memo,
    socketCount = socketCount,
    isEthereal = isEthereal
).collect(CreateItemWithSetItemCollector(this))
