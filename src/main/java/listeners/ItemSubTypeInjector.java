/*
 * Declares a single void method that takes the ItemSubTypeFragment to inject, mirroring
 * MainInjector's pattern.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemSubTypeFragment;

/**
 * Injects an ItemSubTypeFragment; implementations decide what to do with it.
 */
public interface ItemSubTypeInjector {
  public abstract void injectItemSubType(ItemSubTypeFragment fragment);
}
