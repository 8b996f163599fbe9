/*
 * Declares injectSelectCharacter, which receives a SelectCharacterBottomFragment; the interface
 * name drops Bottom, unlike the fragment's.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.SelectCharacterBottomFragment;

/**
 * Injects a SelectCharacterBottomFragment; implementations decide what to do with it.
 */
public interface SelectCharacterInjector {
  public abstract void injectSelectCharacter(SelectCharacterBottomFragment fragment);
}
