/*
 * Declares two constant int arrays that the static initializer fills once, when the class loads;
 * the second holds seven entries.
 */
package attrs;

// Styleable attribute resource ids
public final class AttrIds {
  public static final int[] CoordinatorLayout;

  public static final int[] CoordinatorLayout_Layout;

  static {
    CoordinatorLayout = new int[] { 2130903578, 2130903934 };
    CoordinatorLayout_Layout = new int[] {
      16842931, 2130903588, 2130903589,
      2130903590, 2130903639, 2130903649,
      2130903650 };
  }
}
