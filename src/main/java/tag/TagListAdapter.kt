/*
 * Shows tags in a RecyclerView through data binding and routes taps by the view model's current
 * mode. In Select mode a tap writes a SelectTagState with the tag into operationState, where
 * observers of that state pick it up. In Manager mode it opens a dialog whose delete button goes
 * to a DialogClickListener holding this adapter and the tag. The rows come from the list handed to
 * the adapter, and DIFF decides which rows changed.
 */
package tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.storage.model.TagModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import listeners.DialogClickListener
import selmerex.com.diablostoragemanager.BR
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel

/**
 * The tag list (row item_tag). A tap in Select mode picks the tag; in Manager mode it asks to
 * confirm deleting the tag.
 */
class TagListAdapter(@JvmField val viewModel: TagManagerViewModel) :
    ListAdapter<TagModel, TagListAdapter.TagViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_tag, parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // Pending bindings are run at once, so the row shows the new tag before it is drawn
        // instead of a frame later.
        holder.binding.setVariable(BR.tag, getItem(position))
        holder.binding.executePendingBindings()
    }

    inner class TagViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, so it reads adapterPosition at tap time rather
            // than keeping a position from an earlier bind.
            binding.root.setOnClickListener { view ->
                val tag = getItem(adapterPosition)
                // The mode is read on each tap, so a change of mode affects rows already on screen
                // without rebinding them.
                if (viewModel.type.value is TagManagerViewModel.Type.Select) {
                    viewModel.operationState.value = TagManagerViewModel.OperationState.SelectTagState(tag)
                } else {
                    MaterialAlertDialogBuilder(view.context)
                        .setTitle(tag.tag)
                        .setPositiveButton(R.string.action_delete_item, DialogClickListener(this@TagListAdapter, tag))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
            }
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<TagModel>() {
            // Rows match by number and redraw only when the text differs; renaming tag 5, for
            // example, updates its row in place instead of removing and inserting it.
            override fun areItemsTheSame(oldItem: TagModel, newItem: TagModel) = oldItem.number == newItem.number

            override fun areContentsTheSame(oldItem: TagModel, newItem: TagModel) = oldItem.tag == newItem.tag
        }
    }
}
