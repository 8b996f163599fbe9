package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemRuneFragment;

/**
 * Receives an ItemRuneFragment; implementations decide what to do with it.
 */
public interface ItemRuneVisitor {
  public abstract void visit(ItemRuneFragment fragment);
}
