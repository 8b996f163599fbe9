/*
 * Resolves the long-pressed row's item at press time and picks a count action from its type. It
 * then hands the item id, the resulting flags and the fallback to
 * ItemRecyclerAdapter.showActionMenu.
 */
package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.model.ItemModel
import selmerex.com.diablostoragemanager.ui.character.GemItemCountAction
import selmerex.com.diablostoragemanager.ui.character.ItemRecyclerAdapter
import selmerex.com.diablostoragemanager.ui.character.KeyItemCountAction
import selmerex.com.diablostoragemanager.ui.character.RuneItemCountAction

/**
 * Long press on an item row: opens the action dialog of the item bound to the holder. Runes, gems
 * and keys are stacks, so they offer "change count" (through their count sheet); the other items
 * offer a tag instead.
 */
class ItemLongClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: ItemRecyclerAdapter
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val item = adapter.currentList[holder.adapterPosition] as ItemModel
        // countAction is the only switch. When it is non-null it enables change-count, disables
        // tagging and becomes the fallback; when it is null the reverse holds and no fallback is
        // passed.
        val countAction: (() -> Unit)? = when (item.itemType) {
            ItemType.RUNE -> RuneItemCountAction(item, adapter)
            ItemType.GEM -> GemItemCountAction(item, adapter)
            ItemType.KEY -> KeyItemCountAction(item, adapter)
            else -> null
        }
        // The dialog gets the item id, not the position: the actions look the item up by it.
        ItemRecyclerAdapter.showActionMenu(adapter, view.context, item.itemId,
            canChangeCount = countAction != null, canTag = countAction == null, fallback = countAction)
        // Returning true consumes the long press, so the view does not go on to fire a normal
        // click.
        return true
    }
}
