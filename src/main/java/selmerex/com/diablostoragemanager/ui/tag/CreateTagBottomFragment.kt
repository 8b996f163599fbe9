/*
 * Shows a bottom sheet where the user types a tag and passes it to the activity-scoped
 * TagManagerViewModel through addTag. onCreateView inflates the layout into binding. onViewCreated
 * then uses binding to attach a text watcher and a click flow, which is collected in the
 * fragment's lifecycleScope.
 */
package selmerex.com.diablostoragemanager.ui.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel
import selmerex.com.diablostoragemanager.viewmodel.addTag
import ui.binding.TagBinding
import reactivecircus.flowbinding.android.view.clicks
import ui.watcher.TagTextWatcher

class CreateTagBottomFragment : BottomSheetDialogFragment() {

    /**
     * activityViewModels gives this fragment the same instance as the hosting activity, so tags
     * added here are visible to whatever else in that activity reads this view model.
     */
    private val viewModel: TagManagerViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom-sheet theme is applied in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TagBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_fragment_create_tag, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {  }
        binding.inputLayout.editText?.addTextChangedListener(TagTextWatcher(this))

        // Add the entered tag on (debounced) button clicks, skipping empty input
        binding.btnCreateTag.clicks().debounce(200).map {
            // Text is read only after the 200 ms debounce settles, so clicks 100 ms apart yield
            // one addTag call with the current input.
            binding.inputLayout.editText?.text?.toString()
        }.filterNotNull().filter { it.isNotEmpty() }.onEach { tag -> viewModel.addTag(tag) }.launchIn(lifecycleScope)
    }
}
