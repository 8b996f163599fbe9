package app.storage.model;

import java.util.List;

import selmerex.com.diablostoragemanager.constants.ItemSubType;
import selmerex.com.diablostoragemanager.model.CharacterModel;
import w.d_2;

import a.f_2;
import x6.c_2;

public final class ValidateSetItemModel implements SetItemSection {

    public final List<SetItemCharacter> characters;
    public final ItemSubType subType;

    public ValidateSetItemModel(List<SetItemCharacter> characters, ItemSubType subType) {
        d_2.f(characters, "characters");
        d_2.f(subType, "subType");
        this.characters = characters;
        this.subType = subType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidateSetItemModel)) return false;
        ValidateSetItemModel other = (ValidateSetItemModel) o;
        // subType is compared by reference with ==.
        return d_2.a(characters, other.characters) && subType == other.subType;
    }

    @Override
    public int hashCode() {
        // Hash is characters hash * 31 + subType hash; e.g. hashes 1 and 2 give 33.
        int result = characters.hashCode();
        result *= 31;
        result += subType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = f_2.a("ValidateSetItemModel(characters=");
        sb.append(characters).append(", subType=").append(subType).append(')');
        return sb.toString();
    }

    public static final class SetItemCharacter {

        public final CharacterModel character;
        public final String memo;

        public SetItemCharacter(CharacterModel character, String memo) {
            d_2.f(memo, "memo");
            this.character = character;
            this.memo = memo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetItemCharacter)) return false;
            SetItemCharacter other = (SetItemCharacter) o;
            // memo takes part in equality, so two entries for the same character with different
            // memos are not equal.
            return d_2.a(character, other.character) && d_2.a(memo, other.memo);
        }

        @Override
        public int hashCode() {
            int result = character.hashCode();
            result *= 31;
            result += memo.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = f_2.a("ValidateCharacterModel(characterModel=");
            sb.append(character).append(", memo=");
            return c_2.a(sb, memo, ')');
        }
    }
}
