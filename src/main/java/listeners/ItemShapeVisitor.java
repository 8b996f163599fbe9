package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemShapeFragment;

/**
 * Receives an ItemShapeFragment; implementations decide what to do with it.
 */
public interface ItemShapeVisitor {
  public abstract void visit(ItemShapeFragment fragment);
}
