/*
 * Each constant pairs a name string resource with an ordered, unmodifiable list of Rune constants
 * built from its varargs. The list length is the number of runes the word takes, from two up to
 * six. Repeats are kept, so a count of needed runes comes from counting list entries rather than
 * distinct runes. NONE takes no runes. A few pairs share an identical rune list and differ only by
 * constant and name resource.
 */
package selmerex.com.diablostoragemanager.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import selmerex.com.diablostoragemanager.R;

/**
 * The game's rune words. The constant names are stored in the item table and must not change, even
 * where misspelled. Each rune word lists its runes in socket order; a rune needed twice appears
 * twice.
 */
public enum RuneWordItem {
    /**
     * values() returns the constants in this declaration order, with NONE last.
     */
    RW_NADIR(R.string.rw_nadir, Rune.RUNE_4, Rune.RUNE_3),
    RW_STEEL(R.string.rw_steel, Rune.RUNE_3, Rune.RUNE_1),
    RW_MALICE(R.string.rw_malice, Rune.RUNE_6, Rune.RUNE_1, Rune.RUNE_5),
    RW_STEALTH(R.string.rw_stealth, Rune.RUNE_7, Rune.RUNE_5),
    RW_LEAF(R.string.rw_leaf, Rune.RUNE_3, Rune.RUNE_8),
    RW_ANCIENT_PLEDGE(R.string.rw_ancient_pledge, Rune.RUNE_8, Rune.RUNE_9, Rune.RUNE_7),
    RW_HOLY_THUNDER(R.string.rw_holy_thunder, Rune.RUNE_5, Rune.RUNE_8, Rune.RUNE_9, Rune.RUNE_7),
    RW_ZEPHYR(R.string.rw_zephyr, Rune.RUNE_9, Rune.RUNE_5),
    RW_KINGS_GRACE(R.string.rw_kings_grace, Rune.RUNE_11, Rune.RUNE_8, Rune.RUNE_10),
    RW_STRENGTH(R.string.rw_strength, Rune.RUNE_11, Rune.RUNE_3),
    RW_LORE(R.string.rw_lore, Rune.RUNE_9, Rune.RUNE_12),
    /**
     * Five runes, with RUNE_3 last; list index 0 is the first socket.
     */
    RW_HONOR(R.string.rw_honor, Rune.RUNE_11, Rune.RUNE_1, Rune.RUNE_6, Rune.RUNE_3, Rune.RUNE_12),
    RW_RADIANCE(R.string.rw_radiance, Rune.RUNE_4, Rune.RUNE_12, Rune.RUNE_6),
    RW_RHYME(R.string.rw_rhyme, Rune.RUNE_13, Rune.RUNE_5),
    RW_BLACK(R.string.rw_black, Rune.RUNE_10, Rune.RUNE_16, Rune.RUNE_4),
    RW_WHITE(R.string.rw_white, Rune.RUNE_14, Rune.RUNE_16),
    RW_MEMORY(R.string.rw_memory, Rune.RUNE_17, Rune.RUNE_16, Rune.RUNE_12, Rune.RUNE_5),
    RW_SMOKE(R.string.rw_smoke, Rune.RUNE_4, Rune.RUNE_17),
    RW_MELODY(R.string.rw_melody, Rune.RUNE_13, Rune.RUNE_18, Rune.RUNE_4),
    RW_LIONHEART(R.string.rw_lionheart, Rune.RUNE_15, Rune.RUNE_17, Rune.RUNE_19),
    RW_WEALTH(R.string.rw_wealth, Rune.RUNE_20, Rune.RUNE_18, Rune.RUNE_3),
    RW_VENOM(R.string.rw_venom, Rune.RUNE_7, Rune.RUNE_14, Rune.RUNE_23),
    /**
     * Six runes, the most any constant here takes, a count shared with RW_BREATH_OF_THE_DYING and
     * RW_LAST_WISH.
     */
    RW_SILENCE(R.string.rw_silence, Rune.RUNE_14, Rune.RUNE_2, Rune.RUNE_15, Rune.RUNE_24, Rune.RUNE_3, Rune.RUNE_26),
    RW_FURY(R.string.rw_fury, Rune.RUNE_31, Rune.RUNE_25, Rune.RUNE_5),
    RW_SPLENDOR(R.string.rw_splendor, Rune.RUNE_5, Rune.RUNE_17),
    RW_DELIRIUM(R.string.rw_delirium, Rune.RUNE_20, Rune.RUNE_24, Rune.RUNE_16),
    RW_PASSION(R.string.rw_passion, Rune.RUNE_14, Rune.RUNE_9, Rune.RUNE_2, Rune.RUNE_20),
    RW_STONE(R.string.rw_stone, Rune.RUNE_13, Rune.RUNE_22, Rune.RUNE_21, Rune.RUNE_17),
    RW_DURESS(R.string.rw_duress, Rune.RUNE_13, Rune.RUNE_22, Rune.RUNE_10),
    RW_GLOOM(R.string.rw_gloom, Rune.RUNE_19, Rune.RUNE_22, Rune.RUNE_21),
    RW_CRESENT_MOON(R.string.rw_cresent_moon, Rune.RUNE_13, Rune.RUNE_22, Rune.RUNE_3),
    RW_PRUDENCE(R.string.rw_prudence, Rune.RUNE_23, Rune.RUNE_3),
    /**
     * RUNE_18 is listed twice, so the list holds three entries for two distinct runes; turning it
     * into a set would lose one needed RUNE_18.
     */
    RW_SANCTUARY(R.string.rw_sanctuary, Rune.RUNE_18, Rune.RUNE_18, Rune.RUNE_23),
    RW_KINGSLAYER(R.string.rw_kingslayer, Rune.RUNE_23, Rune.RUNE_22, Rune.RUNE_25, Rune.RUNE_19),
    RW_HEART_OF_THE_OAK(R.string.rw_heart_of_the_oak, Rune.RUNE_18, Rune.RUNE_26, Rune.RUNE_21, Rune.RUNE_10),
    RW_EXILE(R.string.rw_exile, Rune.RUNE_26, Rune.RUNE_27, Rune.RUNE_24, Rune.RUNE_14),
    RW_CHAOS(R.string.rw_chaos, Rune.RUNE_19, Rune.RUNE_27, Rune.RUNE_22),
    RW_CALL_TO_ARMS(R.string.rw_call_to_arms, Rune.RUNE_11, Rune.RUNE_8, Rune.RUNE_23, Rune.RUNE_24, Rune.RUNE_27),
    RW_BRAMBLE(R.string.rw_bramble, Rune.RUNE_8, Rune.RUNE_27, Rune.RUNE_29, Rune.RUNE_5),
    RW_WIND(R.string.rw_wind, Rune.RUNE_29, Rune.RUNE_1),
    RW_CHAINS_OF_HONOR(R.string.rw_chains_of_honor, Rune.RUNE_14, Rune.RUNE_22, Rune.RUNE_30, Rune.RUNE_24),
    RW_BEAST(R.string.rw_beast, Rune.RUNE_30, Rune.RUNE_3, Rune.RUNE_22, Rune.RUNE_23, Rune.RUNE_17),
    RW_ETERNITY(R.string.rw_eternity, Rune.RUNE_11, Rune.RUNE_30, Rune.RUNE_24, Rune.RUNE_12, Rune.RUNE_29),
    RW_ENIGMA(R.string.rw_enigma, Rune.RUNE_31, Rune.RUNE_6, Rune.RUNE_30),
    RW_FAMINE(R.string.rw_famine, Rune.RUNE_19, Rune.RUNE_27, Rune.RUNE_9, Rune.RUNE_31),
    RW_DOOM(R.string.rw_doom, Rune.RUNE_15, Rune.RUNE_27, Rune.RUNE_22, Rune.RUNE_28, Rune.RUNE_32),
    RW_HAND_OF_JUSTICE(R.string.rw_hand_of_justice, Rune.RUNE_29, Rune.RUNE_32, Rune.RUNE_11, Rune.RUNE_28),
    RW_BREATH_OF_THE_DYING(R.string.rw_breath_of_the_dying, Rune.RUNE_26, Rune.RUNE_15, Rune.RUNE_1, Rune.RUNE_2, Rune.RUNE_33, Rune.RUNE_5),
    RW_MYTH(R.string.rw_myth, Rune.RUNE_15, Rune.RUNE_11, Rune.RUNE_4),
    RW_PEACE(R.string.rw_peace, Rune.RUNE_13, Rune.RUNE_10, Rune.RUNE_11),
    RW_TREACHERY(R.string.rw_treachery, Rune.RUNE_13, Rune.RUNE_10, Rune.RUNE_20),
    RW_ENLIGHTENMENT(R.string.rw_enlightenment, Rune.RUNE_21, Rune.RUNE_8, Rune.RUNE_12),
    /**
     * RUNE_22 fills the last two sockets, so counting entries gives two RUNE_22 and one RUNE_12.
     */
    RW_BONE(R.string.rw_bone, Rune.RUNE_12, Rune.RUNE_22, Rune.RUNE_22),
    RW_RAIN(R.string.rw_rain, Rune.RUNE_9, Rune.RUNE_23, Rune.RUNE_6),
    RW_PRINCIPLE(R.string.rw_principle, Rune.RUNE_8, Rune.RUNE_25, Rune.RUNE_2),
    /**
     * RW_SPIRIT_SWORD and RW_SPIRIT_SHIELD carry identical rune lists, so a lookup by runes alone
     * matches both, and only the constant tells them apart.
     */
    RW_SPIRIT_SWORD(R.string.rw_spirit_sword, Rune.RUNE_7, Rune.RUNE_10, Rune.RUNE_9, Rune.RUNE_11),
    RW_SPIRIT_SHIELD(R.string.rw_spirit_shield, Rune.RUNE_7, Rune.RUNE_10, Rune.RUNE_9, Rune.RUNE_11),
    RW_EDGE(R.string.rw_edge, Rune.RUNE_3, Rune.RUNE_7, Rune.RUNE_11),
    RW_INSIGHT(R.string.rw_insight, Rune.RUNE_8, Rune.RUNE_3, Rune.RUNE_7, Rune.RUNE_12),
    RW_HARMONY(R.string.rw_harmony, Rune.RUNE_3, Rune.RUNE_6, Rune.RUNE_12, Rune.RUNE_18),
    RW_OBEDIENCE(R.string.rw_obedience, Rune.RUNE_15, Rune.RUNE_18, Rune.RUNE_10, Rune.RUNE_5, Rune.RUNE_19),
    RW_LAWBRINGER(R.string.rw_lawbringer, Rune.RUNE_11, Rune.RUNE_20, Rune.RUNE_18),
    RW_VOICE_OF_REASON(R.string.rw_voice_of_reason, Rune.RUNE_20, Rune.RUNE_18, Rune.RUNE_1, Rune.RUNE_2),
    RW_OATH(R.string.rw_oath, Rune.RUNE_13, Rune.RUNE_21, Rune.RUNE_23, Rune.RUNE_17),
    RW_RIFT(R.string.rw_rift, Rune.RUNE_15, Rune.RUNE_18, Rune.RUNE_20, Rune.RUNE_25),
    RW_DEATH(R.string.rw_death, Rune.RUNE_15, Rune.RUNE_1, Rune.RUNE_26, Rune.RUNE_9, Rune.RUNE_25),
    RW_GRIEF(R.string.rw_grief, Rune.RUNE_5, Rune.RUNE_3, Rune.RUNE_28, Rune.RUNE_23, Rune.RUNE_8),
    /**
     * It has the same rune list as RW_FORTITUDE_ARMOR on the next line; only the constant and the
     * name resource differ.
     */
    RW_FORTITUDE_WEAPON(R.string.rw_fortitude_weapon, Rune.RUNE_1, Rune.RUNE_12, Rune.RUNE_14, Rune.RUNE_28),
    RW_FORTITUDE_ARMOR(R.string.rw_fortitude_armor, Rune.RUNE_1, Rune.RUNE_12, Rune.RUNE_14, Rune.RUNE_28),
    RW_DRAGON(R.string.rw_dragon, Rune.RUNE_29, Rune.RUNE_28, Rune.RUNE_12),
    /**
     * RUNE_30 is needed twice but not side by side, at indexes 0 and 2, because the order follows
     * the sockets.
     */
    RW_INFINITY(R.string.rw_infinity, Rune.RUNE_30, Rune.RUNE_23, Rune.RUNE_30, Rune.RUNE_24),
    RW_WRATH(R.string.rw_wrath, Rune.RUNE_21, Rune.RUNE_17, Rune.RUNE_30, Rune.RUNE_23),
    /**
     * Worked count: there are six entries, with RUNE_31 at indexes 0, 2 and 4. This word therefore
     * needs three RUNE_31 plus one each of RUNE_23, RUNE_29 and RUNE_30.
     */
    RW_LAST_WISH(R.string.rw_last_wish, Rune.RUNE_31, Rune.RUNE_23, Rune.RUNE_31, Rune.RUNE_29, Rune.RUNE_31, Rune.RUNE_30),
    RW_FAITH(R.string.rw_faith, Rune.RUNE_27, Rune.RUNE_31, Rune.RUNE_20, Rune.RUNE_2),
    /**
     * RUNE_26 appears twice at the start; the shield variant below has the same four-entry list.
     */
    RW_PHOENIX_WEAPON(R.string.rw_phoenix_weapon, Rune.RUNE_26, Rune.RUNE_26, Rune.RUNE_28, Rune.RUNE_31),
    RW_PHOENIX_SHIELD(R.string.rw_phoenix_shield, Rune.RUNE_26, Rune.RUNE_26, Rune.RUNE_28, Rune.RUNE_31),
    RW_DREAM(R.string.rw_dream, Rune.RUNE_16, Rune.RUNE_31, Rune.RUNE_21),
    RW_DESTRUCTION(R.string.rw_destruction, Rune.RUNE_26, Rune.RUNE_28, Rune.RUNE_30, Rune.RUNE_31, Rune.RUNE_18),
    RW_ICE(R.string.rw_ice, Rune.RUNE_11, Rune.RUNE_13, Rune.RUNE_31, Rune.RUNE_28),
    RW_BRAND(R.string.rw_brand, Rune.RUNE_31, Rune.RUNE_28, Rune.RUNE_23, Rune.RUNE_25),
    RW_PRIDE(R.string.rw_pride, Rune.RUNE_32, Rune.RUNE_29, Rune.RUNE_16, Rune.RUNE_28),
    /**
     * No runes are passed, so the varargs array is empty and getRunes() returns an empty list;
     * nameRes is the shared none_item string.
     */
    NONE(R.string.none_item);

    private final int nameRes;
    private final List<Rune> runes;

    RuneWordItem(int nameRes, Rune... runes) {
        this.nameRes = nameRes;
        // Arrays.asList wraps the varargs array that each constant gets, and the unmodifiable
        // wrapper blocks writes through the returned list.
        this.runes = Collections.unmodifiableList(Arrays.asList(runes));
    }

    /**
     * The display name's string resource id; NONE returns the same none_item id that SetItem.NONE
     * uses.
     */
    public final int getNameRes() {
        return this.nameRes;
    }

    /**
     * Returns the same unmodifiable list on every call. Its size is the rune count, for example 2
     * for RW_STEEL and 0 for NONE.
     */
    public final List<Rune> getRunes() {
        return this.runes;
    }
}
