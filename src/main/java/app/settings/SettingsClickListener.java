/*
 * Handles clicks on the settings screen, and the action code picks the effect. 0 sends a back
 * press and 1 navigates to the tag manager. 2 launches an export with a suggested file name. Any
 * other value launches an import.
 */
package app.settings;

import android.view.View;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.io.File;

import kotlin.io.FilesKt;

import selmerex.com.diablostoragemanager.navigation.AppNavigation;
import selmerex.com.diablostoragemanager.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The activity supplies the view model and both launchers used below.
     */
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                activity.getSettingViewModel().navigate(new AppNavigation.TagManager());
                return;
            case 2: {
                // Suggests a backup file name made of the database name and a timestamp.
                File databasePath = activity.getDatabasePath("diablo2_storage.db");
                // The suggested name is "diablo2_storage_", then a twelve-digit yyyyMMddHHmm stamp
                // at minute precision, then ".db".
                activity.getExportLauncher().launch(FilesKt.getNameWithoutExtension(databasePath) + "_"
                        + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + ".db", null);
                return;
            }
            default:
                activity.getImportLauncher().launch(new String[]{"*/*"}, null);
                return;
        }
    }
}
