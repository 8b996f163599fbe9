/*
 * Shows a character's stored items as a RecyclerView list that mixes section headers with item
 * rows, and draws each item kind with its own data-bound layout. getItemViewType turns each row
 * into a view type id. onCreateViewHolder inflates the layout and holder for that id, and
 * onBindViewHolder picks its cast from the holder's class, so all three must stay in step.
 * DiffUtil compares the old and new rows whenever a list is submitted. Each item holder gets a
 * long-click listener built with this adapter, and showActionMenu builds the action dialog for an
 * item.
 */
package selmerex.com.diablostoragemanager.ui.character

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.binding.AbstractItemCardBinding
import ui.binding.AbstractItemChipBinding
import ui.binding.AbstractItemDetailBinding
import ui.binding.AbstractItemTypeBinding
import ui.binding.ItemCardBinding2
import ui.binding.ItemChipsBinding
import databinding.ItemGemBinding
import databinding.ItemJewelBinding
import databinding.ItemKeyBinding
import ui.binding.ItemModelChipBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.itemui.ItemActionClickListener
import listener.ItemLongClickListener
import app.storage.model.DetailItem
import app.storage.model.ItemSectionModel
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.model.ItemModel
import selmerex.com.diablostoragemanager.viewmodel.ItemViewModel

/**
 * fragmentManager is a public JVM field; the count actions read it to show their bottom sheets.
 */
