/*
 * Shows the rune list from the shared ItemViewModel in a four-column grid. afterViewCreated
 * collects runeList and hands each emitted list to the adapter, and initViews attaches that
 * adapter to the recycler view.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.item.ItemRuneAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.BaseItemRuneFragment
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.AbstractRecyclerBinding

class ItemRuneFragment : BaseItemRuneFragment<AbstractRecyclerBinding>() {

    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments of
     * that activity see the same state.
     */
    private val viewModel: ItemViewModel by activityViewModels()
    /**
     * Lazy creation defers requireActivity until first use, because it throws while the fragment
     * is detached.
     */
    private val runeAdapter: ItemRuneAdapter by lazy {
        ItemRuneAdapter(viewModel, requireActivity())
    }

    override fun getLayoutId(): Int = R.layout.fragment_item_rune

    override fun afterViewCreated() {
        viewModel.runeList.onEach {
            runeAdapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initListeners() {}

    override fun initViews() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = runeAdapter
        }
    }
}
