/*
 * Maps item categories, plus NONE, to name strings and offers two membership tests over fixed sets
 * of constants.
 */
package selmerex.com.diablostoragemanager.constants;

import selmerex.com.diablostoragemanager.R;

public enum ItemType {
    SET(R.string.set_item),
    UNIQUE(R.string.unique_item),
    RARE(R.string.rare_item),
    NORMAL(R.string.normal_item),
    RUNE(R.string.rune_item),
    MAGIC(R.string.magic_item),
    RUNE_WORD(R.string.rune_word_item),
    CRAFT(R.string.craft_item),
    JEWEL(R.string.jewel_item),
    CHARM(R.string.charm_item),
    GEM(R.string.gem_item),
    KEY(R.string.key_item),
    ETC(R.string.etc_item),
    NONE(R.string.none_item);

    private final int nameRes;

    ItemType(int nameRes) {
        this.nameRes = nameRes;
    }

    /**
     * Six types pass: NORMAL, RARE, UNIQUE, MAGIC, SET and CRAFT; RUNE, RUNE_WORD and the rest do
     * not.
     */
    public final boolean isStandardType() {
        return this == ItemType.NORMAL
            || this == ItemType.RARE
            || this == ItemType.UNIQUE
            || this == ItemType.MAGIC
            || this == ItemType.SET
            || this == ItemType.CRAFT;
    }

    /**
     * Both conditions must hold. The type must be one of NORMAL, RARE, UNIQUE, MAGIC, SET or
     * RUNE_WORD (CRAFT is absent, unlike isStandardType), and the sub-type must be WEAPON, SHIELD,
     * HELMET or NONE. RARE with SHIELD gives true, RARE with RING gives false, and CRAFT with
     * WEAPON gives false. A null subType matches no constant and gives false.
     */
    public final boolean isValidFor(ItemSubType subType) {
        return (this == ItemType.NORMAL
            || this == ItemType.RARE
            || this == ItemType.UNIQUE
            || this == ItemType.MAGIC
            || this == ItemType.SET
            || this == ItemType.RUNE_WORD) && (subType == ItemSubType.WEAPON || subType == ItemSubType.SHIELD || subType == ItemSubType.HELMET || subType == ItemSubType.NONE);
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
