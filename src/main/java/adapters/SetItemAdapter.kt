/*
 * Shows the set constants as a list of inflated rows and turns a tap on a row into a set selection
 * in the shared ItemViewModel.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.SetItem
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.AbstractSetItemBinding

/**
 * The wizard's set list; a tap selects the set (its slots follow).
 */
class SetItemAdapter(
    val itemViewModel: ItemViewModel
) : ListAdapter<SetItem, SetItemAdapter.SetItemViewHolder>(object : DiffUtil.ItemCallback<SetItem>() {
    /**
     * The rows are constants, so equality serves both as the identity check and as the content
     * check.
     */
    override fun areItemsTheSame(oldItem: SetItem, newItem: SetItem) = oldItem == newItem
    override fun areContentsTheSame(oldItem: SetItem, newItem: SetItem) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SetItemViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_item_set, parent, false)
    )

    override fun onBindViewHolder(holder: SetItemViewHolder, position: Int) {
        holder.binding.setSetItem(getItem(position))
    }

    inner class SetItemViewHolder(val binding: AbstractSetItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder and reads the position at tap time, so a
            // recycled holder selects whatever set it currently shows.
            binding.root.setOnClickListener {
                itemViewModel.state.value = ItemViewModel.ViewAction.SelectSetItem(getItem(adapterPosition))
            }
        }
    }
}
