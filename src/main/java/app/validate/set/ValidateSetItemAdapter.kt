/*
 * Lists set item sections and the set items under them in a RecyclerView, each row bound by data
 * binding. ListAdapter computes updates with the diff callback, and getItemViewType picks 345 or
 * 1230 from the entry's class. onCreateViewHolder inflates the layout for that number, and
 * onBindViewHolder casts the entry and stores it in the row's binding.
 */
package app.validate.set

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.storage.model.SetItemSection
import app.storage.model.ValidateSetItemModel
import app.storage.model.ValidateSetItemSectionModel

import listener.ItemClickListener

import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

import ui.binding.AbstractItemSetBinding
import ui.binding.AbstractSetBinding

class ValidateSetItemAdapter(
		val itemViewModel: ItemViewModel
) : ListAdapter<SetItemSection, RecyclerView.ViewHolder>(
		object : DiffUtil.ItemCallback<SetItemSection>() {
			/**
			 * Section entries count as the same only if setItem is the identical object, and item
			 * entries compare characters and subType by equality. Entries of mixed kinds never
			 * match.
			 */
			override fun areItemsTheSame(oldItem: SetItemSection, newItem: SetItemSection): Boolean {
				return if (oldItem is ValidateSetItemSectionModel && newItem is ValidateSetItemSectionModel) {
					oldItem.setItem === newItem.setItem
				} else if (oldItem is ValidateSetItemModel && newItem is ValidateSetItemModel) {
					oldItem.characters == newItem.characters && oldItem.subType == newItem.subType
				} else false
			}

			/**
			 * Repeats the item check, so entries that match are never rebound by a diff.
			 */
			override fun areContentsTheSame(oldItem: SetItemSection, newItem: SetItemSection): Boolean {
				return if (oldItem is ValidateSetItemSectionModel && newItem is ValidateSetItemSectionModel) {
					oldItem.setItem === newItem.setItem
				} else if (oldItem is ValidateSetItemModel && newItem is ValidateSetItemModel) {
					oldItem.characters == newItem.characters && oldItem.subType == newItem.subType
				} else false
			}
		}
) {

	// 345 marks a set item row, 1230 a section row
	override fun getItemViewType(position: Int) = when (position) {
		// Returns 0 for NO_POSITION or any other entry class; 0 has no layout and makes
		// onCreateViewHolder throw.
		RecyclerView.NO_POSITION -> defaultValue
		else -> when (currentList[position]) {
			is ValidateSetItemModel -> 345
			is ValidateSetItemSectionModel -> 1230
			else -> defaultValue
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is SectionViewHolder -> (currentList[position] as ValidateSetItemSectionModel).let { holder.binding.setViewModel = it }
			is ItemViewHolder -> (currentList[position] as ValidateSetItemModel).let {
				holder.binding.itemSet = it
			}
		}
	}

	override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
	) = when (viewType) {
		// attachToRoot is false because RecyclerView adds the row view to the parent itself.
		345 -> ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_validate_set_item, parent, false))
		1230 -> SectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_validate_set_item_section, parent, false))
		else -> throw IllegalArgumentException("invalid viewType $viewType")
	}

	companion object {
		private const val defaultValue = 0
	}

	inner class ItemViewHolder(val binding: AbstractItemSetBinding) : RecyclerView.ViewHolder(binding.root) {

		init {
			// Set once when the holder is built, so recycled holders reuse it across binds.
			binding.root.setOnClickListener(ItemClickListener(this, this@ValidateSetItemAdapter))
		}
	}

	inner class SectionViewHolder(val binding: AbstractSetBinding) : RecyclerView.ViewHolder(binding.root)
}
