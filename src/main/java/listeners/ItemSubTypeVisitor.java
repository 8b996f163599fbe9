package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemSubTypeFragment;

/**
 * Receives an ItemSubTypeFragment; implementations decide what to do with it.
 */
public interface ItemSubTypeVisitor {
  public abstract void visit(ItemSubTypeFragment fragment);
}
