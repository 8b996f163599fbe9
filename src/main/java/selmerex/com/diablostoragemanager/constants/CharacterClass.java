/*
 * Maps each character class, plus a NONE placeholder, to a string resource id for its display
 * name; NONE shares the none_item string with the other enums here.
 */
package selmerex.com.diablostoragemanager.constants;

import selmerex.com.diablostoragemanager.R;

public enum CharacterClass {
    AMAZON(R.string.class_amazon),
    ASSASSIN(R.string.class_assassin),
    BARBARIAN(R.string.class_barbarian),
    DRUID(R.string.class_druid),
    PALADIN(R.string.class_paladin),
    SORCERESS(R.string.class_sorceress),
    NECROMANCER(R.string.class_necromancer),
    NONE(R.string.none_item);

    private final int nameRes;

    CharacterClass(int nameRes) {
        this.nameRes = nameRes;
    }

    public final int getNameRes() {
        return this.nameRes;
    }
}
