/*
 * Immutable value holder for one character. accountId links it to an account, characterId
 * identifies it, and it carries a name and a description. Both strings are checked non-null when
 * the object is built. equals and hashCode cover all four fields, and hasDescription tells callers
 * whether there is any descriptive text to show.
 */
package selmerex.com.diablostoragemanager.model;

import java.io.Serializable;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterModel implements Serializable {
    private final int accountId;
    private final int characterId;
    private final String name;
    private final String description;

    public CharacterModel(int accountId, int characterId, String name, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.accountId = accountId;
        this.characterId = characterId;
        this.name = name;
        this.description = description;
    }

    public final int getAccountId() {
        return accountId;
    }

    public final int getCharacterId() {
        return characterId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasDescription() {
        // Blank means empty or only whitespace, so a description of three spaces gives false, just
        // like an empty one.
        return !StringsKt.isBlank(this.description);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CharacterModel) {
            CharacterModel characterModel = (CharacterModel) obj;
            // Two characters with the same name still differ if either id differs; the ids are
            // checked before the strings.
            if (this.accountId != characterModel.accountId) {
                return false;
            }
            if (this.characterId != characterModel.characterId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, characterModel.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, characterModel.description)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: accountId 1 and characterId 2 give ((31 + 2) * 31 + name hash) * 31 +
        // description hash.
        return this.description.hashCode() + ((this.name.hashCode() + (((this.accountId * 31) + this.characterId) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CharacterModel(accountId=");
        sb.append(this.accountId);
        sb.append(", characterId=");
        sb.append(this.characterId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        return sb.append(this.description).append(')').toString();
    }
}
