/*
 * Sends a toolbar back-arrow tap through the activity's back dispatcher, so any registered back
 * callback handles it before the default behaviour.
 */
package app.itemui;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * The toolbar's back arrow: goes back as the Back key does, so the screen closes without a result.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final ComponentActivity activity;

    public NavigationClickListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
