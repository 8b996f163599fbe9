/*
 * Walks the tag flow across four screens under Robolectric: settings opens the tag manager, where
 * two tags are created through the new-tag sheet. Then a long press on an item in a character's
 * detail screen opens the tag picker, where one tag is chosen. Finally a tag is deleted in the
 * manager. The manager's list, the item's row and the database are read at each step, and the
 * database is changed directly once to give the item a second tag. addTag checks the sheet's
 * button rule before saving, pick taps an entry of the item's action dialog, and itemTags reads
 * the stored item's tag names.
 */
package selmerex.com.diablostoragemanager.ui

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.ui.AppDriver.data

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TagManagerTest {

    /** J6: two tags made in the manager, one given to an item from its character's screen, then deleted. */
    @Test
    fun createsGivesAndDeletesTags() {
        val account = AppDriver.seedAccount()
        val amazon = AppDriver.seedCharacter(account, "Amazon")
        // The only item in the database, which lets itemTags use single.
        AppDriver.items.insertItemWithBasic(amazon, ItemType.UNIQUE, ItemSubType.WEAPON, "Windforce", 0, CharacterClass.NONE).data()
        val main = AppDriver.start()

        main.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.nav_settings, 0)
        val settings = AppDriver.opened(main)
        AppDriver.click(settings, R.id.cl_tag_manager)
        val manager = AppDriver.opened(settings)
        val tags = manager.findViewById<RecyclerView>(R.id.rv_tag)
        // With no tags yet the manager shows its empty state.
        AppDriver.until("the empty state") { manager.findViewById<View>(R.id.cl_empty).isShown }
        addTag(manager, "keep")
        AppDriver.until("the first tag") { AppDriver.rows(tags) == listOf("keep") }
        addTag(manager, "trade")
        // The manager lists tags in the order they were created.
        AppDriver.until("both tags") { AppDriver.rows(tags) == listOf("keep", "trade") }

        val characters = main.findViewById<RecyclerView>(R.id.rv_characters)
        AppDriver.until("the character") { characters.childCount == 1 }
        characters.getChildAt(0).performClick()
        val detail = AppDriver.opened(main)
        val items = detail.findViewById<RecyclerView>(R.id.recycler_view)
        AppDriver.until("the item") { AppDriver.rows(items).any { "Windforce" in it } }
        items.getChildAt(AppDriver.rows(items).indexOfFirst { "Windforce" in it }).performLongClick()
        // The long press opens the item's action dialog; choosing the tag action starts the tag
        // screen in selection mode.
        pick(detail.getString(R.string.action_manager_item_tag))
        val select = AppDriver.opened(detail)
        // In selection mode the screen hides the create button that the manager shows.
        assertFalse(select.findViewById<View>(R.id.btn_create_tag).isShown)
        val choices = select.findViewById<RecyclerView>(R.id.rv_tag)
        AppDriver.until("the tags to pick") { choices.childCount == 2 }
        // Tapping a tag in selection mode finishes with RESULT_OK; returnResult delivers that
        // result to the detail screen, which then stores the tag on the item.
        choices.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        AppDriver.returnResult(detail, select)
        AppDriver.until("the tag on the item") { AppDriver.rows(items).any { "Windforce" in it && "#keep" in it } }
        assertEquals(listOf("keep"), itemTags())
        // an item that also carries "trade" (a list the database column holds) keeps it
        runBlocking {
            val item = AppDriver.database.getItemDao().findAll().single()
            // Appends the second tag from selectAll, which the test expects to be "trade",
            // straight to the item's stored tag list; this works because the tags column holds a
            // list.
            AppDriver.database.getItemDao().updateTags(item.itemId, item.tags + AppDriver.database.getTagDao().selectAll()[1])
        }

        // Tapping a tag row in the manager asks for confirmation before deleting it.
        tags.getChildAt(0).performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.until("the tag to go") { AppDriver.rows(tags) == listOf("trade") }
        // Deleting "keep" removes it from the manager's list and from the item's stored tags,
        // while "trade" stays on the item.
        assertEquals(listOf("trade"), itemTags())
    }

    private fun addTag(manager: Activity, name: String) {
        AppDriver.click(manager, R.id.btn_create_tag)
        AppDriver.until("the new-tag sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val button = sheet.findViewById<View>(R.id.btn_create_tag)
        val input = sheet.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_tag).editText!!
        // The save button stays disabled for an empty name and for a name that is only whitespace,
        // and becomes enabled once a real name is typed.
        assertFalse(button.isEnabled)
        input.setText(" ")
        assertFalse(button.isEnabled)
        input.setText(name)
        assertTrue(button.isEnabled)
        button.performClick()
        // Waits for the sheet to close so the next addTag finds a new sheet, not this one.
        AppDriver.until("the sheet to close") { !sheet.isShowing }
    }

    /** Taps the entry of the item's action dialog. */
    private fun pick(entry: String) {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val list: ListView = dialog.listView
        // Throws NoSuchElementException if the dialog has no entry with this text.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == entry }
        // Clicks through the adapter's own view and position, as a real tap on the list would.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
    }

    private fun itemTags(): List<String> = runBlocking {
        // single requires exactly one stored item, which the test's seed guarantees.
        AppDriver.database.getItemDao().findAll().single().tags.map { it.tag }
    }
}
