/*
 * Shows the stored tags in a vertical list and, depending on the TagManagerViewModel.Type read
 * from the launching intent, either lets the user create tags through a bottom sheet or pick one
 * tag to hand back to the caller. The view model's operationState drives what happens. An added or
 * deleted state closes any open create sheet, reloads the list and resets the state to
 * InitialState. A SelectTagState packs the chosen tag, plus the item id for a Select type, into a
 * result intent and finishes the activity.
 */
package selmerex.com.diablostoragemanager.ui.tag

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.binding.AbstractTagManagerBinding
import reactivecircus.flowbinding.android.view.clicks
import java.io.Serializable
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.itemui.NavigationClickListener
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.db.tag.TagEntity
import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel
import ui.BaseBindingActivity
import tag.TagListAdapter

class TagManagerActivity : BaseBindingActivity<AbstractTagManagerBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel: TagManagerViewModel by viewModels()

    /**
     * Built lazily because the adapter needs the view model, and it is first used in setupViews.
     */
    private val tagAdapter: TagListAdapter by lazy {
        TagListAdapter(viewModel)
    }

    private val type: TagManagerViewModel.Type by lazy {
        // The check looks at the Type class, not at the intent, so it throws only when Type does
        // not implement Serializable, whatever the extra holds.
        if (!Serializable::class.java.isAssignableFrom(TagManagerViewModel.Type::class.java)) {
            throw IllegalArgumentException(
                "Illegal value type [${TagManagerViewModel.Type::class.java}] / key [extra_key_type]"
            )
        }
        // A missing "extra_key_type" extra gives null, and casting that to the non-null Type
        // throws on first access.
        intent.getSerializableExtra("extra_key_type") as TagManagerViewModel.Type
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tag_manager
    }

    override fun setupListeners() {
        binding.btnCreateTag
            .clicks()
            .debounce(200L)
            .onEach {
                CreateTagBottomFragment().show(
                    supportFragmentManager,
                    CreateTagBottomFragment::class.simpleName
                )
            }
            .launchIn(lifecycleScope)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
    }

    override fun setupViews() {
        binding.rvTag.let {
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.adapter = tagAdapter
        }
    }

    override fun initViewModel() {
        viewModel.type.value = type
        binding.let {
            it.type = type
            it.lifecycleOwner = this
        }
        // Only a manager type may create tags, so other types hide the button.
        binding.btnCreateTag.visibility = if (type.isManager()) View.VISIBLE else View.GONE
        lifecycleScope.launch {
            launch {
                viewModel.operationState.filterNot {
                    it == TagManagerViewModel.OperationState.InitialState
                }.collect {
                    if (it == TagManagerViewModel.OperationState.DeletedState
                        || it == TagManagerViewModel.OperationState.AddedState
                    ) {
                        // Found by the same tag used in setupListeners' show(); null when the sheet
                        // is not open, and then nothing is dismissed.
                        supportFragmentManager.findFragmentByTag(CreateTagBottomFragment::class.simpleName)
                            ?.let { addedFragment ->
                                (addedFragment as BottomSheetDialogFragment).dismiss()
                            }
                        // Reloads the list so the added or removed tag shows.
                        loadData()
                        // Puts the state back to InitialState once the change has been handled.
                        viewModel.operationState.value = TagManagerViewModel.OperationState.InitialState
                    } else if (it is TagManagerViewModel.OperationState.SelectTagState) {
                        val intent = Intent()
                        intent.apply {
                            putExtra(
                                "result_extra_key_tag", TagEntity(
                                    it.tag.number,
                                    it.tag.tag
                                )
                            )
                            // Reads the type that initViewModel bound earlier; only a Select type
                            // carries an itemId to return.
                            binding.type?.let { innerType ->
                                if (innerType is TagManagerViewModel.Type.Select) {
                                    putExtra(
                                        "result_extra_key_item_id",
                                        innerType.itemId
                                    )
                                }
                            }
                        }

                        // The caller receives the tag under "result_extra_key_tag" with RESULT_OK.
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun loadData() {
        lifecycleScope.launch {
            viewModel.tags.collect {
                binding.clEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                binding.rvTag.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                // On an empty list the adapter keeps its previous items, which stay hidden behind
                // the empty view.
                if (!it.isEmpty()) {
                    tagAdapter.submitList(it)
                }
            }
        }
    }
}
