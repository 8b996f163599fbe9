/*
 * Drives the settings screen end to end under Robolectric: it seeds an account with characters,
 * opens settings from the main screen's drawer, then checks the tag-manager row, export, refused
 * and failed imports, a real import and the back arrow in one sequence. Export and import go
 * through picker intents that the test answers with pick, which returns a PickedDocuments URI and
 * drains the main looper. The picked files and the app database are shared state across the steps,
 * so the order matters: the export is taken before Druid is added, so the later import can prove a
 * restore by Druid vanishing. mainList waits for the character list to fill before reading it.
 */
package selmerex.com.diablostoragemanager.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.ui.main.MainActivity
import selmerex.com.diablostoragemanager.ui.settings.SettingsActivity
import selmerex.com.diablostoragemanager.ui.tag.TagManagerActivity
import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    /** J7: the tag-manager row; the export is the database file; a wrongly named file is refused, a failed copy said; importing the export brings its data back; the back arrow. */
    @Test
    fun exportsAndImportsTheDatabase() {
        // Must run before any picker result names a picked.documents URI, so the authority
        // resolves and no stale file from another test is read.
        PickedDocuments.register()
        val account = AppDriver.seedAccount()
        AppDriver.seedCharacter(account, "Paladin")
        val settings = settings(AppDriver.start() as MainActivity)

        AppDriver.click(settings, R.id.cl_tag_manager)
        // The start is posted rather than immediate, so the test waits for it before asserting.
        AppDriver.until("the tag manager") { shadowOf(settings).peekNextStartedActivity() != null }
        val tags = AppDriver.assertStarted(settings, TagManagerActivity::class.java)
        assertEquals(TagManagerViewModel.Type.Manager, tags.getSerializableExtra("extra_key_type"))

        AppDriver.click(settings, R.id.cl_export)
        val export = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, export.action)
        // The suggested title must be diablo2_storage_ followed by exactly twelve digits and .db.
        assertTrue(export.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex("diablo2_storage_\\d{12}\\.db")))
        // The picker answers with a different name than the suggested title, so the export has to
        // write to whatever URI comes back.
        pick(settings, export, "diablo2_storage_backup.db")
        val database = settings.getDatabasePath("diablo2_storage.db")
        val saved = PickedDocuments.file(PickedDocuments.uri("diablo2_storage_backup.db"))
        // Byte-for-byte equality shows the export is the raw database file.
        assertArrayEquals(database.readBytes(), saved.readBytes())

        // Added after the export, so the backup holds only Paladin while the live database holds
        // both characters.
        AppDriver.seedCharacter(account, "Druid")
        // The same bytes under another name, so the refusal that follows can only come from the
        // file name, not the contents.
        saved.copyTo(PickedDocuments.file(PickedDocuments.uri("notes.db")))
        AppDriver.click(settings, R.id.cl_import)
        pick(settings, shadowOf(settings).nextStartedActivity, "notes.db")
        AppDriver.until("the refusal") { ShadowDialog.getLatestDialog() != null }
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(settings.getString(R.string.message_invalid_file_name)))
        // A refused import must not start the restart activity, and the live data still shows both
        // characters.
        assertNull(shadowOf(settings).peekNextStartedActivity())
        assertEquals(listOf("Paladin", "Druid"), AppDriver.rows(mainList(AppDriver.start())))

        // a document served as a plain stream, not a file's, can't be copied: said so, no restart
        shadowOf(settings.contentResolver).registerInputStream(PickedDocuments.uri("diablo2_storage_cloud.db"), saved.readBytes().inputStream())
        AppDriver.click(settings, R.id.cl_import)
        pick(settings, shadowOf(settings).nextStartedActivity, "diablo2_storage_cloud.db")
        // Waits for the failure text itself, since the latest dialog may still be the earlier
        // refusal.
        AppDriver.until("the failure") {
            AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(settings.getString(R.string.message_import_failed))
        }
        assertNull(shadowOf(settings).peekNextStartedActivity())
        assertEquals(listOf("Paladin", "Druid"), AppDriver.rows(mainList(AppDriver.start())))

        AppDriver.click(settings, R.id.cl_import)
        val import = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, import.action)
        pick(settings, import, "diablo2_storage_backup.db")
        AppDriver.until("the restart") { shadowOf(settings).peekNextStartedActivity() != null }
        val restart = shadowOf(settings).peekNextStartedActivity()
        // The restart clears the task and starts a new one, so no old screen survives the swap of
        // the database.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        val restarted = AppDriver.opened(settings)
        // Only Paladin remains, which proves the backup taken before Druid was added replaced the
        // live data.
        assertEquals(listOf("Paladin"), AppDriver.rows(mainList(AppDriver.opened(restarted))))

        AppDriver.backArrow(settings)
        assertTrue(settings.isFinishing)
    }

    private fun settings(main: MainActivity): SettingsActivity {
        // Triggers the drawer's settings entry directly, as a tap on it would.
        main.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.nav_settings, 0)
        return AppDriver.opened(main) as SettingsActivity
    }

    private fun pick(settings: Activity, request: Intent, name: String) {
        // Answers the request as the picker would, with RESULT_OK and the document URI as data;
        // idling the main looper lets the activity handle it before the test continues.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, Intent().setData(PickedDocuments.uri(name)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun mainList(main: Activity): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.rv_characters)
        // Rows are loaded asynchronously, so this waits until at least one is laid out.
        AppDriver.until("the characters") { list.childCount > 0 }
        return list
    }
}
