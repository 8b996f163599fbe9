/*
 * Bottom sheet for picking a count for a kind, optionally starting from an existing item's count.
 * newInstance stores the kind and optional item in the arguments, and the lazy properties read
 * them back. onCreateView inflates the binding, which onViewCreated then fills in. The sheet
 * closes itself once the activity-scoped ItemViewModel reports ItemUpdated.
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
import app.itemui.KindClickListener
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import listeners.BaseKindCountBottomSheet
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.IKind
import selmerex.com.diablostoragemanager.model.ItemModel
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.KindPickerBinding

class KindCountBottomFragment : BaseKindCountBottomSheet() {

    /**
     * A non-null cast, so reading this fails if the fragment was built without a kind argument;
     * create it through newInstance.
     */
    val kind: IKind by lazy { arguments?.getSerializable("extra_key_kind") as IKind }
    /**
     * Safe cast: absent or non-ItemModel values give null.
     */
    val item: ItemModel? by lazy { arguments?.getSerializable("extra_key_item") as? ItemModel }

    lateinit var binding: KindPickerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_fragment_kind_count,
            container, false
        )
        return binding.root
    }

    val itemViewModel by activityViewModels<ItemViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no item the picker starts at 1; an item whose count is 5 starts it at 5.
        val progress = item?.count ?: 1
        binding.picker.setProgress(progress)
        // Tied to the fragment's lifecycle, so collection stops when the fragment is destroyed.
        lifecycleScope.launch {
            // Close the sheet once the new count has been saved.
            itemViewModel.state
                .filter { it == ItemViewModel.ViewAction.ItemUpdated }
                .collect {
                    isCancelable = true
                    // Allows dismissal even after instance state has been saved, where a plain
                    // dismiss would throw.
                    dismissAllowingStateLoss()
                }
        }
        binding.kind = kind
        binding.button.setOnClickListener(KindClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
    }

    companion object {
        fun newInstance(key: IKind, model: ItemModel?) = KindCountBottomFragment().apply {
            arguments = bundleOf(
                "extra_key_kind" to key,
                "extra_key_item" to model,
            )
        }
    }

}
