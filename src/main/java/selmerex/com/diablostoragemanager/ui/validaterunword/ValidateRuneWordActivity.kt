/*
 * Checks which rune words an account can craft and shows them in a four-column grid, or shows an
 * empty view when there are none. loadData asks ItemViewModel to validate using the account id
 * read from the launching intent. initViewModel collects the resulting state to switch between the
 * list and the empty layout. It also turns navigation events into started activities.
 */
package selmerex.com.diablostoragemanager.ui.validaterunword

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import common.ValidateRuneWordBaseActivity
import app.validate.runword.ValidateRunWordAdapter
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.AbstractRuneWordValidateBinding
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModelCreator
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.navigation.toIntent
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

@AndroidEntryPoint
class ValidateRuneWordActivity : ValidateRuneWordBaseActivity<AbstractRuneWordValidateBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_validate_runword

    override fun setupToolbar() = binding.toolbar.setNavigationOnClickListener { onBackPressed() }

    @Inject
    lateinit var itemViewModelFactory: ItemViewModel.Factory

    /**
     * Built lazily on first access, so the injected factory must already be set by then; the null
     * argument is passed as given.
     */
    private val itemViewModel: ItemViewModel by viewModels {
        ItemViewModelCreator(itemViewModelFactory, null)
    }

    /**
     * Read once on first use; a missing extra makes the non-null cast throw.
     */
    private val account: AccountModel by lazy {
        // Only serializable types can be read from the intent extras
        if (!Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
            throw IllegalArgumentException(
                "Illegal value type [${AccountModel::class.java}] / key [extra_key_account]"
            )
        }
        intent.getSerializableExtra("extra_key_account") as AccountModel
    }

    private val adapter by lazy { ValidateRunWordAdapter(itemViewModel) }

    override fun initViewModel() {
        lifecycleScope.launch {
            // Each collector runs in its own child coroutine because collect does not return while
            // the flow is active, so the two would otherwise block each other.
            launch {
                // Only NoRuneWordCraftable and the validated rune word list reach the UI
                itemViewModel.state
                    .filter {
                        // Every other action is dropped here, so the screen keeps whatever it last
                        // showed.
                        it == ItemViewModel.ViewAction.NoRuneWordCraftable ||
                            it is ItemViewModel.ViewAction.ValidateRuneWordItem
                    }
                    .collect { action ->
                        if (action is ItemViewModel.ViewAction.ValidateRuneWordItem) {
                            binding.clEmpty.visibility = View.GONE
                            binding.rvValidateRuneWord.visibility = View.VISIBLE
                            adapter.submitList(action.items)
                        } else {
                            binding.clEmpty.visibility = View.VISIBLE
                            binding.rvValidateRuneWord.visibility = View.GONE
                        }
                    }
            }
            launch {
                // collectLatest cancels an unfinished block when a newer destination arrives.
                itemViewModel.navigationFlow().collectLatest {
                    startActivity(it.toIntent(this@ValidateRuneWordActivity))
                }
            }
        }
    }

    override fun setupViews() {
        val recycler = binding.rvValidateRuneWord
        val gridLayoutManager = GridLayoutManager(this, 4)
        // With a span count of 4, an item of type 1230 uses all 4 spans and sits alone on its row,
        // while other items use 1 span each and fit four to a row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 1230 take the whole row
            override fun getSpanSize(position: Int): Int =
                if (adapter.getItemViewType(position) == 1230) gridLayoutManager.spanCount else 1
        }
        recycler.layoutManager = gridLayoutManager
        binding.rvValidateRuneWord.adapter = adapter
    }

    override fun loadData() {
        // This triggers the state that the collectors in initViewModel render.
        itemViewModel.validateRunWordCanBeCraft(account.accountId)
    }
}
