/*
 * Shows CharacterModel rows through ListAdapter, which diffs each submitted list on a background
 * thread with DIFF. Row clicks go to the main view model as navigation events.
 */
package guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.navigation.AppNavigation
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel
import ui.binding.CharacterBinding

/**
 * The main screen's character list (row item_character: name, and the description when there is
 * one). Tapping a row opens that character's detail screen.
 */
class CharacterAdapter(val viewModel: MainViewModel) :
    ListAdapter<CharacterModel, CharacterAdapter.CharacterViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterViewHolder {
        val binding: CharacterBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_character, parent, false)
        return CharacterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
        holder.binding.setCharacter(getItem(position))
        // Applies the new character right away, so a recycled row is measured and drawn with this
        // character rather than the previous one.
        holder.binding.executePendingBindings()
    }

    inner class CharacterViewHolder(val binding: CharacterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Registered once per holder. It reads binding.character at click time, so a recycled
            // holder opens its current character, and a row with no character does nothing.
            binding.root.setOnClickListener {
                binding.character?.let { viewModel.navigate(AppNavigation.CharacterDetail(it)) }
            }
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<CharacterModel>() {
            // Rows match by characterId. Example: renaming character 4 keeps the same row, and
            // areContentsTheSame then returns false, so only that row is rebound.
            override fun areItemsTheSame(oldItem: CharacterModel, newItem: CharacterModel) =
                oldItem.characterId == newItem.characterId

            override fun areContentsTheSame(oldItem: CharacterModel, newItem: CharacterModel) = oldItem == newItem
        }
    }
}
