/*
 * Immutable value holder that pairs one character with its list of detail rows. Its equals,
 * hashCode and toString are built from both fields, in the style of a Kotlin data class.
 */
package app.storage.model;

import java.util.List;

import selmerex.com.diablostoragemanager.model.CharacterModel;
import kotlin.jvm.internal.Intrinsics;

public final class CharacterDetailModel {

    public final CharacterModel character;
    public final List<DetailItem> items;

    public CharacterDetailModel(CharacterModel character, List<? extends DetailItem> items) {
        Intrinsics.checkNotNullParameter(character, "character");
        Intrinsics.checkNotNullParameter(items, "items");
        this.character = character;
        // The unchecked cast only widens the element type. The list is stored as passed, not
        // copied, so later changes to it show through this model's equality and hash.
        this.items = (List<DetailItem>) items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CharacterDetailModel)) return false;
        CharacterDetailModel other = (CharacterDetailModel) o;
        if (!Intrinsics.areEqual(character, other.character)) return false;
        if (!Intrinsics.areEqual(items, other.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the character hash plus the list hash. It stays consistent with
        // equals, which compares the same two fields.
        int result = character.hashCode();
        result *= 31;
        result += items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CharacterDetailModel(character=");
        sb.append(character).append(", items=").append(items).append(')');
        return sb.toString();
    }
}
