/*
 * Holds fixed tables of integer ids as public static arrays, one per group, with no methods, so
 * callers read an entry by its position in a chosen array. Many ids recur across groups, and the
 * same id often sits at a different index in each array that holds it, so an index is only
 * meaningful together with the array it came from.
 */
package app.util;

final public class StyleableIds {

    /**
     * Each array holds attribute ids in ascending order, and an entry's position is its index.
     * Inserting or reordering entries shifts every later index. The arrays are final, but their
     * elements can still be written, and a write is seen by every reader.
     */
    static public final int[] styleableGroup01 = new int[]{

            2130903653, 2130903654, 2130903655
    };

    /**
     * With 22 entries its indices run 0 to 21, and its last id, 2130903889, is at index 21 here.
     */
    static public final int[] styleableGroup02 = new int[]{

            16843039, 16843040, 16843840, 2130903113, 2130903127, 2130903128, 2130903129,
            2130903130, 2130903131, 2130903133, 2130903134, 2130903135, 2130903496, 2130903681, 2130903682, 2130903683,
            2130903796, 2130903798, 2130903799, 2130903802, 2130903886, 2130903889
    };
    static public final int[] styleableGroup03 = new int[]{

            16843071, 16843072, 2130903171, 2130903172, 2130903173, 2130903175, 2130903176,
            2130903177, 2130903312, 2130903313, 2130903315, 2130903316, 2130903318
    };

    /**
     * Its 42 entries make index 41 the last valid one; ids it shares with styleableGroup19, such
     * as 2130903196 and 2130903201, are at indices 7 and 10 here but at 2 and 6 there.
     */
    static public final int[] styleableGroup04 = new int[]{

            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903196,
            2130903197, 2130903201, 2130903202, 2130903204, 2130903205, 2130903206, 2130903208, 2130903209, 2130903210,
            2130903211, 2130903212, 2130903213, 2130903214, 2130903219, 2130903220, 2130903221, 2130903223, 2130903237,
            2130903238, 2130903239, 2130903240, 2130903241, 2130903242, 2130903243, 2130903412, 2130903507, 2130903520,
            2130903524, 2130903868, 2130903886, 2130903889, 2130903896, 2130904035, 2130904050
    };

    /**
     * Its ids 2130903883 and 2130903903 sit at indices 4 and 6 here, but at indices 1 and 2 in
     * styleableGroup16.
     */
    static public final int[] styleableGroup05 = new int[]{

            2130903195, 2130903215, 2130903216, 2130903217, 2130903883, 2130903902, 2130903903
    };

    static public final int[] styleableGroup06 = new int[]{

            2130903233, 2130903236
    };

    /**
     * Its id at index 1 is the only entry of styleableGroup27, where it sits at index 0.
     */
    static public final int[] styleableGroup07 = new int[]{

            2130903234, 2130903712, 2130903884
    };

    static public final int[] styleableGroup08 = new int[]{

            2130903247, 2130903398, 2130903431, 2130903507, 2130903896, 2130903900
    };

    static public final int[] styleableGroup09 = new int[]{

            2130903125, 2130903126
    };

    /**
     * Holds only the first id of styleableGroup09, but as a separate array with its own indices.
     */
    static public final int[] styleableGroup10 = new int[]{

            2130903125
    };

    static public final int[] styleableGroup11 = new int[]{

            2130903568, 2130903661
    };

    static public final int[] styleableGroup12 = new int[]{

            16843017, 16843264, 2130903493
    };

    static public final int[] styleableGroup13 = new int[]{

            2130903106, 2130903107, 2130903108, 2130903109
    };

    static public final int[] styleableGroup14 = new int[]{

            16843296
    };

    /**
     * Its entries at indices 1 to 4 reappear at indices 0 to 3 of styleableGroup18, so an index
     * taken from one of these arrays does not carry over to the other.
     */
    static public final int[] styleableGroup15 = new int[]{

            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903113, 2130903114,
            2130903328, 2130903398, 2130903519, 2130903521, 2130903522, 2130903523, 2130903525, 2130903526, 2130903868,
            2130903886, 2130903889, 2130903937, 2130903938
    };

    static public final int[] styleableGroup16 = new int[]{

            2130903194, 2130903883, 2130903903
    };

    static public final int[] styleableGroup17 = new int[]{

            16843277, 2130903353, 2130903354, 2130903355, 2130903356, 2130903783, 2130903854,
            2130904167, 2130904168, 2130904169
    };

