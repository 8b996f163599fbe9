/*
 * Immutable record of one stored item. It holds the character and account that own it, its type
 * and sub-type, and traits tied to its type: rune, set, rune word, class, charm, jewel, key or gem
 * kind. It also holds sockets, the ethereal flag, count, a free-text memo, sale price and status,
 * and its tags. equals and hashCode cover all 21 fields. toString builds a localized summary by
 * reading string resources through the application instance, so it throws if that instance is not
 * yet set.
 */
package selmerex.com.diablostoragemanager.model;

import android.app.Application;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import app.storage.model.DetailItem;
import app.storage.model.TagModel;

import selmerex.com.diablostoragemanager.App;
import selmerex.com.diablostoragemanager.R;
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

import kotlin.jvm.internal.Intrinsics;

public final class ItemModel implements DetailItem, Serializable {
    private final CharacterClass onlyClass;

    private final SetItem setItem;

    private final RuneWordItem runeWordItem;

    private final int characterId;

    /**
     * Tag list for the item; the constructor keeps the reference it is given and does not check it
     * for null.
     */
    private final List<TagModel> tags;

    private final int count;

    private final ItemType itemType;

    /**
     * Plain integer price; toString shows it only when sellingStatus is not INQUIRY.
     */
    private final int sellingPrice;

    private final String memo;

    /**
     * toString shows this flag only for sub-types that are weapons or armor.
     */
    private final boolean isEthereal;

    private final int itemId;

    private final JewelShape jewelShape;

    private final CharmShape charmShape;

    private final CharmKind charmKind;

    private final SellingStatus sellingStatus;

    private final ItemSubType itemSubType;

    private final GemKind gemKind;

    private final int accountId;

    private final KeyKind keyKind;

    private final Rune rune;

    /**
     * toString mentions sockets only when this is above 0.
     */
    private final int socketCount;

    public ItemModel(
            int itemId,
            int characterId,
            int accountId,
            String memo,
            int socketCount,
            ItemType itemType,
            ItemSubType itemSubType,
            Rune rune,
            int count,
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
            List<TagModel> tags
    ) {
        // Every object argument except tags must be non-null; a null throws an exception naming
        // that parameter before any field is assigned.
        Intrinsics.checkNotNullParameter(memo, "memo");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(itemSubType, "itemSubType");
        Intrinsics.checkNotNullParameter(rune, "rune");
        Intrinsics.checkNotNullParameter(setItem, "setItem");
        Intrinsics.checkNotNullParameter(runeWordItem, "runeWordItem");
        Intrinsics.checkNotNullParameter(onlyClass, "onlyClass");
        Intrinsics.checkNotNullParameter(charmKind, "charmKind");
        Intrinsics.checkNotNullParameter(charmShape, "charmShape");
        Intrinsics.checkNotNullParameter(jewelShape, "jewelShape");
        Intrinsics.checkNotNullParameter(keyKind, "keyKind");
        Intrinsics.checkNotNullParameter(gemKind, "gemKind");
        Intrinsics.checkNotNullParameter(sellingStatus, "sellingStatus");
        this.memo = memo;
        this.itemType = itemType;
        this.itemSubType = itemSubType;
        this.rune = rune;
        this.setItem = setItem;
        this.runeWordItem = runeWordItem;
        this.onlyClass = onlyClass;
        this.charmKind = charmKind;
        this.charmShape = charmShape;
        this.jewelShape = jewelShape;
        this.keyKind = keyKind;
        this.gemKind = gemKind;
        this.sellingStatus = sellingStatus;
        this.itemId = itemId;
        this.characterId = characterId;
        this.accountId = accountId;
        this.socketCount = socketCount;
        this.count = count;
        this.isEthereal = isEthereal;
        this.sellingPrice = sellingPrice;
        this.tags = tags;
    }

    public final int getCharacterId() {
        return this.characterId;
    }

    public final CharmShape getCharmShape() {
        return this.charmShape;
    }

    public final int getCount() {
        return this.count;
    }

