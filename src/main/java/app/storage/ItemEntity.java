/*
 * Room entity for the item table: each instance is one immutable row holding owner ids, game
 * attributes stored as enums, a memo, selling data and a tag list. The mask constructor puts
 * defaults in place of the flagged arguments and passes everything on to the full constructor,
 * which only assigns fields. equals, hashCode and toString all cover the same 21 fields, so two
 * instances whose field values are equal, tag lists included, count as the same item.
 */
package app.storage;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import selmerex.com.diablostoragemanager.constants.CharacterClass;
import selmerex.com.diablostoragemanager.constants.CharmKind;
import selmerex.com.diablostoragemanager.constants.CharmShape;
import selmerex.com.diablostoragemanager.constants.GemKind;
import selmerex.com.diablostoragemanager.constants.ItemSubType;
import selmerex.com.diablostoragemanager.constants.ItemType;
import selmerex.com.diablostoragemanager.constants.JewelShape;
import selmerex.com.diablostoragemanager.constants.KeyKind;
import selmerex.com.diablostoragemanager.constants.Rune;
import selmerex.com.diablostoragemanager.constants.RuneWordItem;
import selmerex.com.diablostoragemanager.constants.SellingStatus;
import selmerex.com.diablostoragemanager.constants.SetItem;
import selmerex.com.diablostoragemanager.db.tag.TagEntity;

@Entity(tableName = "item")
public final class ItemEntity {
    /**
     * With autoGenerate, Room treats an itemId of 0 as unset on insert and assigns a new key, so
     * the mask constructor's default of 0 leaves the key to the database.
     */
    @PrimaryKey(autoGenerate = true)
    public final int itemId;
    public final ItemType itemType;
    /**
     * characterId and accountId have no default, so every constructor takes them exactly as
     * passed.
     */
    public final int characterId;
    public final int accountId;
    public final int socketCount;
    public final String memo;
    public final Rune rune;
    public final int count;
    public final ItemSubType itemSubType;
    public final SetItem setItem;
    public final RuneWordItem runeWordItem;
    /**
     * Under its mask bit, this field and each enum from itemSubType to gemKind defaults to NONE.
     */
    public final CharacterClass onlyClass;
    public final CharmKind charmKind;
    public final CharmShape charmShape;
    public final JewelShape jewelShape;
    public final KeyKind keyKind;
    public final GemKind gemKind;
    /**
     * Defaults to false under mask bit 0x20000.
     */
    public final boolean isEthereal;
    /**
     * Under mask bit 0x40000 the default is -1, not 0.
     */
    public final int sellingPrice;
    public final SellingStatus sellingStatus;
    /**
     * The mask default is Kotlin's shared EmptyList, which equals any other empty list.
     */
    public final List<TagEntity> tags;

    // Each set bit in defaultMask replaces the matching argument with its default value.
    public ItemEntity(
            int itemId,
            ItemType itemType,
            int characterId, int accountId,
            int socketCount,
            String memo,
            Rune rune,
            int count,
            ItemSubType itemSubType,
            SetItem setItem,
            RuneWordItem runeWordItem,
            CharacterClass onlyClass,
            CharmKind charmKind,
            CharmShape charmShape,
            JewelShape jewelShape,
            KeyKind keyKind,
            GemKind gemKind,
            boolean isEthereal,
            int sellingPrice,
            SellingStatus sellingStatus,
            List tags,
            int defaultMask
    ) {
        // Bits 0x2, 0x4 and 0x8 are never tested, so itemType, characterId and accountId always
        // come from the arguments. For example, a mask of 0x1800C1 gives itemId 0, rune NONE,
        // count 1, sellingStatus NONE and an empty tag list. Without 0x80000 and 0x100000 the
        // given sellingStatus and tags are kept.
        this(
                (defaultMask & 1) != 0 ? 0 : itemId,
                itemType,
                characterId, accountId,
                (defaultMask & 0x10) != 0 ? 0 : socketCount,
                (defaultMask & 0x20) != 0 ? "" : memo,
                (defaultMask & 0x40) != 0 ? Rune.NONE : rune,
                (defaultMask & 0x80) != 0 ? 1 : count,
                (defaultMask & 0x100) != 0 ? ItemSubType.NONE : itemSubType,
                (defaultMask & 0x200) != 0 ? SetItem.NONE : setItem,
                (defaultMask & 0x400) != 0 ? RuneWordItem.NONE : runeWordItem,
                (defaultMask & 0x800) != 0 ? CharacterClass.NONE : onlyClass,
                (defaultMask & 0x1000) != 0 ? CharmKind.NONE : charmKind,
                (defaultMask & 0x2000) != 0 ? CharmShape.NONE : charmShape,
                (defaultMask & 0x4000) != 0 ? JewelShape.NONE : jewelShape,
                (defaultMask & 0x8000) != 0 ? KeyKind.NONE : keyKind,
                (defaultMask & 0x10000) != 0 ? GemKind.NONE : gemKind,
                (defaultMask & 0x20000) != 0 ? false : isEthereal,
                (defaultMask & 0x40000) != 0 ? -1 : sellingPrice,
                (defaultMask & 0x80000) != 0 ? SellingStatus.NONE : sellingStatus,
                (defaultMask & 0x100000) != 0 ? EmptyList.INSTANCE : tags
        );
    }