    static public final int[] styleableGroup18 = new int[]{

            16843191, 16843192, 16843193, 16843194, 2130903549, 2130903561, 2130903562,
            2130903569, 2130903570, 2130903574
    };

    static public final int[] styleableGroup19 = new int[]{

            16843237, 2130903174, 2130903196, 2130903198, 2130903199, 2130903200, 2130903201,
            2130903868, 2130903886, 2130903889, 2130903931, 2130903937, 2130903938
    };

    static public final int[] styleableGroup20 = new int[]{

            2130903169, 2130904135
    };

    /**
     * Holds the same ids as styleableGroup20 but is a separate array; changing one leaves the
     * other untouched.
     */
    static public final int[] styleableGroup21 = new int[]{

            2130903169, 2130904135
    };

    /**
     * Holds only the two ids that also recur in groups 02, 04, 15, 19, 26 and 35, at indices 0 and
     * 1 here but at different positions in each of those arrays.
     */
    static public final int[] styleableGroup22 = new int[]{

            2130903886, 2130903889
    };

    /**
     * Differs from styleableGroup24 only at index 0; the ids at indices 1 and 2 are the same in
     * both arrays.
     */
    static public final int[] styleableGroup23 = new int[]{

            16843958, 16844159, 2130903660
    };

    static public final int[] styleableGroup24 = new int[]{

            16842804, 16844159, 2130903660
    };

    static public final int[] styleableGroup25 = new int[]{

            2130903777, 2130903946, 2130904076
    };

    /**
     * Its 34 entries give valid indices 0 to 33.
     */
    static public final int[] styleableGroup26 = new int[]{

            16842931, 16842964, 16842973, 16843039, 2130903142, 2130903370, 2130903371,
            2130903389, 2130903398, 2130903500, 2130903548, 2130903550, 2130903552, 2130903553, 2130903554, 2130903555,
            2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903571, 2130903574,
            2130903575, 2130903731, 2130903886, 2130903889, 2130903940, 2130903941, 2130903942, 2130903943, 2130904097
    };

    static public final int[] styleableGroup27 = new int[]{

            2130903712
    };

    static public final int[] styleableGroup28 = new int[]{

            2130903543
    };

    static public final int[] styleableGroup29 = new int[]{

            2130903132
    };

    /**
     * The ids run upward from 2130903323 to 2130903333 but skip 2130903328, which appears instead
     * at index 8 of styleableGroup15.
     */
    static public final int[] styleableGroup30 = new int[]{

            2130903323, 2130903324, 2130903325, 2130903326, 2130903327, 2130903329, 2130903330,
            2130903331, 2130903332, 2130903333
    };

    static public final int[] styleableGroup31 = new int[]{

            16843039, 2130903076, 2130903089, 2130903110, 2130903113, 2130903114, 2130903398,
            2130903722
    };

    /**
     * Its one id is the entry at index 1 of both styleableGroup20 and styleableGroup21.
     */
    static public final int[] styleableGroup32 = new int[]{

            2130904135
    };

    static public final int[] styleableGroup33 = new int[]{

            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130903481, 2130903490, 2130903990, 2130904045
    };

    /**
     * A single entry, so only index 0 is valid, and its id appears in no other array here.
     */
    static public final int[] styleableGroup34 = new int[]{

            2130904040
    };

    /**
     * The longest array here, with 65 entries, so valid indices run 0 to 64 and any later entry
     * moves every index after it.
     */
    static public final int[] styleableGroup35 = new int[]{

            16842766, 16842906, 16843039, 16843071, 16843088, 2130903146, 2130903147, 2130903148,
            2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903334,
            2130903335, 2130903336, 2130903337, 2130903338, 2130903339, 2130903404, 2130903405, 2130903406, 2130903407,
            2130903408, 2130903409, 2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419,
            2130903422, 2130903502, 2130903503, 2130903504, 2130903505, 2130903510, 2130903511, 2130903512, 2130903513,
            2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903830, 2130903831, 2130903832, 2130903840,
            2130903841, 2130903842, 2130903886, 2130903889, 2130903923, 2130903924, 2130903925, 2130903926, 2130903927,
            2130903950, 2130903951, 2130903952
    };

    /**
     * Its first id is also the first entry of styleableGroup04 and styleableGroup24, while the ids
     * at indices 1 and 2 appear in no other array here.
     */
    static public final int[] styleableGroup36 = new int[]{

            16842804, 2130903410, 2130903411
    };
}
