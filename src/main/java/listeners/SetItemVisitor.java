package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.SetItemFragment;

/**
 * Receives a SetItemFragment; implementations decide what to do with it.
 */
public interface SetItemVisitor {
  public abstract void visit(SetItemFragment fragment);
}
