/*
 * Declares one void method that receives a SetItemFragment, following MainInjector's one-call
 * pattern.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.SetItemFragment;

/**
 * Injects a SetItemFragment; implementations decide what to do with it.
 */
public interface SetItemInjector {
  public abstract void injectSetItem(SetItemFragment fragment);
}
