package app.settings;

import android.content.Context;

import selmerex.com.diablostoragemanager.ui.settings.SettingsActivity;

/** Injects the dependencies of {@link SettingsActivity} once, when a context becomes available. */
public class SettingsInjector implements b.b_2 {

    public final InjectingActivity host;

    public SettingsInjector(InjectingActivity host) {
        this.host = host;
    }

    @Override
    public void a(Context context) {
        // The host's injected flag limits injection to the first call, even if a context arrives
        // again later.
        if (host.injected) {
            return;
        }
        host.injected = true;
        SettingsInjectTarget component = (SettingsInjectTarget)host.g();
        component.inject((SettingsActivity) host);
    }
}
