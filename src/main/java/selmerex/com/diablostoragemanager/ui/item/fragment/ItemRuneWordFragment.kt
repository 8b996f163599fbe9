/*
 * Lists rune words from the activity-scoped ItemViewModel in a two-column grid and opens the memo
 * screen once one is chosen. afterViewCreated pushes each emitted runeWordList into the adapter.
 * initViewModel first sets state to SelectRuneWordItem with NONE, then watches runeWordItem. For
 * each later selection other than NONE, it replaces the container with an ItemMemoFragment.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.item.ItemRuneWordAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.BaseItemRuneWordFragment
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.RuneWordItem
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.AbstractRuneWordListBinding

class ItemRuneWordFragment : BaseItemRuneWordFragment<AbstractRuneWordListBinding>() {

    private val viewModel: ItemViewModel by activityViewModels()
    private val runeWordAdapter: ItemRuneWordAdapter by lazy {
        ItemRuneWordAdapter(viewModel)
    }

    override fun getLayoutId(): Int = R.layout.fragment_item_rune_word

    override fun afterViewCreated() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with a new view.
        viewModel.runeWordList.onEach {
            runeWordAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initViews() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = runeWordAdapter
        }
    }

    override fun initViewModel() {
        viewModel.run {
            // Bound to the view lifecycle, so it is cancelled when the view is destroyed.
            // Back returns to this step with its choice cleared, so the choice is made again here.
            state.value = ItemViewModel.ViewAction.SelectRuneWordItem(RuneWordItem.NONE)
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Dropping NONE keeps the reset above, or any other NONE emission, from triggering
                // navigation; only a real rune word selection reaches the replace call.
                runeWordItem.filterNot {
                    it == RuneWordItem.NONE
                }.collect {
                    // itemType is read at the moment each selection arrives, not when collection
                    // started, so the first argument reflects the current item type.
                    replaceFragment(
                        R.id.container,
                        ItemMemoFragment.factory.create(
                            viewModel.itemType.value.isValidFor(ItemSubType.NONE),
                            true,
                        ),
                    )
                }
            }
        }
    }
}
