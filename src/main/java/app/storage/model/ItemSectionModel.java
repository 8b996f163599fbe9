/*
 * Detail row marking a section for one item type. Two rows are equal when they hold the same type
 * by reference, and the hash is that type's own hash.
 */
package app.storage.model;

import selmerex.com.diablostoragemanager.constants.ItemType;
import kotlin.jvm.internal.Intrinsics;


public final class ItemSectionModel implements DetailItem {

    public final ItemType itemType;

    public ItemSectionModel(ItemType itemType) {
        // A null type is rejected here, so equals and hashCode can use the field without null
        // checks.
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        this.itemType = itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemSectionModel)) return false;
        return itemType == ((ItemSectionModel) o).itemType;
    }

    @Override
    public int hashCode() {
        return itemType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemSectionModel(itemType=");
        sb.append(itemType).append(')');
        return sb.toString();
    }
}
