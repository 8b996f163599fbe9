/*
 * Each constant pairs a short and a full name string resource with an unmodifiable list of
 * ItemSubType slots. No list repeats a slot. A set with n slots therefore needs owned pieces in n
 * different sub types before it is complete. Lists run from one slot to six, and NONE passes none.
 */
package selmerex.com.diablostoragemanager.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import selmerex.com.diablostoragemanager.R;

/**
 * The game's item sets. The constant names are stored in the item table and must not change, even
 * where misspelled. Each set lists the equipment slots of its pieces, one per slot; a set counts as
 * complete when every slot is owned.
 */
public enum SetItem {
    /**
     * Four slots: owning HELMET, SHIELD and GLOVES but no BELT leaves this set incomplete, at
     * three of four.
     */
    SET_ORPAHNS_CALL(R.string.set_orphans_call, R.string.set_orphans_call_full,
            ItemSubType.HELMET, ItemSubType.SHIELD, ItemSubType.GLOVES, ItemSubType.BELT),
    SET_TRANG_OUL(R.string.set_trang_oul, R.string.set_trang_oul_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.SHIELD, ItemSubType.GLOVES, ItemSubType.BELT),
    SET_TALRASHAS(R.string.set_tal_rasha, R.string.set_tal_rasha_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.AMULET, ItemSubType.BELT),
    /**
     * Three slots, the smallest count apart from SET_BULKATHOS's single WEAPON and NONE's empty
     * list.
     */
    SET_SAZABI(R.string.set_sazabi, R.string.set_sazabi_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON),
    SET_SANDER(R.string.set_sander, R.string.set_sander_full,
            ItemSubType.HELMET, ItemSubType.WEAPON, ItemSubType.GLOVES, ItemSubType.SHOES),
    SET_NAJS_ANCIENT(R.string.set_naj, R.string.set_naj_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON),
    SET_NATALYA(R.string.set_natalya, R.string.set_natalya_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.SHOES),
    SET_MAVINA(R.string.set_mavina, R.string.set_mavina_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.GLOVES, ItemSubType.BELT),
    /**
     * Six slots, the most here along with SET_SIGON; completing it takes six pieces, from HELMET
     * through SHOES.
     */
    SET_IMMORTAL(R.string.set_immortal_king, R.string.set_immortal_king_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.GLOVES, ItemSubType.BELT, ItemSubType.SHOES),
    SET_HWANIN(R.string.set_hwanin, R.string.set_hwanin_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.BELT),
    SET_HEAVEN(R.string.set_heavens_brethren, R.string.set_heavens_brethren_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.SHIELD),
    SET_GRISWOLD(R.string.set_griswold, R.string.set_griswold_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.SHIELD),
    SET_DISCIPLE(R.string.set_disciple, R.string.set_disciple_full,
            ItemSubType.ARMOR, ItemSubType.AMULET, ItemSubType.GLOVES, ItemSubType.BELT, ItemSubType.SHOES),
    SET_COWKING(R.string.set_cow_king, R.string.set_cow_king_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.SHOES),
    // Both pieces of this set are weapons, so its one slot is WEAPON.
    SET_BULKATHOS(R.string.set_bul_kathos, R.string.set_bul_kathos_full,
            ItemSubType.WEAPON),
    SET_ALDURS(R.string.set_aldur, R.string.set_aldur_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.SHOES),
    SET_VIDALA(R.string.set_vidala, R.string.set_vidala_full,
            ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.AMULET, ItemSubType.SHOES),
    SET_TANCRED(R.string.set_tancred, R.string.set_tancred_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.AMULET, ItemSubType.SHOES),
    SET_SIGON(R.string.set_sigon, R.string.set_sigon_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.SHIELD, ItemSubType.GLOVES, ItemSubType.BELT, ItemSubType.SHOES),
    SET_MILABREGA(R.string.set_milabrega, R.string.set_milabrega_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.SHIELD),
    SET_ISENHART(R.string.set_isenhart, R.string.set_isenhart_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.SHIELD),
    SET_IRATHA(R.string.set_iratha, R.string.set_iratha_full,
            ItemSubType.HELMET, ItemSubType.AMULET, ItemSubType.GLOVES, ItemSubType.BELT),
    SET_INFERNAL(R.string.set_infernal, R.string.set_infernal_full,
            ItemSubType.HELMET, ItemSubType.WEAPON, ItemSubType.BELT),
    SET_HSARU(R.string.set_hsarus, R.string.set_hsarus_full,
            ItemSubType.SHIELD, ItemSubType.BELT, ItemSubType.SHOES),
    SET_DEATH_DISGUISE(R.string.set_death, R.string.set_death_full,
            ItemSubType.WEAPON, ItemSubType.GLOVES, ItemSubType.BELT),
    SET_CLEGLAW(R.string.set_cleglaw, R.string.set_cleglaw_full,
            ItemSubType.WEAPON, ItemSubType.SHIELD, ItemSubType.GLOVES),
    SET_CIVERB(R.string.set_civerb, R.string.set_civerb_full,
            ItemSubType.WEAPON, ItemSubType.SHIELD, ItemSubType.AMULET),
    /**
     * RING appears in only two sets, this one and SET_ANGELIC.
     */
    SET_CATHAN_TRAP(R.string.set_cathan, R.string.set_cathan_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.AMULET, ItemSubType.RING),
    SET_BERSERKER_ARSENAL(R.string.set_berserker, R.string.set_berserker_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON),
    SET_ARCTIC_GEAR(R.string.set_arctic, R.string.set_arctic_full,
            ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.GLOVES, ItemSubType.BELT),
    SET_ARCANNA_TRICK(R.string.set_arcanna, R.string.set_arcanna_full,
            ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.AMULET),
    SET_ANGELIC(R.string.set_angelic, R.string.set_angelic_full,
            ItemSubType.ARMOR, ItemSubType.WEAPON, ItemSubType.AMULET, ItemSubType.RING),
    /**
     * Both name ids are none_item and no sub types are passed, so the list is empty; an
     * every-slot-owned test over it passes with nothing owned.
     */
    NONE(R.string.none_item, R.string.none_item);

    /**
     * For NONE, both this id and nameNewRes are the same none_item id.
     */
    private final int nameRes;
    private final int nameNewRes;
    /**
     * One entry per slot, with no slot repeated in any constant here.
     */
    private final List<ItemSubType> subTypes;

    /**
     * nameRes comes before nameNewRes. Both are int, so swapping them at a constant still compiles
     * and only shows up as the wrong text.
     */
    SetItem(int nameRes, int nameNewRes, ItemSubType... subTypes) {
        this.nameRes = nameRes;
        this.nameNewRes = nameNewRes;
        // The list is wrapped read-only, so callers cannot add or remove slots from a set's list.
        this.subTypes = Collections.unmodifiableList(Arrays.asList(subTypes));
    }

    /**
     * The short set name, as in "Tal Rasha set item".
     */
    public final int getNameRes() {
        return this.nameRes;
    }

    /**
     * The full set name, as in "Tal Rasha's Wrappings".
     */
    public final int getNameNewRes() {
        return this.nameNewRes;
    }

    /**
     * The slots in declared order. The size is the piece count, for example 1 for SET_BULKATHOS, 6
     * for SET_IMMORTAL and 0 for NONE.
     */
    public final List<ItemSubType> getSubTypes() {
        return this.subTypes;
    }
}
