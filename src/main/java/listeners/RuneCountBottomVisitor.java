package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.RuneCountBottomFragment;

/**
 * Receives a RuneCountBottomFragment; implementations decide what to do with it.
 */
public interface RuneCountBottomVisitor {
  public abstract void visit(RuneCountBottomFragment fragment);
}
