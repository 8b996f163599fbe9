/*
 * Exposes one method that receives an ItemTypeFragment, the same one-call pattern as MainInjector.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemTypeFragment;

/**
 * Injects an ItemTypeFragment; implementations decide what to do with it.
 */
public interface ItemTypeInjector {
  public abstract void injectItemType(ItemTypeFragment fragment);
}
