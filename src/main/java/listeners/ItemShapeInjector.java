/*
 * A one-method interface that hands an ItemShapeFragment to whatever implements it, like
 * MainInjector.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemShapeFragment;

/**
 * Injects an ItemShapeFragment; implementations decide what to do with it.
 */
public interface ItemShapeInjector {
  public abstract void injectItemShape(ItemShapeFragment fragment);
}
