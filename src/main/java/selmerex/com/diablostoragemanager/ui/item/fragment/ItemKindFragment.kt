/*
 * Shows the kinds for the chosen item type as a grid and moves charm creation on to the shape
 * step. It shares the activity's ItemViewModel, which also goes to the adapter. The view model's
 * kindList feeds the grid, and a chosen charm kind triggers the swap to ItemShapeFragment.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.item.KindItemAdapter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.BaseItemKindFragment
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.CharmKind
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.FragmentItemKindBinding

class ItemKindFragment: BaseItemKindFragment<FragmentItemKindBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * This is the hosting activity's instance, so state set here is seen by the activity and by
     * the other steps that share it.
     */
    val viewModel by activityViewModels<ItemViewModel>()

    private val itemKindAdapter by lazy {
        KindItemAdapter(requireActivity(), viewModel)
    }

    override fun getLayoutId() = R.layout.fragment_item_kind

    override fun onViewCreatedHook() {}

    override fun initViewModel() {
        // NONE emissions are dropped, so only a real kind moves on to the shape step, and only
        // while the item type is CHARM.
        // Back returns to this step with its choice cleared, so the choice is made again here.
        viewModel.state.value = ItemViewModel.ViewAction.SelectCharmKind(CharmKind.NONE)
        // Scoped to the view lifecycle, so this collector ends when the view is destroyed and does
        // not outlive the fragment swap.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.charmKinds
                .filterNot { it == CharmKind.NONE }
                .collect {
                    // The item type is read at emission time, so for any type other than CHARM a
                    // chosen kind does not leave this step from here.
                    when(viewModel.itemType.value) {
                        ItemType.CHARM -> {
                            replaceFragment(R.id.container, ItemShapeFragment())
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun afterViewCreated() {
        // Each emitted list replaces the adapter contents, and collection stops with the view.
        viewModel.kindList.onEach {
            itemKindAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initViews() {
        binding.recyclerView.apply {
            // Span count: gems get 5 columns, so 10 gem kinds fill 2 rows, while other types get
            // 3, so 7 kinds fill 3 rows.
            layoutManager = GridLayoutManager(
                requireContext(),
                when (viewModel.itemType.value) {
                    ItemType.GEM -> 5
                    else -> 3
                })
            adapter = itemKindAdapter
        }
    }
}
