package app.itemui;

import selmerex.com.diablostoragemanager.ui.character.ChangeSaleStatusBottomFragment;

/**
 * HiltBottomSheetFragment.inject casts the result of generatedComponent() to this type.
 */
public interface ChangeSaleStatusInjector {
    void injectChangeSaleStatus(ChangeSaleStatusBottomFragment fragment);
}
