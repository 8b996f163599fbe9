/*
 * Shows a mixed list of rune word section headers and run word rows in a RecyclerView, each bound
 * through data binding. ListAdapter diffs each submitted list with the callback below, and
 * getItemViewType maps each entry's class to a view type. onCreateViewHolder inflates the layout
 * for that type, and onBindViewHolder casts the entry back and hands it to the binding. The holder
 * kind and the entry class stay paired only because both come from the same type number.
 */
package app.validate.runword

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.storage.model.RunWordSection
import app.storage.model.ValidateRunWordModel
import app.storage.model.ValidateRunWordSectionModel

import listener.ItemClickListener

import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

import ui.binding.AbstractRuneWordSectionBinding
import ui.binding.ItemValidateRunWordBinding

class ValidateRunWordAdapter(
		val itemViewModel: ItemViewModel
) : ListAdapter<RunWordSection, RecyclerView.ViewHolder>(
		object : DiffUtil.ItemCallback<RunWordSection>() {
			/**
			 * Section rows match only when they hold the very same runeWordItem object, while run
			 * word rows match by equal characters and rune. A pair of different kinds never
			 * matches, so a row that changes kind is diffed as a removal plus an insertion.
			 */
			override fun areItemsTheSame(oldItem: RunWordSection, newItem: RunWordSection): Boolean {
				return if (oldItem is ValidateRunWordSectionModel && newItem is ValidateRunWordSectionModel) {
					oldItem.runeWordItem === newItem.runeWordItem
				} else if (oldItem is ValidateRunWordModel && newItem is ValidateRunWordModel) {
					oldItem.characters == newItem.characters && oldItem.rune == newItem.rune
				} else false
			}

			/**
			 * Uses the same test as areItemsTheSame, so any pair judged the same item is also
			 * judged unchanged and is not rebound.
			 */
			override fun areContentsTheSame(oldItem: RunWordSection, newItem: RunWordSection): Boolean {
				return if (oldItem is ValidateRunWordSectionModel && newItem is ValidateRunWordSectionModel) {
					oldItem.runeWordItem === newItem.runeWordItem
				} else if (oldItem is ValidateRunWordModel && newItem is ValidateRunWordModel) {
					oldItem.characters == newItem.characters && oldItem.rune == newItem.rune
				} else false
			}
		}
) {

	// 345 marks a run word row, 1230 a section row
	override fun getItemViewType(position: Int) = when (position) {
		// NO_POSITION and unknown entry classes both give 0, which onCreateViewHolder rejects by
		// throwing.
		RecyclerView.NO_POSITION -> defaultValue
		else -> when (currentList[position]) {
			is ValidateRunWordModel -> 345
			is ValidateRunWordSectionModel -> 1230
			else -> defaultValue
		}
	}

	override fun onBindViewHolder(
			holder: RecyclerView.ViewHolder,
			position: Int
	) {
		// The cast holds because the holder was created for the view type of this position's
		// entry.
		when (holder) {
			is SectionViewHolder -> (currentList[position] as ValidateRunWordSectionModel).let { holder.binding.runeWord = it }
			is ItemViewHolder -> (currentList[position] as ValidateRunWordModel).let {
				holder.binding.runWordModel = it
			}
		}
	}

	override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
	) = when (viewType) {
		345 -> ItemViewHolder(
				DataBindingUtil.inflate(
						LayoutInflater.from(parent.context),
						R.layout.item_validate_run_word,
						parent,
						false
				)
		)
		1230 -> SectionViewHolder(
				DataBindingUtil.inflate(
						LayoutInflater.from(parent.context),
						R.layout.item_validate_run_word_section,
						parent,
						false
				)
		)
		else -> throw IllegalArgumentException("invalid viewType $viewType")
	}

	companion object {
		private const val defaultValue = 0
	}

	inner class ItemViewHolder(val binding: ItemValidateRunWordBinding) : RecyclerView.ViewHolder(binding.root) {

		init {
			// The listener is set once, when the holder is created rather than on each bind, so a
			// recycled holder keeps it.
			binding.root.setOnClickListener(ItemClickListener(this, this@ValidateRunWordAdapter))
		}
	}

	inner class SectionViewHolder(val binding: AbstractRuneWordSectionBinding) :
			RecyclerView.ViewHolder(binding.root)
}
