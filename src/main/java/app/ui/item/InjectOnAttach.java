/*
 * Runs member injection for a CreateItemActivity once its context becomes available, guarded by
 * the activity's injected flag.
 */
package app.ui.item;

import android.content.Context;

import selmerex.com.diablostoragemanager.ui.item.CreateItemActivity;

public class InjectOnAttach implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectingActivity activity;

    public InjectOnAttach(InjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so repeated context callbacks inject at most once. The
        // casts throw ClassCastException for any InjectingActivity that is not a
        // CreateItemActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((CreateItemInjector) activity.generatedComponent()).injectActivity((CreateItemActivity) activity);
        }
    }
}
