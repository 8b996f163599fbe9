/*
 * Declares the injection method BaseItemKindFragment expects its fragment component to implement.
 */
package listeners;

import selmerex.com.diablostoragemanager.ui.item.fragment.ItemKindFragment;

public interface ItemKindFragmentEntryPoint {
    void injectItemKind(ItemKindFragment fragment);
}
