/*
 * Builds a suspend block that asks the repository which rune-word items pass the craft check for
 * an account and turns each result into one of three view actions on the model's state.
 */
package selmerex.com.diablostoragemanager.viewmodel

import kotlinx.coroutines.CoroutineScope
import result.DataResult
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction
import selmerex.com.diablostoragemanager.repository.selectValidateCraftRunWordItem

fun validateRunWordCanBeCraft(model: ItemViewModel, accountId: Int): suspend CoroutineScope.() -> Unit {
    return {
        // Collection lasts until the repository flow completes, so a flow that keeps emitting
        // keeps replacing the state with each new result.
        model.repository.selectValidateCraftRunWordItem(accountId = accountId).collect { response ->
            when (response) {
                is DataResult.Success -> {
                    val validate = response.data
                    // An empty success list sets NoRuneWordCraftable, so ValidateRuneWordItem never carries
                    // an empty list; any non-success result sets RuneWordCheckFailed.
                    if (validate.isNotEmpty()) model.state.value = ViewAction.ValidateRuneWordItem(validate)
                    else model.state.value = ViewAction.NoRuneWordCraftable
                }
                else -> model.state.value = ViewAction.RuneWordCheckFailed
            }
        }
    }
}
