/*
 * Lists rune-word constants as inflated rows and turns a tap into a SelectRuneWordItem action
 * written to the shared ItemViewModel's state.
 */
package app.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.RuneWordItem
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.AbstractRuneWordBinding

/**
 * The wizard's rune-word list; a tap selects the rune word (the memo step follows).
 */
class ItemRuneWordAdapter(
    val viewModel: ItemViewModel
) : ListAdapter<RuneWordItem, ItemRuneWordAdapter.RuneWordViewHolder>(object : DiffUtil.ItemCallback<RuneWordItem>() {
    /**
     * Equality of the constants serves both as the identity check and as the content check, so
     * only rows whose rune word changed are rebound.
     */
    override fun areItemsTheSame(oldItem: RuneWordItem, newItem: RuneWordItem) = oldItem == newItem
    override fun areContentsTheSame(oldItem: RuneWordItem, newItem: RuneWordItem) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RuneWordViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_item_rune_word, parent, false)
    )

    override fun onBindViewHolder(holder: RuneWordViewHolder, position: Int) {
        holder.binding.setRuneWord(getItem(position))
    }

    inner class RuneWordViewHolder(val binding: AbstractRuneWordBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder; the position is read at tap time, so a recycled row
            // selects the rune word it currently shows.
            binding.root.setOnClickListener {
                viewModel.state.value = ItemViewModel.ViewAction.SelectRuneWordItem(getItem(adapterPosition))
            }
        }
    }
}
