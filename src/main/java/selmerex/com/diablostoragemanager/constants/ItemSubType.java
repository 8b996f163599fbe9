/*
 * Maps equipment slots, plus NONE, to name strings and classifies which slots count as weapon or
 * armor.
 */
package selmerex.com.diablostoragemanager.constants;

import selmerex.com.diablostoragemanager.R;

public enum ItemSubType {
    RING(R.string.ring_item),
    WEAPON(R.string.weapon_item),
    AMULET(R.string.amulet_item),
    SHOES(R.string.shoes_item),
    ARMOR(R.string.armor_item),
    HELMET(R.string.helmet_item),
    BELT(R.string.belt_item),
    SHIELD(R.string.shield_item),
    GLOVES(R.string.gloves_item),
    NONE(R.string.none_item);

    private final int nameRes;

    ItemSubType(int nameRes) {
        this.nameRes = nameRes;
    }

    /**
     * True for seven of the ten constants; RING, AMULET and NONE give false. For example,
     * ARMOR.isWeaponOrArmor() is true, while RING.isWeaponOrArmor() is false.
     */
    public final boolean isWeaponOrArmor() {
        return this == ItemSubType.WEAPON || this == ItemSubType.SHOES || this == ItemSubType.ARMOR || this == ItemSubType.HELMET || this == ItemSubType.BELT || this == ItemSubType.SHIELD || this == ItemSubType.GLOVES;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
