package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemMemoFragment;

/**
 * Receives an ItemMemoFragment; implementations decide what to do with it.
 */
public interface ItemMemoVisitor {
  public abstract void visit(ItemMemoFragment fragment);
}
