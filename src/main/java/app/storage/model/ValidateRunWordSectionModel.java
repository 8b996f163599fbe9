/*
 * Section header for one run-word item within the run-word lists. Equality is reference identity
 * of that item, and the hash is the item's own hash.
 */
package app.storage.model;

import selmerex.com.diablostoragemanager.constants.RuneWordItem;


public final class ValidateRunWordSectionModel implements RunWordSection {

    public final RuneWordItem runeWordItem;

    /**
     * No null check is made here. hashCode calls the item's hashCode, so a null item makes it
     * throw, while equals still works.
     */
    public ValidateRunWordSectionModel(RuneWordItem runeWordItem) {
        this.runeWordItem = runeWordItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidateRunWordSectionModel)) return false;
        return runeWordItem == ((ValidateRunWordSectionModel) o).runeWordItem;
    }

    @Override
    public int hashCode() {
        return runeWordItem.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ValidateRunWordSectionModel(runeWordItem=");
        sb.append(runeWordItem).append(')');
        return sb.toString();
    }
}
