/*
 * Requests a jewel insertion for the character, passing the memo and current jewel shapes, then
 * collects every emitted result.
 */
package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.repository.insertItemWithJewel

internal suspend inline fun ItemViewModel.createItemWithJewel(memo: String) =
    repository.insertItemWithJewel(characterModel, memo, jewelShapes.value)
        .collect(JewelStateCollector(this))
