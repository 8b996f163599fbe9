package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemRuneWordFragment;

/**
 * Receives an ItemRuneWordFragment; implementations decide what to do with it.
 */
public interface ItemRuneWordVisitor {
  public abstract void visit(ItemRuneWordFragment fragment);
}
