package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.KindCountBottomFragment;

/**
 * Receives a KindCountBottomFragment; implementations decide what to do with it.
 */
public interface KindCountBottomVisitor {
  public abstract void visit(KindCountBottomFragment fragment);
}
