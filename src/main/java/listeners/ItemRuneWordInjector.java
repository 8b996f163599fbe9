/*
 * Declares a single method that receives an ItemRuneWordFragment, in the same style as
 * MainInjector.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemRuneWordFragment;

/**
 * Injects an ItemRuneWordFragment; implementations decide what to do with it.
 */
public interface ItemRuneWordInjector {
  public abstract void injectItemRuneWord(ItemRuneWordFragment fragment);
}
