package app.ui.item;

import android.content.Context;

import selmerex.com.diablostoragemanager.ui.item.CreateItemActivity;

public class InjectOnAttach implements b.b_2 {
    public final InjectingActivity activity;

    public InjectOnAttach(InjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        // The flag makes repeated callbacks do nothing, so injection runs at most once. The
        // activity must actually be a CreateItemActivity, or the cast throws.
        if (!activity.injected) {
            activity.injected = true;
            ((CreateItemInjector) activity.g()).injectActivity((CreateItemActivity) activity);
        }
    }
}
