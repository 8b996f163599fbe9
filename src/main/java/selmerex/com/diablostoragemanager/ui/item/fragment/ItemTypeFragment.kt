/*
 * Shows item types in a three-column grid and moves to the next step when one is chosen. The
 * adapter shares the activity-scoped ItemViewModel with this fragment. initViewModel resets the
 * choice to NONE, then collects itemType, skips NONE and hands each choice to ItemTypeCollector.
 * afterViewCreated feeds each itemTypeList value into the adapter. Both collections run in the
 * view lifecycle scope, so they stop when the view is destroyed.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import app.ui.item.TypeItemAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.AbstractRecyclerBinding3
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.BaseItemTypeFragment
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

class ItemTypeFragment : BaseItemTypeFragment<AbstractRecyclerBinding3>() {
    private val itemViewModel by activityViewModels<ItemViewModel>()
    /**
     * lazy defers creation until first use, since activityViewModels can only be read once the
     * fragment is attached to its activity.
     */
    private val itemTypeAdapter by lazy { TypeItemAdapter(itemViewModel) }
    override fun getLayoutId(): Int = R.layout.fragment_item_type

    override fun initViewModel() {
        // Bound to the view, so a view recreated by Back collects once again.
        // Back returns to this step with its choice cleared, so the choice is made again here.
        itemViewModel.state.value = ItemViewModel.ViewAction.SelectItemType(ItemType.NONE)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            itemViewModel.itemType
                .filterNot { it == ItemType.NONE }
                .collect(ItemTypeCollector(this@ItemTypeFragment))
        }
    }

    override fun initViews() {
        binding.recyclerView.also {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = itemTypeAdapter
        }
    }

    override fun initListeners() {}

    override fun afterViewCreated() {
        itemViewModel.itemTypeList
            .onEach { itemTypeAdapter.submitList(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
