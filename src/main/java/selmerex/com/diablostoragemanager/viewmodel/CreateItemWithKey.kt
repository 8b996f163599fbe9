/*
 * Requests inserting count keys of one kind for the character, and CreateItemWithKeyCollector
 * turns each emitted result into view state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.constants.KeyKind
import selmerex.com.diablostoragemanager.repository.insertItemWithKey

internal suspend inline fun ItemViewModel.createItemWithKey(key: KeyKind, count: Int) =
    repository.insertItemWithKey(characterModel, key, count)
        .collect(CreateItemWithKeyCollector(this))
