/*
 * Turns each ItemType from a flow into a fresh child fragment and puts it into R.id.container of
 * the given ItemTypeFragment.
 */
package selmerex.com.diablostoragemanager.ui.item.fragment

import kotlinx.coroutines.flow.FlowCollector
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.ItemType

// Shows the fragment that matches the selected item type.
internal class ItemTypeCollector(private val fragment: ItemTypeFragment): FlowCollector<ItemType> {
    override suspend fun emit(value: ItemType) {
        val next = when {
            // SET is tested before isStandardType, so it goes to SetItemFragment even if that
            // check would accept it too; unmatched types get the memo fragment.
            value == ItemType.SET -> SetItemFragment()
            value.isStandardType() -> ItemSubTypeFragment()
            value == ItemType.RUNE -> ItemRuneFragment()
            value == ItemType.RUNE_WORD -> ItemRuneWordFragment()
            value == ItemType.KEY || value == ItemType.CHARM || value == ItemType.GEM -> ItemKindFragment()
            value == ItemType.JEWEL -> ItemShapeFragment()
            else -> ItemMemoFragment.factory.create()
        }
        fragment.replaceFragment(R.id.container, next)
    }
}
