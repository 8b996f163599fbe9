package selmerex.com.diablostoragemanager.repository

import selmerex.com.diablostoragemanager.model.ItemModel

// Orders items by item type, descending
internal class ItemTypeComparator : Comparator<ItemModel> {
    /**
     * Swapping the arguments reverses ItemType's natural order, so the greater type comes first.
     */
    override fun compare(p0: ItemModel, p1: ItemModel): Int = compareValues(p1.itemType, p0.itemType)
}
