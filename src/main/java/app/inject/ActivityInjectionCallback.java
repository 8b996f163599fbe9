package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import selmerex.com.diablostoragemanager.ui.IntroActivity;

/**
 * Registered from the activity's constructor. It injects on the first call to onContextAvailable only.
 */
public class ActivityInjectionCallback implements OnContextAvailableListener {

    public final InjectableBindingActivity activity;

    public ActivityInjectionCallback(InjectableBindingActivity activity){
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so later calls skip. The cast to IntroActivity throws
        // for any other subclass.
        if (!activity.injected) {
            activity.injected = true;
            ((IntroActivityInjector) activity.generatedComponent())
                    .inject((IntroActivity) activity);
        }
    }
}
