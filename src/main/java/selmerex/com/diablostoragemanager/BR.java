/*
 * All the constants are compile-time ints, so Java inlines each value into the code that reads it.
 * Changing a number only takes effect once those readers are recompiled.
 */
package selmerex.com.diablostoragemanager;

/**
 * The layouts' variable ids, which the data-binding compiler would generate. The hand-kept binding
 * classes notify their variable under the numbers kept here; each class has its own variables, so
 * one number serves several names.
 */
public class BR {
    /**
     * _all is the id for every variable of a binding at once, matching the 0 the data-binding
     * runtime uses for that purpose.
     */
    public static final int _all = 0;
    public static final int character = 3;
    public static final int item = 3;
    public static final int itemModel = 3;
    public static final int itemSet = 3;
    public static final int itemType = 3;
    public static final int itemTypeViewModel = 3;
    public static final int runWordModel = 3;
    public static final int runeWord = 3;
    public static final int setItem = 3;
    public static final int setViewModel = 3;
    public static final int shape = 3;
    public static final int subType = 3;
    public static final int itemViewModel = 5;
    public static final int viewModel = 5;
    public static final int kind = 6;
    public static final int rune = 7;
    public static final int account = 8;
    public static final int characterModel = 9;
    public static final int price = 10;
    public static final int selectedCharacter = 11;
    public static final int tag = 12;
    public static final int type = 13;
}