    /**
     * Stores every argument as given, with no null or range checks; the mask constructor also ends
     * here.
     */
    public ItemEntity(
            int itemId,
            ItemType itemType,
            int characterId, int accountId,
            int socketCount,
            String memo,
            Rune rune,
            int count,
            ItemSubType itemSubType,
            SetItem setItem,
            RuneWordItem runeWordItem,
            CharacterClass onlyClass,
            CharmKind charmKind,
            CharmShape charmShape,
            JewelShape jewelShape,
            KeyKind keyKind,
            GemKind gemKind,
            boolean isEthereal,
            int sellingPrice,
            SellingStatus sellingStatus,
            List<TagEntity> tags
    ) {
        // These fields are never reassigned, so changing an item means building a new ItemEntity.
        this.itemId = itemId;
        this.itemType = itemType;
        this.characterId = characterId;
        this.accountId = accountId;
        this.socketCount = socketCount;
        this.memo = memo;
        this.rune = rune;
        this.count = count;
        this.itemSubType = itemSubType;
        this.setItem = setItem;
        this.runeWordItem = runeWordItem;
        this.onlyClass = onlyClass;
        this.charmKind = charmKind;
        this.charmShape = charmShape;
        this.jewelShape = jewelShape;
        this.keyKind = keyKind;
        this.gemKind = gemKind;
        this.isEthereal = isEthereal;
        this.sellingPrice = sellingPrice;
        this.sellingStatus = sellingStatus;
        this.tags = tags;
    }

    /**
     * Each getter returns its field as stored; getTags hands out the stored list itself.
     */
    public final int getItemId() {
        return itemId;
    }

    public final ItemType getItemType() {
        return itemType;
    }

    public final int getCharacterId() {
        return characterId;
    }

    public final int getAccountId() {
        return accountId;
    }

    public final int getSocketCount() {
        return socketCount;
    }

    public final String getMemo() {
        return memo;
    }

    public final Rune getRune() {
        return rune;
    }

    public final int getCount() {
        return count;
    }

    public final ItemSubType getItemSubType() {
        return itemSubType;
    }

    public final SetItem getSetItem() {
        return setItem;
    }

    public final RuneWordItem getRuneWordItem() {
        return runeWordItem;
    }

    public final CharacterClass getOnlyClass() {
        return onlyClass;
    }

    public final CharmKind getCharmKind() {
        return charmKind;
    }

    public final CharmShape getCharmShape() {
        return charmShape;
    }

    public final JewelShape getJewelShape() {
        return jewelShape;
    }

    public final KeyKind getKeyKind() {
        return keyKind;
    }

    public final GemKind getGemKind() {
        return gemKind;
    }

    public final boolean isEthereal() {
        return isEthereal;
    }

    public final int getSellingPrice() {
        return sellingPrice;
    }

    public final SellingStatus getSellingStatus() {
        return sellingStatus;
    }

