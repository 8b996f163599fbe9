/*
 * Pairs a character with a selected flag and gives value equality over both fields, so lists of
 * these compare by content.
 */
package app.storage.model;

import selmerex.com.diablostoragemanager.model.CharacterModel;
import kotlin.jvm.internal.Intrinsics;


public final class SelectCharacterModel {

    public final boolean isSelected;
    public final CharacterModel character;

    /**
     * The character is not checked for null. hashCode dereferences it, so a null character makes
     * hashCode throw NullPointerException.
     */
    public SelectCharacterModel(boolean isSelected, CharacterModel character) {
        this.isSelected = isSelected;
        this.character = character;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectCharacterModel)) return false;
        SelectCharacterModel other = (SelectCharacterModel) o;
        if (isSelected != other.isSelected) return false;
        if (!Intrinsics.areEqual(character, other.character)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a selected entry starts from 1, so its hash is 31 plus the character hash;
        // an unselected one is just the character hash.
        int result = isSelected ? 1 : 0;
        result *= 31;
        result += character.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SelectCharacterModel(isSelected=");
        sb.append(isSelected).append(", character=").append(character).append(')');
        return sb.toString();
    }
}
