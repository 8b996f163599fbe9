/*
 * Its method has the same shape as MainInjector's: one void call that receives the
 * ItemMemoFragment to inject.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemMemoFragment;

/**
 * Injects an ItemMemoFragment; implementations decide what to do with it.
 */
public interface ItemMemoInjector {
  public abstract void injectItemMemo(ItemMemoFragment fragment);
}
