package app.ui.item;

import selmerex.com.diablostoragemanager.ui.item.CreateItemActivity;

/**
 * Returned by InjectingActivity.generatedComponent() and cast to this type to inject a CreateItemActivity.
 */
public interface CreateItemInjector {
    void injectActivity(CreateItemActivity createItemActivity);
}
