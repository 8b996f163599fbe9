/*
 * Declares one void method for the KindCountBottomFragment; its method name drops the word Bottom.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.KindCountBottomFragment;

/**
 * Injects a KindCountBottomFragment; implementations decide what to do with it.
 */
public interface KindCountBottomInjector {
  public abstract void injectKindCount(KindCountBottomFragment fragment);
}
