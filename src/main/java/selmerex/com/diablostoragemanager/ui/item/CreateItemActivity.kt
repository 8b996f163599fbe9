/*
 * Hosts the item creation flow. The container starts with the item type step, and the step
 * fragments can share this activity's ItemViewModel, which is built from the injected factory and
 * the character extra. The activity watches the view model state. Once an item is created, it
 * closes any open count bottom sheets, returns RESULT_OK to its caller and finishes.
 */
package selmerex.com.diablostoragemanager.ui.item

import android.app.Activity.RESULT_OK
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.item.InjectingActivity
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.ext.dismissSafely
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemTypeFragment
import selmerex.com.diablostoragemanager.ui.item.fragment.KindCountBottomFragment
import selmerex.com.diablostoragemanager.ui.item.fragment.RuneCountBottomFragment
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModelCreator
import ui.binding.AbstractToolbarBinding
import java.io.Serializable
import javax.inject.Inject

class CreateItemActivity : InjectingActivity<AbstractToolbarBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var itemViewModelFactory: ItemViewModel.Factory

    // Character passed in as a serializable intent extra; null when absent or of another type
    private val characterModel by lazy {
        val key = "extra_key_character"
        // Throws IllegalArgumentException on first access if CharacterModel is not Serializable,
        // instead of letting the cast below quietly yield null.
        require(Serializable::class.java.isAssignableFrom(CharacterModel::class.java)) {
            "Illegal value type [${CharacterModel::class.java}] / key [$key]"
        }
        intent.getSerializableExtra(key) as? CharacterModel
    }

    /**
     * The factory lambda runs on the first access, which is also when the character extra is read.
     * Fragments that use activityViewModels get this same instance.
     */
    private val viewModel by viewModels<ItemViewModel> {
        ItemViewModelCreator(
            itemViewModelFactory,
            characterModel
        )
    }

    override fun getLayoutId() = R.layout.activity_create_item

    override fun setupToolbar() {
        // Leaving this way sets no result, so the caller gets the default cancelled result.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initViewModel() {
        lifecycleScope.launch {
            // Collection lasts until the activity's lifecycle scope ends, and every state other
            // than ItemCreated is ignored.
            viewModel.state.collect {
                when (it) {
                    is ItemViewModel.ViewAction.ItemCreated -> {
                        // Each sheet is looked up with its class simple name as the tag, so a
                        // sheet added under any other tag stays open; a sheet that is not shown is
                        // skipped.
                        supportFragmentManager.findFragmentByTag(KindCountBottomFragment::class.simpleName)?.let { fragment ->
                            (fragment as KindCountBottomFragment).dismissSafely()
                        }
                        supportFragmentManager.findFragmentByTag(RuneCountBottomFragment::class.simpleName)
                            ?.let { fragment ->
                                (fragment as RuneCountBottomFragment).dismissSafely()
                            }
                        // Set before finish so the caller receives it.
                        setResult(RESULT_OK)
                        finish()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun loadData() {
        // The step is placed with replace and no back stack entry, so it becomes the first screen
        // of the flow.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                ItemTypeFragment()
            )
            .commit()
    }
}