    public final List<TagEntity> getTags() {
        return tags;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        // When both are the same reference, this skips all 21 comparisons.
        if (this == o) {
            return true;
        }
        // Because the class is final, this accepts only ItemEntity itself, and it is false for
        // null.
        if (!(o instanceof ItemEntity)) {
            return false;
        }
        ItemEntity other = (ItemEntity) o;
        if (itemId != other.itemId) {
            return false;
        }
        // Enums are compared by identity, which also copes with null on either side.
        if (itemType != other.itemType) {
            return false;
        }
        if (characterId != other.characterId) {
            return false;
        }
        if (accountId != other.accountId) {
            return false;
        }
        if (socketCount != other.socketCount) {
            return false;
        }
        // Intrinsics.areEqual is true when both values are null; otherwise it calls equals on the
        // first.
        if (!Intrinsics.areEqual(memo, other.memo)) {
            return false;
        }
        if (rune != other.rune) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        if (itemSubType != other.itemSubType) {
            return false;
        }
        if (setItem != other.setItem) {
            return false;
        }
        if (runeWordItem != other.runeWordItem) {
            return false;
        }
        if (onlyClass != other.onlyClass) {
            return false;
        }
        if (charmKind != other.charmKind) {
            return false;
        }
        if (charmShape != other.charmShape) {
            return false;
        }
        if (jewelShape != other.jewelShape) {
            return false;
        }
        if (keyKind != other.keyKind) {
            return false;
        }
        if (gemKind != other.gemKind) {
            return false;
        }
        if (isEthereal != other.isEthereal) {
            return false;
        }
        if (sellingPrice != other.sellingPrice) {
            return false;
        }
        if (sellingStatus != other.sellingStatus) {
            return false;
        }
        // Lists are equal element by element in order, so the same tags in a different order make
        // the items differ.
        if (!Intrinsics.areEqual(tags, other.tags)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with the multiply-by-31 scheme, in the same order as equals.
     */
    @Override
    public int hashCode() {
        // With itemId 5 and an itemType hash of h, the first two steps give 5, then 155 + h.
        int result = itemId;
        // Enum hash codes are identity-based, so the result can change between JVM runs.
        result = 31 * result + itemType.hashCode();
        result = 31 * result + characterId;
        result = 31 * result + accountId;
        result = 31 * result + socketCount;
        // Unlike equals, this dereferences memo, the enums and tags directly, so each must be
        // non-null for hashCode to return.
        result = 31 * result + memo.hashCode();
        result = 31 * result + rune.hashCode();
        result = 31 * result + count;
        result = 31 * result + itemSubType.hashCode();
        result = 31 * result + setItem.hashCode();
        result = 31 * result + runeWordItem.hashCode();
        result = 31 * result + onlyClass.hashCode();
        result = 31 * result + charmKind.hashCode();
        result = 31 * result + charmShape.hashCode();
        result = 31 * result + jewelShape.hashCode();
        result = 31 * result + keyKind.hashCode();
        result = 31 * result + gemKind.hashCode();
        // The boolean contributes 1 or 0.
        result = 31 * result + (isEthereal ? 1 : 0);
        result = 31 * result + sellingPrice;
        result = 31 * result + sellingStatus.hashCode();
        // A list's hash depends on element order, which matches the order-sensitive equals.
        result = 31 * result + tags.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces ItemEntity(itemId=..., itemType=..., ..., tags=...) with every field in
        // declaration order; the enums and the list print through their own toString.
        return new StringBuilder("ItemEntity(itemId=").append(itemId).append(", itemType=").append(itemType)
                .append(", characterId=").append(characterId).append(", accountId=").append(accountId)
                .append(", socketCount=").append(socketCount).append(", memo=").append(memo)
                .append(", rune=").append(rune).append(", count=").append(count)
                .append(", itemSubType=").append(itemSubType).append(", setItem=").append(setItem)
                .append(", runeWordItem=").append(runeWordItem).append(", onlyClass=").append(onlyClass)
                .append(", charmKind=").append(charmKind).append(", charmShape=").append(charmShape)
                .append(", jewelShape=").append(jewelShape).append(", keyKind=").append(keyKind)
                .append(", gemKind=").append(gemKind).append(", isEthereal=").append(isEthereal)
                .append(", sellingPrice=").append(sellingPrice).append(", sellingStatus=").append(sellingStatus)
                .append(", tags=").append(tags).append(')').toString();
    }
}
