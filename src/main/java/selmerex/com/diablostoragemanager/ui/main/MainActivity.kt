/*
 * Shows the selected account's characters in a vertical list under a toolbar with a side drawer,
 * and routes toolbar actions through MainViewModel. initViewModel collects the view model's flows:
 * the UI state toggles the empty view, account ids sent through reloadCharacters trigger a
 * character load, and navigation destinations become intents. Character creation is started for a
 * result through createCharacterContract, while other destinations use startActivity. The sales
 * action builds a plain-text listing of sale items and copies it to the clipboard.
 */
package selmerex.com.diablostoragemanager.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import app.navigation.toIntent
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.navigation.AppNavigation
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel
import itemui.CreateCharacterClickListener
import guide.MainBaseActivity
import guide.CharacterAdapter
import app.ui.guide.GuideOverlayRunnable
import selmerex.com.diablostoragemanager.repository.ItemTypeComparator
import guide.MainActivityCallback
import ui.binding.MainDrawerBinding
import com.takusemba.spotlight.Spotlight
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class MainActivity : MainBaseActivity<MainDrawerBinding>() {
    override fun getLayoutId(): Int =
        R.layout.activity_main

    /**
     * viewModels() scopes the MainViewModel to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel: MainViewModel by viewModels()

    override fun setupViews() {
        binding.toolbar.let { toolbar ->
            setSupportActionBar(toolbar)
            // The Up button is shown so that its android.R.id.home item can open the drawer in
            // onOptionsItemSelected.
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = characterAdapter
        }
    }

    override fun afterOnCreate() {}

    /**
     * Dismissed, if set, when the create-character action is chosen.
     */
    var characterMenuSpotlight: Spotlight? = null

    override fun onBackPressed() {
        // Back closes an open drawer first; default back handling runs only when the drawer is
        // already closed.
        when {
            binding.drawer.isDrawerOpen(GravityCompat.START) -> binding.drawer.closeDrawer(GravityCompat.START)
            else -> super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                binding.drawer.openDrawer(GravityCompat.START)
                true
            }

            R.id.action_create_character -> {
                characterMenuSpotlight?.dismiss()
                // With no selected account nothing is navigated, but the item is still reported as
                // handled.
                viewModel.selectedAccount.value?.let {
                    viewModel.navigate(
                        AppNavigation.CreateCharacter(it)
                    )
                }
                true
            }

            R.id.action_generate_sales -> {
                // Loading runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // first.
                lifecycleScope.launch {
                    val saleItems = viewModel.itemRepository.getSaleItems()

                    if (saleItems.isEmpty()) {
                        MaterialAlertDialogBuilder(this@MainActivity)
                            .setMessage(R.string.message_is_empty_sale_item)
                            .setPositiveButton(R.string.confirm) { dialog, _ -> dialog.dismiss() }
                            .show()
                    } else {
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(
                                getString(R.string.action_share_sale_text),
                                saleItems.joinToString("\n\n\n\n") { entry ->
                                    buildString {
                                        append(entry.first + "\n")
                                        append("-----------------------------------------------------")

                                        entry.second.sortedWith(ItemTypeComparator()).forEach {
                                            append(it.toString())
                                        }
                                    }
                                }
                            )
                        )

                        Snackbar.make(
                            binding.root,
                            R.string.message_success_copy_text,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setupListeners() {
        binding.button.setOnClickListener(CreateCharacterClickListener(this))

        binding.navigationView.setNavigationItemSelectedListener(MainActivityCallback(activity = this, 0))
    }

    override fun initViewModel() {
        lifecycleScope.launch {
            // Each collector gets its own child coroutine because collect suspends while the flow
            // is active; in one coroutine only the first would ever run.
            launch {
                viewModel.uiState.collect { state ->
                    binding.clEmpty.isVisible = state == MainViewModel.SelectionState.NoCharactersFound

                    if (state is MainViewModel.SelectionState.NoCharactersFound) {
                        binding.toolbar.let {
                            // The runnable fires once at the toolbar's next pre-draw, after
                            // layout, and the listener then removes itself; every
                            // NoCharactersFound emission adds a new one.
                            OneShotPreDrawListener.add(it, GuideOverlayRunnable(it, this@MainActivity))
                        }
                    }
                }
            }

            launch {
                // Each account id emitted by reloadCharacters reloads that account's characters.
                viewModel.accountIdToLoad.collect { accountId ->
                    viewModel.getCharactersWithAccountId(accountId)
                }
            }

            launch {
                // collectLatest cancels handling of an earlier destination when a newer one
                // arrives.
                viewModel.navigationFlow().collectLatest { destination ->
                    if (destination is AppNavigation.CreateCharacter) {
                        // Creation goes through the registered contract so its result reaches the
                        // callback attached to createCharacterContract.
                        createCharacterContract.launch(destination.toIntent(this@MainActivity))
                    } else {
                        startActivity(destination.toIntent(this@MainActivity))
                    }
                }
            }

            launch {
                // observe returns at once and binds the observer to this activity's lifecycle; the
                // enclosing launch does not keep it alive.
                viewModel.characters.observe(this@MainActivity, MainActivityCallback(this@MainActivity, 2))
            }
        }
    }

    /**
     * emit is a suspending call, so callers need a coroutine; the collector in initViewModel turns
     * each emitted id into a getCharactersWithAccountId call.
     */
    suspend fun reloadCharacters(account: AccountModel) {
        viewModel.accountIdToLoad.emit(account.accountId)
    }

    /**
     * registerForActivityResult must run before the activity is started; as a property initializer
     * it runs during construction.
     */
    private val createCharacterContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityCallback(this, 1))

    /**
     * Lazy, so viewModel is first read in setupViews; reading a viewModels() property before the
     * activity is attached to its Application throws.
     */
    val characterAdapter by lazy { CharacterAdapter(viewModel) }
}
