/*
 * Builds a suspend block that runs the repository's item-tag update and writes ItemUpdated or
 * ItemUpdateFailed to the model's state for each result.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.CoroutineScope
import result.DataResult
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction
import selmerex.com.diablostoragemanager.repository.updateItemTag

fun updateItemTag(model: ItemViewModel, itemId: Int, tag: TagEntity): suspend CoroutineScope.() -> Unit {
    return {
        // The single tag is wrapped in a one-element list, and the character model is passed first
        // by position.
        model.repository.updateItemTag(
            model.characterModel,
            itemId = itemId,
            listOf(tag)
        ).collect {
            model.state.value = when (it) {
                is DataResult.Success -> ViewAction.ItemUpdated
                else -> ViewAction.ItemUpdateFailed
            }
        }
    }
}
