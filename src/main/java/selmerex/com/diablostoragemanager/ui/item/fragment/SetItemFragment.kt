/*
 * Lets the user pick a set item from a two-column grid, then swaps in ItemSubTypeFragment once a
 * real choice lands in the activity-scoped ItemViewModel. The choice is reset to NONE and then
 * observed, while the grid is filled from setItemList; the adapter is given the same view model.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import adapters.SetItemAdapter
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.BaseSetItemFragment
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.SetItem
import ui.binding.AbstractRecyclerBinding2
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

class SetItemFragment :
        BaseSetItemFragment<AbstractRecyclerBinding2>() {
    /**
     * Scoped to the host activity, so the choice outlives this fragment being replaced and the
     * next step can read it.
     */
    private val itemViewModel: ItemViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_item_set

    override fun initViewModel() {
        // Back returns to this step with its choice cleared, so the choice is made again here.
        itemViewModel.state.value = ItemViewModel.ViewAction.SelectSetItem(SetItem.NONE)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // NONE is skipped so the reset above does not navigate at once, and launchWhenStarted
            // holds the replacement back until the view is started.
            itemViewModel.setItem.filterNot { it == SetItem.NONE }.collect { setItem ->
                Log.e("apptest", "set item $setItem")
                replaceFragment(R.id.container, ItemSubTypeFragment())
            }
        }
    }

    private val setItemAdapter by lazy {
        SetItemAdapter(itemViewModel)
    }

    override fun initViews() {
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = setItemAdapter
        }
    }

    override fun afterViewCreated() {
        itemViewModel.setItemList.onEach { list ->
            setItemAdapter.submitList(list)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
