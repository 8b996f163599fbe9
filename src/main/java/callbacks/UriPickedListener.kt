/*
 * Handles the result of a file picker for the settings screen, either exporting or importing the
 * app's SQLite database depending on mode. For mode 0 it writes the raw database file bytes to the
 * picked URI. For any other mode it reads the picked file's display name and rejects it with a
 * dialog unless the name contains the database's base name. Otherwise it copies the file's bytes
 * over the database through file channels and restarts the app at the intro screen.
 */
package callbacks

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.settings.DismissClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.ui.IntroActivity
import selmerex.com.diablostoragemanager.ui.settings.SettingsActivity
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

/**
 * The mode is fixed at construction: 0 selects export, and every other value selects import.
 */
class UriPickedListener(
    val activity: SettingsActivity,
    val mode: Int
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        when (mode) {
            0 -> {
                // Exports the database to the picked file
                if (uri != null) {
                    val databasePath = activity.getDatabasePath("diablo2_storage.db")
                    val parcelFileDescriptor =
                        activity.contentResolver.openFileDescriptor(uri, "w")
                    parcelFileDescriptor.use { openFileDescriptor ->
                        FileOutputStream(openFileDescriptor?.fileDescriptor).use { fileOutputStream ->
                            fileOutputStream.write(databasePath.readBytes())
                            fileOutputStream.close()
                        }
                        openFileDescriptor?.close()
                    }
                }
            }
            else -> {
                // Replaces the database with the picked file and restarts the app
                if (uri != null) {
                    val databasePath = activity.getDatabasePath("diablo2_storage.db")
                    val query =
                        activity.contentResolver.query(uri, null, null, null, null)
                    if (query != null) {
                        // The display name is read from the first row, so the cursor is moved
                        // there before getString is called.
                        val columnIndex = query.getColumnIndex("_display_name")
                        query.moveToFirst()
                        val displayName = query.getString(columnIndex)
                        query.close()
                        // The base name is "diablo2_storage", so a file named "diablo2_storage
                        // (1).db" is accepted, while "backup.db" gets the invalid-name dialog.
                        if (displayName.indexOf(databasePath.nameWithoutExtension) < 0) {
                            val builder = MaterialAlertDialogBuilder(activity, 0)
                            builder.setMessage(R.string.message_invalid_file_name)
                            builder.setPositiveButton(R.string.confirm, DismissClickListener.INSTANCE)
                            builder.show()
                        } else {
                            val openInputStream = activity.contentResolver.openInputStream(uri)
                            openInputStream.use { fileInputStream ->
                                var channel: FileChannel? = null
                                var fileChannel: FileChannel? = null
                                try {
                                    // The cast exposes the stream's channel; a stream of another
                                    // type throws here and ends in the import-failed dialog.
                                    fileInputStream as FileInputStream
                                    channel = fileInputStream.channel
                                    fileChannel =
                                        FileOutputStream(activity.getDatabasePath("diablo2_storage.db")).channel
                                    channel.transferTo(0, channel.size(), fileChannel)
                                    // The app restarts only once the copy is done.
                                    activity.startActivity(
                                        Intent.makeRestartActivityTask(
                                            Intent(activity, IntroActivity::class.java).component
                                        )
                                    )
                                } catch (e: Exception) {
                                    // Any exception from the cast, opening the output or the copy
                                    // lands here, so the user sees a dialog and the restart is
                                    // skipped.
                                    e.printStackTrace()
                                    MaterialAlertDialogBuilder(activity, 0)
                                        .setMessage(R.string.message_import_failed)
                                        .setPositiveButton(R.string.confirm, DismissClickListener.INSTANCE)
                                        .show()
                                } finally {
                                    // Either channel may still be null if the failure came before
                                    // it was assigned; the input stream itself is closed by use.
                                    channel?.close()
                                    fileChannel?.close()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
