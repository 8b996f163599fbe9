/*
 * Lists rune constants in a grid of inflated rows. A tap opens RuneCountBottomFragment for that
 * rune with no item, which RuneCountClickListener reads as creating a new rune item.
 */
package app.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.ui.item.fragment.RuneCountBottomFragment
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel
import ui.binding.ItemRuneBinding

/**
 * The wizard's rune grid; a tap opens the count sheet for that rune.
 */
class ItemRuneAdapter(
    val viewModel: ItemViewModel,
    private val host: FragmentActivity
) : ListAdapter<Rune, ItemRuneAdapter.RuneViewHolder>(object : DiffUtil.ItemCallback<Rune>() {
    /**
     * Runes are constants, so equality serves as both the identity check and the content check.
     */
    override fun areItemsTheSame(oldItem: Rune, newItem: Rune) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Rune, newItem: Rune) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RuneViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_rune, parent, false)
    )

    override fun onBindViewHolder(holder: RuneViewHolder, position: Int) {
        holder.binding.setRune(getItem(position))
    }

    inner class RuneViewHolder(val binding: ItemRuneBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and reads the position when tapped.
            binding.root.setOnClickListener {
                // The sheet is shown on the host activity's fragment manager, tagged with the
                // fragment's simple class name.
                RuneCountBottomFragment.newInstance(getItem(adapterPosition), null)
                    .show(host.supportFragmentManager, RuneCountBottomFragment::class.simpleName)
            }
        }
    }
}
