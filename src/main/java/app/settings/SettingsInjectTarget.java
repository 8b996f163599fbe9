/*
 * SettingsInjector casts the generated component to this type before injecting.
 */
package app.settings;

import selmerex.com.diablostoragemanager.ui.settings.SettingsActivity;

public interface SettingsInjectTarget {

    void inject(SettingsActivity activity);
}
