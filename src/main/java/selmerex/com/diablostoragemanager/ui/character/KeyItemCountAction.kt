/*
 * Opens a count bottom sheet for a key item, built from its key kind and the item, on the
 * adapter's fragment manager.
 */
package selmerex.com.diablostoragemanager.ui.character

import selmerex.com.diablostoragemanager.model.ItemModel
import selmerex.com.diablostoragemanager.ui.item.fragment.KindCountBottomFragment

class KeyItemCountAction(private val item: ItemModel,
		private val adapter: ItemRecyclerAdapter) : () -> Unit {

	override fun invoke() {
		KindCountBottomFragment.newInstance(item.keyKind, item).show(adapter.fragmentManager,
				KindCountBottomFragment::class.simpleName)
	}
}
