package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemTypeFragment;

/**
 * Receives an ItemTypeFragment; implementations decide what to do with it.
 */
public interface ItemTypeVisitor {
  public abstract void visit(ItemTypeFragment fragment);
}
