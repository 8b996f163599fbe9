/*
 * Run-word row that ties a rune and a count to a list of characters, each paired with its own
 * count. The outer row and its nested character entry both get field-wise equals, hashCode and
 * toString. Implementing the run-word section type lets these rows share a list with other section
 * entries.
 */
package app.storage.model;

import java.util.List;

import selmerex.com.diablostoragemanager.constants.Rune;
import selmerex.com.diablostoragemanager.model.CharacterModel;
import kotlin.jvm.internal.Intrinsics;


public final class ValidateRunWordModel implements RunWordSection {

    public final List<RunWordCharacter> characters;
    public final Rune rune;
    public final int count;

    /**
     * The list and rune must be non-null. The list is stored as given, so equality later reflects
     * its current contents.
     */
    public ValidateRunWordModel(List<RunWordCharacter> characters, Rune rune, int count) {
        Intrinsics.checkNotNullParameter(characters, "characters");
        Intrinsics.checkNotNullParameter(rune, "rune");
        this.characters = characters;
        this.rune = rune;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidateRunWordModel)) return false;
        ValidateRunWordModel other = (ValidateRunWordModel) o;
        if (!Intrinsics.areEqual(characters, other.characters)) return false;
        // Runes are compared by reference, so two rows match only when they hold the very same
        // rune object.
        if (rune != other.rune) return false;
        if (count != other.count) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combined as ((characters*31)+rune)*31+count, so equal rows hash equally.
        int result = characters.hashCode();
        result *= 31;
        result += rune.hashCode();
        result *= 31;
        result += count;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ValidateRunWordModel(characters=");
        sb.append(characters).append(", rune=").append(rune).append(", count=").append(count).append(')');
        return sb.toString();
    }

    public static final class RunWordCharacter {
        public final CharacterModel character;
        public final int count;

        /**
         * The character is not checked for null, and hashCode dereferences it, so a null character
         * makes hashCode throw.
         */
        public RunWordCharacter(CharacterModel character, int count) {
            this.character = character;
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RunWordCharacter)) return false;
            RunWordCharacter other = (RunWordCharacter) o;
            if (!Intrinsics.areEqual(character, other.character)) return false;
            if (count != other.count) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For example, a character hash of 10 and a count of 3 give 10*31+3 = 313.
            int result = character.hashCode();
            result *= 31;
            result += count;
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ValidateCharacterModel(characterModel=");
            sb.append(character).append(", count=").append(count).append(')');
            return sb.toString();
        }
    }
}
