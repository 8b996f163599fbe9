/*
 * Section header naming one set item in the set-item lists. It equals another header only when
 * both hold the same item reference.
 */
package app.storage.model;

import selmerex.com.diablostoragemanager.constants.SetItem;


public final class ValidateSetItemSectionModel implements SetItemSection {

    public final SetItem setItem;

    /**
     * A null item is accepted here but makes hashCode throw, since hashCode dereferences the item.
     */
    public ValidateSetItemSectionModel(SetItem setItem) {
        this.setItem = setItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidateSetItemSectionModel)) return false;
        return setItem == ((ValidateSetItemSectionModel) o).setItem;
    }

    @Override
    public int hashCode() {
        return setItem.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ValidateSetItemSectionModel(setItem=");
        sb.append(setItem).append(')');
        return sb.toString();
    }
}
