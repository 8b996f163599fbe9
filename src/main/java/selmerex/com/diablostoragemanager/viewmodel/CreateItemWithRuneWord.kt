/*
 * Requests a rune word item insertion for the character from the selected rune word item, class,
 * memo and ethereal flag.
 */
package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.repository.insertItemWithRuneWord

internal suspend inline fun ItemViewModel.createItemWithRuneWord(memo: String, isEthereal: Boolean) =
    repository.insertItemWithRuneWord(
        character = characterModel,
        runeWordItem = runeWordItem.value,
        onlyClass = characterClassFlow().value,
        memo = memo,
        isEthereal = isEthereal
    ).collect(CreateItemWithRuneWordCollector(this))
