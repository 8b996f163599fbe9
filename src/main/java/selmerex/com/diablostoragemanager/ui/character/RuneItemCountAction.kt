/*
 * Opens the rune count bottom sheet for an item, built from its rune and the item, on the
 * adapter's fragment manager under that sheet's class name.
 */
package selmerex.com.diablostoragemanager.ui.character

import selmerex.com.diablostoragemanager.model.ItemModel
import selmerex.com.diablostoragemanager.ui.item.fragment.RuneCountBottomFragment

class RuneItemCountAction(private val item: ItemModel,
		private val adapter: ItemRecyclerAdapter) : () -> Unit {

	override fun invoke() {
		RuneCountBottomFragment.newInstance(item.rune,
				item).show(adapter.fragmentManager,
				RuneCountBottomFragment::class.simpleName)
	}
}
