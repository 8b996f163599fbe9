/*
 * Shows the available shapes as a three-column grid and moves to the memo screen once a real charm
 * or jewel shape is chosen. The activity-scoped ItemViewModel is shared state: its shapeList feeds
 * the adapter, and its charmShapes and jewelShapes flows drive navigation. initViewModel first
 * resets state to a NONE selection and then starts one collector per shape kind.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.item.ShapeItemAdapter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.BaseItemShapeFragment
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.CharmShape
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.JewelShape
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.AbstractItemShapeListBinding

class ItemShapeFragment : BaseItemShapeFragment<AbstractItemShapeListBinding>() {
    /**
     * Scoped to the activity, so the chosen item type and shapes are shared with the other screens
     * in the same activity.
     */
    private val viewModel: ItemViewModel by activityViewModels()
    /**
     * Lazy, so requireActivity is only called after the fragment is attached.
     */
    private val itemShapeAdapter by lazy {
        ShapeItemAdapter(requireActivity(), viewModel)
    }

    override fun afterViewCreated() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed;
        // each emitted list replaces the grid contents.
        viewModel.shapeList
            .onEach {
                itemShapeAdapter.submitList(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initViews() {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = itemShapeAdapter
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_item_shape

    override fun initListeners() {

    }

    override fun initViewModel() {
        // Open the memo screen once a real charm or jewel shape has been picked
        // Back returns to this step with its choice cleared, so the choice is made again here.
        viewModel.state.value = if (viewModel.itemType.value == ItemType.CHARM) ItemViewModel.ViewAction.SelectCharmShape(CharmShape.NONE)
            else ItemViewModel.ViewAction.SelectJewelShape(JewelShape.NONE)
        // launchWhenStarted suspends collection while the fragment is below STARTED, so no replace
        // is attempted then.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.charmShapes.filterNot { shape ->
                shape == CharmShape.NONE
            }.collect {
                replaceFragment(R.id.container, ItemMemoFragment.factory.create())
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.jewelShapes.filterNot { shape ->
                shape == JewelShape.NONE
            }.collect {
                replaceFragment(R.id.container, ItemMemoFragment.factory.create())
            }
        }
    }
}
