/*
 * Receives the main screen's drawer clicks, create-character results and character-list updates,
 * and acts on MainActivity's view model, binding and adapter. Navigation goes through the view
 * model. Reloading runs in the activity's lifecycle scope.
 */
package guide

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.shareUrl
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.navigation.AppNavigation
import selmerex.com.diablostoragemanager.ui.main.MainActivity

/**
 * The main screen's callbacks, one per kind: 0 the drawer menu, 1 the create-character result,
 * 2 the character list.
 */
class MainActivityCallback(val activity: MainActivity, val kind: Int) :
    NavigationView.OnNavigationItemSelectedListener,
    ActivityResultCallback<ActivityResult>,
    Observer<List<CharacterModel>> {

    /** Kind 0: the drawer's entries, each for the selected account; the drawer closes. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The account is read once. It may be null, which only matters for the two validation
        // entries.
        val viewModel = activity.viewModel
        val account = viewModel.selectedAccount.value
        // The drawer closes for every item, including ones this method does not handle.
        activity.binding.drawer.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            R.id.nav_settings -> viewModel.navigate(AppNavigation.Settings)
            // With no selected account nothing opens, yet the item still counts as handled.
            R.id.nav_validate_rune_word -> account?.let { viewModel.navigate(AppNavigation.ValidateRuneWord(it)) }
            R.id.nav_validate_set_item -> account?.let { viewModel.navigate(AppNavigation.ValidateSetItem(it)) }
            // Offers shareUrl as plain text through the system chooser.
            R.id.nav_share -> activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareUrl),
                    activity.getString(R.string.action_share_app)
                )
            )
            else -> return false
        }
        return true
    }

    /** Kind 1: a character was created, so the selected account's characters are loaded again. */
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed creation changes nothing, so nothing is reloaded.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val account = activity.viewModel.selectedAccount.value ?: return
        // Runs in the activity's lifecycle scope, so the reload is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch { activity.reloadCharacters(account) }
    }

    /** Kind 2: the loaded characters fill the list, which replaces the empty state. */
    override fun onChanged(characters: List<CharacterModel>) {
        // submitList diffs against the current list with CharacterAdapter.DIFF, so only changed
        // rows are redrawn.
        activity.characterAdapter.submitList(characters)
        // Example: an account with no characters shows clEmpty, and adding the first character
        // hides it on the next update.
        activity.binding.clEmpty.isVisible = characters.isEmpty()
    }
}
