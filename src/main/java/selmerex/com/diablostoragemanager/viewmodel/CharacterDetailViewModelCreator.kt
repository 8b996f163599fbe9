/*
 * Adapts an assisted factory to ViewModelProvider: whatever class is asked for, create returns the
 * view model built for the stored character id, cast unchecked.
 */
package selmerex.com.diablostoragemanager.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the CharacterDetailViewModel of one character through the injected factory.
 */
class CharacterDetailViewModelCreator(
    private val factory: CharacterDetailViewModel.Factory,
    private val characterId: Int
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(characterId) as T
}
