/*
 * Set-item row that pairs an item subtype with the characters tied to it, each character carrying
 * a free-text memo. Both the row and the nested entry use field-wise equality and hashing. The row
 * implements the set-item section type, so it can share a list with section headers.
 */
package app.storage.model;

import java.util.List;

import selmerex.com.diablostoragemanager.constants.ItemSubType;
import selmerex.com.diablostoragemanager.model.CharacterModel;
import kotlin.jvm.internal.Intrinsics;


public final class ValidateSetItemModel implements SetItemSection {

    public final List<SetItemCharacter> characters;
    public final ItemSubType subType;

    public ValidateSetItemModel(List<SetItemCharacter> characters, ItemSubType subType) {
        Intrinsics.checkNotNullParameter(characters, "characters");
        Intrinsics.checkNotNullParameter(subType, "subType");
        // Stored without copying, so equality and hash follow any later changes to the passed
        // list.
        this.characters = characters;
        this.subType = subType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidateSetItemModel)) return false;
        ValidateSetItemModel other = (ValidateSetItemModel) o;
        // List equality is checked first and the subtype is compared by reference; both must hold
        // for a match.
        return Intrinsics.areEqual(characters, other.characters) && subType == other.subType;
    }

    @Override
    public int hashCode() {
        int result = characters.hashCode();
        result *= 31;
        result += subType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ValidateSetItemModel(characters=");
        sb.append(characters).append(", subType=").append(subType).append(')');
        return sb.toString();
    }

    public static final class SetItemCharacter {

        public final CharacterModel character;
        public final String memo;

        /**
         * Only the memo is checked for null. The character may be null, but hashCode then throws
         * because it dereferences it.
         */
        public SetItemCharacter(CharacterModel character, String memo) {
            Intrinsics.checkNotNullParameter(memo, "memo");
            this.character = character;
            this.memo = memo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetItemCharacter)) return false;
            SetItemCharacter other = (SetItemCharacter) o;
            return Intrinsics.areEqual(character, other.character) && Intrinsics.areEqual(memo, other.memo);
        }

        @Override
        public int hashCode() {
            // For example, a character hash of 7 and a memo hash of 2 give 7*31+2 = 219.
            int result = character.hashCode();
            result *= 31;
            result += memo.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ValidateCharacterModel(characterModel=");
            sb.append(character).append(", memo=");
            return sb.append(memo).append(')').toString();
        }
    }
}
