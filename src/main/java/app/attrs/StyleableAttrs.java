/*
 * Holds five public constant int arrays, each listing its values in ascending order; final fixes
 * only each reference, so callers share and could change the contents.
 */
package app.attrs;

public final class StyleableAttrs {

    public static final int[] styleableGroupA = new int[]{

            16843173, 16843551, 16844359, 2130903084, 2130903579

    };

    public static final int[] styleableGroupB = new int[]{

            2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488
    };

    public static final int[] styleableGroupC = new int[]{

            16844082, 16844083, 16844095, 16844143, 16844144, 2130903480, 2130903489, 2130903490,
            2130903491, 2130904119
    };

    public static final int[] styleableGroupD = new int[]{

            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
    };

    /**
     * Its first value also appears first in styleableGroupA.
     */
    public static final int[] styleableGroupE = new int[]{

            16843173, 16844052
    };
}
