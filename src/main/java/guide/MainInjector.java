/*
 * Its single method is called from MainBaseActivity's context listener, which the injected flag
 * limits to one call per instance.
 */
package guide;

import selmerex.com.diablostoragemanager.ui.main.MainActivity;

/**
 * MainBaseActivity casts its generated component to this type to inject the activity.
 */
public interface MainInjector {
    void injectMain(MainActivity activity);
}
