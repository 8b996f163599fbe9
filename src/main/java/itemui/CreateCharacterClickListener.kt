/*
 * Reads the selected account from the view model at click time, after dismissing the
 * character-menu spotlight if one is showing, and sends AppNavigation.CreateCharacter through
 * viewModel.navigate.
 */
package itemui

import android.view.View
import selmerex.com.diablostoragemanager.navigation.AppNavigation
import selmerex.com.diablostoragemanager.ui.main.MainActivity

/**
 * The empty state's create-character button: opens character creation for the selected account,
 * as the toolbar action does.
 */
class CreateCharacterClickListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.characterMenuSpotlight?.dismiss()
        // With no account selected the spotlight still closes, but no navigation happens.
        activity.viewModel.selectedAccount.value?.let {
            activity.viewModel.navigate(AppNavigation.CreateCharacter(it))
        }
    }
}
