package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.constants.Rune

/**
 * Suspends until the insert flow completes, updating state on each emitted result.
 */
internal suspend inline fun ItemViewModel.createItemWithRune(rune: Rune, count: Int) =
    repository.insertItemWithRune(characterModel, rune, count)
        .collect(CreateItemWithRuneCollector(this))