    public final GemKind getGemKind() {
        return this.gemKind;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ItemModel) {
            ItemModel itemModel = (ItemModel) obj;
            // Compares all 21 fields. The typed constants are compared by reference with !=, and
            // value equality is used only for memo and tags. Any single difference makes the items
            // unequal, and since List equality depends on order, the same tags in a different
            // order also count as a difference.
            if (this.itemId != itemModel.itemId || this.characterId != itemModel.characterId || this.accountId != itemModel.accountId || !Intrinsics.areEqual(this.memo, itemModel.memo) || this.socketCount != itemModel.socketCount || this.itemType != itemModel.itemType || this.itemSubType != itemModel.itemSubType || this.rune != itemModel.rune || this.count != itemModel.count || this.setItem != itemModel.setItem || this.runeWordItem != itemModel.runeWordItem || this.onlyClass != itemModel.onlyClass || this.charmKind != itemModel.charmKind || this.charmShape != itemModel.charmShape || this.jewelShape != itemModel.jewelShape || this.keyKind != itemModel.keyKind || this.gemKind != itemModel.gemKind || this.isEthereal != itemModel.isEthereal || this.sellingPrice != itemModel.sellingPrice || this.sellingStatus != itemModel.sellingStatus || !Intrinsics.areEqual(this.tags, itemModel.tags)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final ItemSubType getItemSubType() {
        return this.itemSubType;
    }

    public final ItemType getItemType() {
        return this.itemType;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps, with int
        // overflow wrapping silently. The ethereal flag adds 1 or 0. Example start: itemId 1,
        // characterId 2 and accountId 3 give ((31 + 2) * 31 + 3) * 31 = 31806 before memo is
        // added.
        int result = ((this.itemId * 31 + this.characterId) * 31 + this.accountId) * 31;
        result = ((this.memo.hashCode() + result) * 31 + this.socketCount) * 31;
        result = (this.itemType.hashCode() + result) * 31;
        result = (this.itemSubType.hashCode() + result) * 31;
        result = ((this.rune.hashCode() + result) * 31 + this.count) * 31;
        result = (this.setItem.hashCode() + result) * 31;
        result = (this.runeWordItem.hashCode() + result) * 31;
        result = (this.onlyClass.hashCode() + result) * 31;
        result = (this.charmKind.hashCode() + result) * 31;
        result = (this.charmShape.hashCode() + result) * 31;
        result = (this.jewelShape.hashCode() + result) * 31;
        result = (this.keyKind.hashCode() + result) * 31;
        result = (this.gemKind.hashCode() + result) * 31;
        result = ((result + (this.isEthereal ? 1 : 0)) * 31 + this.sellingPrice) * 31;
        result = (this.sellingStatus.hashCode() + result) * 31;
        return this.tags.hashCode() + result;
    }

    public final JewelShape getJewelShape() {
        return this.jewelShape;
    }

    public final KeyKind getKeyKind() {
        return this.keyKind;
    }

    public final String getMemo() {
        return this.memo;
    }

    public final CharacterClass getOnlyClass() {
        return this.onlyClass;
    }

    public final Rune getRune() {
        return this.rune;
    }

    public final RuneWordItem getRuneWordItem() {
        return this.runeWordItem;
    }

    public final int getSellingPrice() {
        return this.sellingPrice;
    }

    public final SellingStatus getSellingStatus() {
        return this.sellingStatus;
    }

    public final SetItem getSetItem() {
        return this.setItem;
    }

    public final int getSocketCount() {
        return this.socketCount;
    }

    public final List<TagModel> getTags() {
        return this.tags;
    }

    public final boolean isEthereal() {
        return this.isEthereal;
    }

    public String toString() {
        // INQUIRY is the only status whose name replaces the price, in both branches below.
        SellingStatus inquiry = SellingStatus.INQUIRY;
        Application application = App.instance;
        // Resource lookups need the application instance; if it is not set, this throws
        // UninitializedPropertyAccessException naming instance.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        StringBuilder sb = new StringBuilder();

        Objects.requireNonNull(this.itemType);
        boolean isRune = this.itemType == ItemType.RUNE;
        // Every summary starts on a new line and ends with the closing bracket appended after the
        // branches.
        sb.append("\n");
        // Runes show their name and a formatted count in place of the type, sub-type, socket,
        // ethereal and memo parts used for other items.
        if (isRune) {
            sb.append(application.getString(this.rune.getNameRes()));
            sb.append(application.getString(R.string.format_count, Integer.valueOf(this.count)));
            sb.append("\t[");
            SellingStatus sellingStatus = this.sellingStatus;
            // Example: status INQUIRY puts that status's name inside the brackets; otherwise a
            // price of 5 goes through format_piece.
            if (sellingStatus == inquiry) {
                sb.append(application.getString(sellingStatus.getNameRes()));
            } else {
                sb.append(application.getString(R.string.format_piece, Integer.valueOf(this.sellingPrice)));
            }
        } else {
            ItemType itemType = this.itemType;
            String name;
            // A SET item shows its set item's name from the getNameNewRes resource, a RUNE_WORD
            // shows its rune word's name, and any other type shows the type's own name.
            if (itemType == ItemType.SET) {
                name = application.getString(this.setItem.getNameNewRes());
            } else {
                if (itemType == ItemType.RUNE_WORD) {
                    name = application.getString(this.runeWordItem.getNameRes());
                } else {
                    name = application.getString(itemType.getNameRes());
                }
            }
            sb.append(name);
            // The sub-type name is added only for types where isStandardType returns true.
            if (this.itemType.isStandardType()) {
                sb.append("/");
                sb.append(application.getString(this.itemSubType.getNameRes()));
            }
            if (this.socketCount > 0) {
                sb.append("/");
                sb.append(application.getString(R.string.format_socket, Integer.valueOf(this.socketCount)));
            }
            // The ethereal label needs both a weapon or armor sub-type and the flag set; the flag
            // alone is not shown.
            if (this.itemSubType.isWeaponOrArmor() && this.isEthereal) {
                sb.append(Intrinsics.stringPlus("/", application.getString(R.string.label_ethereal)));
            }
            // The memo is appended after a slash even when it is empty, which leaves a bare slash
            // just before the tab.
            sb.append("/");
            sb.append(this.memo);
            sb.append("\t[");
            SellingStatus sellingStatus = this.sellingStatus;
            Object price;
            // Unlike the rune branch, the price here is appended as a bare number without
            // format_piece. Example: a type that is not standard, 0 sockets, memo x and price 5
            // give a newline, the name, /x, a tab and [5].
            if (sellingStatus == inquiry) {
                price = application.getString(sellingStatus.getNameRes());
            } else {
                price = Integer.valueOf(this.sellingPrice);
            }
            sb.append(price);
        }
        sb.append("]");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "result.toString()");
        return result;
    }
}
