/*
 * Destinations are plain values. A view model passes one to BaseViewModel.navigate, and the screen
 * collecting navigationFlow receives it. Objects carry nothing; each data class carries the
 * account, the character or the tag-manager mode that the target screen opens with.
 */
package selmerex.com.diablostoragemanager.navigation

import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel

/**
 * The screens a view model can send the user to, with what each screen needs.
 */
sealed class AppNavigation {
    object Main : AppNavigation()
    data class CreateCharacter(val account: AccountModel) : AppNavigation()
    data class CharacterDetail(val character: CharacterModel) : AppNavigation()
    data class CreateItem(val character: CharacterModel) : AppNavigation()
    // Every parameter has a default, so Java also gets a no-argument constructor (Manager mode).
    data class TagManager(val type: TagManagerViewModel.Type = TagManagerViewModel.Type.Manager) : AppNavigation()
    object Settings : AppNavigation()
    data class ValidateRuneWord(val account: AccountModel) : AppNavigation()
    data class ValidateSetItem(val account: AccountModel) : AppNavigation()
}
