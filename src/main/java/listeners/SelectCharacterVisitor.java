package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.SelectCharacterBottomFragment;

/**
 * Receives a SelectCharacterBottomFragment; implementations decide what to do with it.
 */
public interface SelectCharacterVisitor {
  public abstract void visit(SelectCharacterBottomFragment fragment);
}
