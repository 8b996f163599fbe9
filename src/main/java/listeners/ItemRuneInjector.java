/*
 * Declares one void method that receives the ItemRuneFragment, following the same pattern as
 * MainInjector.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemRuneFragment;

/**
 * Injects an ItemRuneFragment; implementations decide what to do with it.
 */
public interface ItemRuneInjector {
  public abstract void injectItemRune(ItemRuneFragment fragment);
}
