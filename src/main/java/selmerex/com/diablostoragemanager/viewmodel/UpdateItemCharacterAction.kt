/*
 * Builds a suspend block that reassigns an item to a character through the repository and writes
 * ItemUpdated or ItemUpdateFailed to the model's state for each result.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.CoroutineScope
import result.DataResult
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction
import selmerex.com.diablostoragemanager.repository.updateItemCharacter

fun updateItemCharacter(model: ItemViewModel, itemId: Int, characterId: Int): suspend CoroutineScope.() -> Unit {
    return {
        model.repository.updateItemCharacter(itemId = itemId, characterId = characterId).collect {
            // Each emission overwrites state, so only the last one stays.
            model.state.value = when (it) {
                is DataResult.Success -> ViewAction.ItemUpdated
                else -> ViewAction.ItemUpdateFailed
            }
        }
    }
}
