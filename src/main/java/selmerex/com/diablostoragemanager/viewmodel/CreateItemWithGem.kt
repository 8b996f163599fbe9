/*
 * Suspends while inserting the given gem and count, handing each emitted result to
 * GemStateCollector, which updates the view state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.constants.GemKind
import selmerex.com.diablostoragemanager.repository.insertItemWithGem

suspend fun ItemViewModel.createItemWithGem(
        gem: GemKind,
        count: Int
) {
    repository.insertItemWithGem(
            characterModel,
            gem,
            count
    ).collect(GemStateCollector(this))
}
