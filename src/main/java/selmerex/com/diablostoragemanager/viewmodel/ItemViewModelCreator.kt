/*
 * Passes the stored character, which may be null, to the assisted factory on every create call.
 * modelClass is ignored, so the provider always receives an ItemViewModel.
 */
package selmerex.com.diablostoragemanager.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import selmerex.com.diablostoragemanager.model.CharacterModel

/**
 * Builds an ItemViewModel through the injected factory: for a character, or with none (the two
 * check screens).
 */
class ItemViewModelCreator(
    private val factory: ItemViewModel.Factory,
    private val characterModel: CharacterModel?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(characterModel) as T
}
