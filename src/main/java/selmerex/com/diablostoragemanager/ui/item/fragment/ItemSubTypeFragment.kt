/*
 * Shows item sub-types in a three-column grid and, when one is picked, puts a memo fragment into
 * the container, configured from the activity-scoped ItemViewModel. The view model is the shared
 * state: the adapter gets it, the layout binding gets it, and the fragment reads the item type,
 * set item and sub-type from it. initViewModel first resets the sub-type to NONE and then reacts
 * to later picks, while afterViewCreated feeds the sub-type list into the adapter.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import app.ui.item.SubTypeItemAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import listeners.BaseItemSubTypeFragment
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.AbstractItemSubTypeListBinding

class ItemSubTypeFragment : BaseItemSubTypeFragment<AbstractItemSubTypeListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: ItemViewModel by activityViewModels()

    /**
     * Built on first access and then kept for the fragment's lifetime, so a recreated view reuses
     * the same adapter.
     */
    private val adapter: SubTypeItemAdapter by lazy { SubTypeItemAdapter(viewModel) }

    override fun getLayoutId(): Int = R.layout.fragment_item_sub_type

    override fun initViews() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        /* no-op */
    }

    override fun initViewModel() {
        // NONE emissions are skipped, so the container keeps the last memo fragment shown.
        // Back returns to this step with its choice cleared, so the choice is made again here.
        viewModel.state.value = ItemViewModel.ViewAction.SelectItemSubType(ItemSubType.NONE)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.itemSubType
                .filterNot { it == ItemSubType.NONE }
                .collect {
                    // The item type is read when each pick arrives, so the flags follow the
                    // current type, not the type at collection start.
                    val type = viewModel.itemType.value
                    val checkOnlyClass = type.isValidFor(it)
                    // Each other sub-type replaces the container; for CRAFT the ethereal and socket
                    // flags are always false.
                    replaceFragment(
                        resId = R.id.container,
                        fragment = ItemMemoFragment.factory.create(
                            checkOnlyClass = checkOnlyClass,
                            hasEthereal = type != ItemType.CRAFT && it.isWeaponOrArmor,
                            hasSocket = type != ItemType.CRAFT && (it == ItemSubType.WEAPON || it == ItemSubType.ARMOR || it == ItemSubType.HELMET || it == ItemSubType.SHIELD)
                        )
                    )
                }
        }

        lifecycleScope.launchWhenCreated {
            with(binding.label) {
                // For SET the set's name is put into the set_item_suffix string; any other type
                // shows its own name.
                text = if (viewModel.itemType.value == ItemType.SET) {
                    val setName = getString(viewModel.setItem.value.nameRes)
                    this@ItemSubTypeFragment.resources.getString(R.string.set_item_suffix, setName)
                } else {
                    getString(viewModel.itemType.value.nameRes)
                }
            }
        }

        binding.itemViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun afterViewCreated() {
        // Each emitted list replaces the adapter's contents, and collection ends when the view's
        // lifecycle ends.
        viewModel.itemSubTypeList.onEach {
            adapter.submitList(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
