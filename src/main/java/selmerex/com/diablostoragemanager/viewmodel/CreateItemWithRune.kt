/*
 * Requests inserting count units of the given rune for the character, and
 * CreateItemWithRuneCollector writes each emitted result into view state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.repository.insertItemWithRune

internal suspend inline fun ItemViewModel.createItemWithRune(rune: Rune, count: Int) =
    repository.insertItemWithRune(characterModel, rune, count)
        .collect(CreateItemWithRuneCollector(this))
