/*
 * Declares a single method taking a RuneCountBottomFragment; the name injectRuneCount omits
 * Bottom, unlike the interface name.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.RuneCountBottomFragment;

/**
 * Injects a RuneCountBottomFragment; implementations decide what to do with it.
 */
public interface RuneCountBottomInjector {
  public abstract void injectRuneCount(RuneCountBottomFragment fragment);
}
