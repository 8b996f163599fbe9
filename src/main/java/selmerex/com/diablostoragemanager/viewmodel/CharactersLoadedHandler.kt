/*
 * Applies a loaded character list to the view model. An empty list sets uiState to
 * NoCharactersFound and leaves characters unchanged.
 */
package selmerex.com.diablostoragemanager.viewmodel

import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel.SelectionState.NoCharactersFound

class CharactersLoadedHandler(private val viewModel: MainViewModel) {
    operator fun invoke(characters: List<CharacterModel>) {
        when {
            characters.isEmpty() -> viewModel.uiState.value = NoCharactersFound
            else -> viewModel.characters.value = characters
        }
    }
}
