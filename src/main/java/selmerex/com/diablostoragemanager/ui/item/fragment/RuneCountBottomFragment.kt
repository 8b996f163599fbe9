/*
 * Shows a bottom sheet for choosing a count for a rune, starting from the passed item's count or
 * 1. The rune and optional item arrive through arguments set by newInstance. The sheet watches the
 * activity-scoped ItemViewModel, which it shares with the host activity and
 * RuneCountClickListener. When ItemUpdated is emitted, StateCollector makes the sheet cancelable
 * and dismisses it.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.itemui.RuneCountClickListener
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import listeners.BaseRuneCountBottomSheet
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.model.ItemModel
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.RuneBinding

class RuneCountBottomFragment : BaseRuneCountBottomSheet() {

    val itemViewModel by activityViewModels<ItemViewModel>()
    /**
     * The non-null cast means the arguments must hold a Rune under KEY_RUNE, or first access
     * throws; newInstance always supplies one.
     */
    val rune by lazy { arguments?.getSerializable(KEY_RUNE) as Rune }
    /**
     * A safe cast, so a null model passed to newInstance yields null here.
     */
    val item by lazy { arguments?.getSerializable(KEY_ITEM) as? ItemModel }
    lateinit var binding: RuneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_fragment_rune_count, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An item with count 3 starts the picker at 3, and no item starts it at 1.
        val defaultProgress = item?.count ?: 1
        binding.numberPicker.setProgress(defaultProgress)
        // Close the sheet once the view model reports the matching action
        lifecycleScope.launch {
            itemViewModel.state
                .filter { it == ItemViewModel.ViewAction.ItemUpdated }
                .collect(StateCollector(this@RuneCountBottomFragment))
        }
        binding.rune = rune
        binding.lifecycleOwner = viewLifecycleOwner
        binding.button.setOnClickListener(RuneCountClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
    }

    companion object {
        private const val KEY_RUNE = "extra_key_rune"
        private const val KEY_ITEM = "extra_key_item"

        fun newInstance(rune: Rune, model: ItemModel?): RuneCountBottomFragment =
            RuneCountBottomFragment().apply {
                // bundleOf stores both values as Serializable, which matches the getSerializable
                // reads above.
                arguments = bundleOf(KEY_RUNE to rune, KEY_ITEM to model)
            }
    }
}
