/*
 * Shows the result of a set-item validation for one account in a four-column grid, and switches to
 * an empty-state view when no set is complete. The account comes from the launching intent, and
 * loadData asks ItemViewModel to validate that account's set items. initViewModel collects two
 * streams from the same view model. State values are filtered to the two outcomes this screen
 * renders and handled by ViewStateCollector, while each navigation event is turned into an intent
 * and started. The view model, adapter and account are lazy, so each is built on first use and
 * then reused.
 */
package selmerex.com.diablostoragemanager.ui.validateset

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.itemui.NavigationClickListener
import app.navigation.toIntent
import app.validate.set.BaseValidateSetActivity
import app.validate.set.ValidateSetItemAdapter
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModelCreator
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel.ViewAction
import ui.binding.AbstractValidateToolbarBinding

class ValidateSetItemActivity : BaseValidateSetActivity() {

    @Inject
    lateinit var itemViewModelFactory: ItemViewModel.Factory

    /**
     * The factory runs on the first read of value, so itemViewModelFactory must already be
     * injected by then; reading it earlier throws because the lateinit property is unset.
     */
    private val itemViewModel: Lazy<ItemViewModel> = viewModels(
        factoryProducer = {
            ItemViewModelCreator(itemViewModelFactory, null)
        }
    )

    private val account: Lazy<AccountModel> = lazy {
        val key = "extra_key_account"
        // the extra is read back through getSerializableExtra, so the type has to be Serializable
        if (!Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
            throw IllegalArgumentException("Illegal value type [${AccountModel::class.java}] / key [$key]")
        }
        // If the extra is absent, getSerializableExtra returns null and the cast to non-null
        // AccountModel throws, so the screen cannot load without it.
        intent.getSerializableExtra(key) as AccountModel
    }

    private val adapter: Lazy<ValidateSetItemAdapter> = lazy {
        ValidateSetItemAdapter(itemViewModel.value)
    }

    override fun getLayoutId(): Int = R.layout.activity_validate_set_item

    override fun setupViews() {
        val viewBinding = binding as AbstractValidateToolbarBinding
        // With four columns, a 1230-type item returns spanCount (4), while any other item takes
        // one cell, so four of them share a row.
        val manager = GridLayoutManager(this, 4)
        // items of view type 1230 take a whole row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (adapter.value.getItemViewType(position) == 1230) manager.spanCount else 1
        }
        viewBinding.rvValidateSetItem.layoutManager = manager
        viewBinding.rvValidateSetItem.adapter = adapter.value
    }

    override fun setupListeners() {
        (binding as AbstractValidateToolbarBinding).toolbar.setNavigationOnClickListener(NavigationClickListener(this))
    }

    override fun initViewModel() {
        // Both collectors run as separate children of lifecycleScope, so neither blocks the other
        // and both stop when the lifecycle is destroyed.
        lifecycleScope.launch {
            launch {
                itemViewModel.value.state
                    .filter { it == ViewAction.NoSetComplete || it is ViewAction.ValidateSetItem }
                    .collect(ViewStateCollector(this@ValidateSetItemActivity))
            }
            launch {
                itemViewModel.value.navigationFlow().collectLatest { navigation ->
                    startActivity(navigation.toIntent(this@ValidateSetItemActivity))
                }
            }
        }
    }

    override fun loadData() {
        // The result arrives through the state flow collected in initViewModel, not as a return
        // value.
        itemViewModel.value.validateSetItem(account.value.accountId)
    }

    private class ViewStateCollector(
        private val activity: ValidateSetItemActivity
    ) : FlowCollector<ViewAction> {

        /**
         * The upstream filter lets only NoSetComplete and ValidateSetItem through, so every other
         * value reaching here is NoSetComplete.
         */
        override suspend fun emit(value: ViewAction) = with(activity) {
            if (value is ViewAction.ValidateSetItem) showResult(value) else showNoResult()
        }

        private fun ValidateSetItemActivity.showResult(result: ViewAction.ValidateSetItem) {
            val viewBinding = binding as AbstractValidateToolbarBinding
            viewBinding.clEmpty.visibility = View.GONE
            viewBinding.rvValidateSetItem.visibility = View.VISIBLE
            adapter.value.submitList(result.items)
        }

        private fun ValidateSetItemActivity.showNoResult() {
            val viewBinding = binding as AbstractValidateToolbarBinding
            // The adapter's current list is left unchanged here; only visibility flips.
            viewBinding.clEmpty.visibility = View.VISIBLE
            viewBinding.rvValidateSetItem.visibility = View.GONE
        }
    }
}