class ItemRecyclerAdapter(
		@JvmField val fragmentManager: FragmentManager,
		@JvmField val itemViewModel: ItemViewModel)
	: ListAdapter<DetailItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<DetailItem>() {
	/**
	 * Rows count as the same when both are items with the same itemId, or both are equal sections.
	 * An item and a section are never the same, so a row that changes kind becomes a removal plus
	 * an insertion.
	 */
	override fun areItemsTheSame(oldItem: DetailItem,
			newItem: DetailItem): Boolean {
		return when {
			oldItem is ItemModel && newItem is ItemModel         ->
				oldItem.itemId == newItem.itemId
			// Sections use full equality here, so a section whose fields change is handled as a
			// new row rather than as an update of the old one.
			oldItem is ItemSectionModel && newItem is ItemSectionModel ->
				oldItem == newItem
			else                                                 -> false
		}
	}

	/**
	 * DiffUtil calls this only for pairs that areItemsTheSame matched, and model equality decides
	 * whether the row is redrawn. For example, the same itemId with one changed field gives false,
	 * and the row is rebound.
	 */
	override fun areContentsTheSame(oldItem: DetailItem,
			newItem: DetailItem): Boolean {
		return when {
			oldItem is ItemModel && newItem is ItemModel         -> oldItem == newItem
			oldItem is ItemSectionModel && newItem is ItemSectionModel -> oldItem == newItem
			else                                                 -> false
		}
	}
}) {

	// View type ids are returned by getItemViewType and switched on in onCreateViewHolder. Each id
	// must be distinct, and any new id must stay clear of 600-640.
	companion object {
		const val TYPE_ITEM_SECTION = 343
		const val TYPE_BASIC_ITEM = 600
		const val TYPE_SET_ITEM = 700
		const val TYPE_RUNE_ITEM = 500
		const val TYPE_RUNE_WORD = 800
		const val TYPE_KEY = 900
		const val TYPE_GEM = 1100
		const val TYPE_CHARMS = 1000
		const val TYPE_ETC = 1500
		const val TYPE_JEWEL = 1200

		/**
		 * Shows a dialog that lists the actions allowed for the row at position; the two flags add
		 * the change-count and tag entries, for 3 to 5 labels.
		 */
		fun showActionMenu(
				adapter: ItemRecyclerAdapter,
				context: Context,
				position: Int,
				canChangeCount: Boolean = false,
				canTag: Boolean = false,
				fallback: (() -> Unit)? = null) {
			// Change count, when present, is always first, and tag always comes right after sale
			// status. For example, canChangeCount=true and canTag=false gives count, sale status,
			// account, delete.
			val menu = when (canChangeCount) {
				false -> when (canTag) {
					false -> arrayOf(
							context.getString(R.string.action_manager_sale_status),
							context.getString(R.string.action_change_account_for_item),
							context.getString(R.string.action_delete_item))
					true  -> arrayOf(
							context.getString(R.string.action_manager_sale_status),
							context.getString(R.string.action_manager_item_tag),
							context.getString(R.string.action_change_account_for_item),
							context.getString(R.string.action_delete_item))
				}
				true  -> when (canTag) {
					false -> arrayOf(context.getString(R.string.action_change_count),
							context.getString(R.string.action_manager_sale_status),
							context.getString(R.string.action_change_account_for_item),
							context.getString(R.string.action_delete_item))
					true  -> arrayOf(context.getString(R.string.action_change_count),
							context.getString(R.string.action_manager_sale_status),
							context.getString(R.string.action_manager_item_tag),
							context.getString(R.string.action_change_account_for_item),
							context.getString(R.string.action_delete_item))
				}
			}

			// The listener gets the same menu array the dialog shows, so a clicked index points
			// into that array; fallback is passed along as given.
			MaterialAlertDialogBuilder(context, 0)
					.setItems(menu, ItemActionClickListener(menu, context, adapter, position, fallback))
					.show()
		}
	}

	override fun getItemViewType(position: Int): Int {
		// NO_POSITION has no row to read. The 0 returned here matches no case in
		// onCreateViewHolder, which throws for it.
		if (position == RecyclerView.NO_POSITION) return 0
		val data = getItem(position)

		return when (data) {
			is ItemModel        ->
				// Mapped by item type order; basic items use 600-640 and share one layout
				when (data.itemType.ordinal) {
					// Keyed on enum position, so reordering or inserting item type values changes
					// which layout every row gets.
					0    -> ItemRecyclerAdapter.TYPE_SET_ITEM
					1    -> 630
					2    -> 620
					3    -> ItemRecyclerAdapter.TYPE_BASIC_ITEM
					4    -> ItemRecyclerAdapter.TYPE_RUNE_ITEM
					// Example: ordinal 5 gives 610, which onCreateViewHolder groups with
					// TYPE_BASIC_ITEM, so the row gets the basic layout and a BasicItemViewHolder.
					5    -> 610
					6    -> ItemRecyclerAdapter.TYPE_RUNE_WORD
					7    -> 640
					8    -> ItemRecyclerAdapter.TYPE_JEWEL
					9    -> ItemRecyclerAdapter.TYPE_CHARMS
					10   -> ItemRecyclerAdapter.TYPE_GEM
					11   -> ItemRecyclerAdapter.TYPE_KEY
					12   -> ItemRecyclerAdapter.TYPE_ETC
					else -> 0
				}
			is ItemSectionModel -> ItemRecyclerAdapter.TYPE_ITEM_SECTION
			else                -> 0
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
			position: Int) {
		// The holder's class was fixed when onCreateViewHolder chose it from the view type. The
		// casts below hold only while getItemViewType gives section rows the section type and
		// ItemModel rows an item type; a holder class not listed here is left unbound.
		when (holder) {
			is ItemRecyclerAdapter.SectionViewHolder   -> {
				val section = getItem(position) as ItemSectionModel
				holder.binding.itemTypeViewModel = section
			}
			is ItemRecyclerAdapter.BasicItemViewHolder -> {
				val item = getItem(position) as ItemModel
				holder.binding.item = item
			}
			is RuneItemViewHolder -> {
				val item = getItem(position) as ItemModel
				holder.binding.item = item
			}
			is ItemRecyclerAdapter.SetItemViewHolder   -> {
				val item = getItem(position) as ItemModel
				holder.binding.itemModel = item
			}
			is ItemRecyclerAdapter.RuneWordViewHolder  -> {
				val item = getItem(position) as ItemModel
				holder.binding.item = item
			}
			is ItemRecyclerAdapter.KeyItemViewHolder   -> {
				val item = getItem(position) as ItemModel
				holder.binding.item = item
			}
			is ItemRecyclerAdapter.GemItemViewHolder   -> {
				val item = getItem(position) as ItemModel
				holder.binding.item = item
			}
			is ItemRecyclerAdapter.JewelViewHolder     -> {
				val item = getItem(position) as ItemModel
				holder.binding.item = item
			}
			is ItemRecyclerAdapter.EtcItemViewHolder   -> {
				// Etc and set holders name the model itemModel in their bindings; the other
				// holders name it item.
				val item = getItem(position) as ItemModel
				holder.binding.itemModel = item
			}
			is ItemRecyclerAdapter.CharmsViewHolder    -> {
				val item = getItem(position) as ItemModel
				holder.binding.item = item
			}
		}

	}

	override fun onCreateViewHolder(parent: ViewGroup,
			viewType: Int): RecyclerView.ViewHolder {
		// Each branch inflates its layout with attachToRoot false, because RecyclerView attaches
		// the view itself. Every holder except the section one receives this adapter for its
		// long-click listener.
		return when (viewType) {
			ItemRecyclerAdapter.TYPE_ITEM_SECTION -> {
				val itemTypeBinding = DataBindingUtil.inflate<AbstractItemTypeBinding>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_section, parent, false)
				ItemRecyclerAdapter.SectionViewHolder(itemTypeBinding)
			}
			// Five ids share one layout and holder, so rows from these different item types look
			// alike.
			ItemRecyclerAdapter.TYPE_BASIC_ITEM, 610, 620, 630, 640 -> {
				val itemBasicBinding = DataBindingUtil.inflate<ItemChipsBinding>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_basic_item, parent, false)
				BasicItemViewHolder(itemBasicBinding, this)
			}
			ItemRecyclerAdapter.TYPE_RUNE_ITEM    -> {
				val runeBinding = DataBindingUtil.inflate<AbstractItemCardBinding>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_rune_item, parent, false)
				RuneItemViewHolder(runeBinding, this)
			}
			ItemRecyclerAdapter.TYPE_SET_ITEM     -> {
				val itemSetBinding = DataBindingUtil.inflate<AbstractItemDetailBinding>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_set_item, parent, false)
				SetItemViewHolder(itemSetBinding, this)
			}
			ItemRecyclerAdapter.TYPE_RUNE_WORD    -> {
				val runeWordBinding = DataBindingUtil.inflate<AbstractItemChipBinding>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_rune_word, parent, false)
				RuneWordViewHolder(runeWordBinding, this)
			}
			ItemRecyclerAdapter.TYPE_KEY          -> {
				val keyBinding = DataBindingUtil.inflate<ItemKeyBinding>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_key, parent, false)
				KeyItemViewHolder(keyBinding, this)
			}
			ItemRecyclerAdapter.TYPE_GEM          -> {
				val gemBinding = DataBindingUtil.inflate<ItemGemBinding>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_gem, parent, false)
				GemItemViewHolder(gemBinding, this)
			}
			ItemRecyclerAdapter.TYPE_CHARMS       -> {
				val charmsBinding = DataBindingUtil.inflate<ItemCardBinding2>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_charms, parent, false)
				CharmsViewHolder(charmsBinding, this)
			}
			ItemRecyclerAdapter.TYPE_JEWEL        -> {
				val itemJewelBinding = DataBindingUtil.inflate<ItemJewelBinding>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_jewel, parent, false)
				JewelViewHolder(itemJewelBinding, this)
			}
			ItemRecyclerAdapter.TYPE_ETC          -> {
				val itemEtcBinding = DataBindingUtil.inflate<ItemModelChipBinding>(LayoutInflater.from(parent.context),
						R.layout.item_character_detail_etc, parent, false)
				EtcItemViewHolder(itemEtcBinding, this)
			}
			else                                  -> {
				// Reached for 0, the type given to unknown ordinals, to rows of any other class
				// and to NO_POSITION.
				throw IllegalArgumentException("invalid view type $viewType")
			}
		}
	}

	// Section headers only display data; no click handling is attached.
	class SectionViewHolder(val binding: AbstractItemTypeBinding)
		: RecyclerView.ViewHolder(binding.root)

	// The long-click listener is set once when the holder is created, not on each bind, so a
	// recycled holder never gains extra listeners. The holders below follow the same pattern.
	class BasicItemViewHolder(val binding: ItemChipsBinding, adapter: ItemRecyclerAdapter)
		: RecyclerView.ViewHolder(binding.root) {
		init {
			binding.root.setOnLongClickListener(ItemLongClickListener(this, adapter))
		}
	}

	class SetItemViewHolder(val binding: AbstractItemDetailBinding,
			adapter: ItemRecyclerAdapter)
		: RecyclerView.ViewHolder(binding.root) {

		init {
			binding.root.setOnLongClickListener(ItemLongClickListener(this, adapter))
		}

		companion object {
			const val DEFAULT_POSITION = 0
		}
	}

	class RuneItemViewHolder(val binding: AbstractItemCardBinding,
			adapter: ItemRecyclerAdapter)
		: RecyclerView.ViewHolder(binding.root) {

		init {
			binding.root.setOnLongClickListener(ItemLongClickListener(this, adapter))
		}

		companion object {
			const val DEFAULT_POSITION = 0
		}
	}

	class RuneWordViewHolder(val binding: AbstractItemChipBinding,
			adapter: ItemRecyclerAdapter)
		: RecyclerView.ViewHolder(binding.root) {

		init {
			binding.root.setOnLongClickListener(ItemLongClickListener(this, adapter))
		}

		companion object {
			const val DEFAULT_POSITION = 0
		}
	}

	class KeyItemViewHolder(val binding: ItemKeyBinding,
			adapter: ItemRecyclerAdapter)
		: RecyclerView.ViewHolder(binding.root) {

		init {
			binding.root.setOnLongClickListener(ItemLongClickListener(this, adapter))
		}

		companion object {
			const val DEFAULT_POSITION = 0
		}
	}

	class GemItemViewHolder(val binding: ItemGemBinding,
			adapter: ItemRecyclerAdapter)
		: RecyclerView.ViewHolder(binding.root) {

		init {
			binding.root.setOnLongClickListener(ItemLongClickListener(this, adapter))
		}

		companion object {
			const val DEFAULT_POSITION = 0
		}
	}

	class CharmsViewHolder(val binding: ItemCardBinding2,
			adapter: ItemRecyclerAdapter)
		: RecyclerView.ViewHolder(binding.root) {

		init {
			binding.root.setOnLongClickListener(ItemLongClickListener(this, adapter))
		}

		companion object {
			const val DEFAULT_POSITION = 0
		}
	}

	class JewelViewHolder(val binding: ItemJewelBinding,
			adapter: ItemRecyclerAdapter)
		: RecyclerView.ViewHolder(binding.root) {

		init {
			binding.root.setOnLongClickListener(ItemLongClickListener(this, adapter))
		}

		companion object {
			const val DEFAULT_POSITION = 0
		}
	}

	class EtcItemViewHolder(val binding: ItemModelChipBinding,
			adapter: ItemRecyclerAdapter)
		: RecyclerView.ViewHolder(binding.root) {

		init {
			binding.root.setOnLongClickListener(ItemLongClickListener(this, adapter))
		}

		companion object {
			const val DEFAULT_POSITION = 0
		}
	}
}
