/*
 * Injection callback that marks the host injected and then has its generated component inject it.
 * Because of that order, later callbacks return early.
 */
package app.settings;

import android.content.Context;

import selmerex.com.diablostoragemanager.ui.settings.SettingsActivity;

/** Injects the dependencies of {@link SettingsActivity} once, when a context becomes available. */
public class SettingsInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectingActivity host;

    public SettingsInjector(InjectingActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (host.injected) {
            return;
        }
        host.injected = true;
        SettingsInjectTarget component = (SettingsInjectTarget)host.generatedComponent();
        // The cast throws ClassCastException if the host is not a SettingsActivity.
        component.inject((SettingsActivity) host);
    }
}
