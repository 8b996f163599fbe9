/*
 * Checks the main screen against data seeded through the repositories before launch. It covers the
 * character list, the sale list copied to the clipboard, the opening of a character's screen, the
 * drawer's entries, and the empty state with its guide. forSale and sellLast mark the newest item
 * of a character with a selling status and price. Screens the main screen starts are checked only
 * by their intents, which assertStarted takes off Robolectric's queue; they are never built.
 */
package selmerex.com.diablostoragemanager.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.constants.shareUrl
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.repository.insertItemWithRune
import selmerex.com.diablostoragemanager.repository.updateItemSelling
import selmerex.com.diablostoragemanager.ui.AppDriver.data
import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity
import selmerex.com.diablostoragemanager.ui.character.CreateCharacterActivity
import selmerex.com.diablostoragemanager.ui.main.MainActivity
import selmerex.com.diablostoragemanager.ui.settings.SettingsActivity
import selmerex.com.diablostoragemanager.ui.validaterunword.ValidateRuneWordActivity
import selmerex.com.diablostoragemanager.ui.validateset.ValidateSetItemActivity
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    /** J2: the characters of the account, the sale list on the clipboard, a character's screen, the drawer. */
    @Test
    fun listsCharactersCopiesTheSaleListAndOpensTheScreens() {
        val account = AppDriver.seedAccount()
        val amazon = AppDriver.seedCharacter(account, "Amazon", "bow")
        val sorceress = AppDriver.seedCharacter(account, "Sorceress")
        // A rune put up for sale: SALE at price 3.
        forSale(amazon, Rune.RUNE_30, 2, SellingStatus.SALE, 3)
        AppDriver.items.insertItemWithBasic(amazon, ItemType.UNIQUE, ItemSubType.WEAPON, "Windforce", 4, CharacterClass.NONE).data()
        sellLast(amazon, SellingStatus.INQUIRY, 0)
        // Marked SellingStatus.NONE, so it stays out of the sale list below.
        forSale(amazon, Rune.RUNE_31, 1, SellingStatus.NONE, 0)
        AppDriver.items.insertItemWithBasic(sorceress, ItemType.RARE, ItemSubType.HELMET, "Crown", 0, CharacterClass.NONE).data()
        sellLast(sorceress, SellingStatus.SALE, 5)

        val main = AppDriver.start() as MainActivity
        val list = main.findViewById<RecyclerView>(R.id.rv_characters)
        AppDriver.until("the characters") { list.childCount == 2 }
        assertEquals(listOf("Amazon|bow", "Sorceress"), AppDriver.rows(list))
        assertFalse(main.findViewById<android.view.View>(R.id.cl_empty).isShown)

        shadowOf(main).clickMenuItem(R.id.action_generate_sales)
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        AppDriver.until("the sale list on the clipboard") { clipboard.hasPrimaryClip() }
        val line = "-".repeat(53)
        // Each character gets its name, a 53-dash line, then one line per marked item with its
        // status in brackets. SALE shows as "[3 pcs]" for the rune and "[5]" for the helmet, and
        // INQUIRY shows as "[Inquiry]". 4 sockets appear, 0 sockets do not, and four newlines
        // separate the characters.
        assertEquals(
            "Amazon\n$line\nBer x2\t[3 pcs]\nUnique/Weapon/4 sockets/Windforce\t[Inquiry]" +
                "\n\n\n\nSorceress\n$line\nRare/Helmet/Crown\t[5]",
            clipboard.primaryClip!!.getItemAt(0).text.toString()
        )
        // The copy also puts its success message somewhere in the window.
        assertTrue(AppDriver.texts(main.window.decorView).contains(main.getString(R.string.message_success_copy_text)))

        list.getChildAt(0).performClick()
        AppDriver.until("the character's screen") { shadowOf(main).peekNextStartedActivity() != null }
        val detail = AppDriver.assertStarted(main, CharacterDetailActivity::class.java)
        // The character goes as a serializable extra equal to the seeded model.
        assertEquals(amazon, detail.getSerializableExtra("extra_key_character"))

        val drawer = main.binding.drawer
        shadowOf(main).clickMenuItem(android.R.id.home)
        // Drawn on each pass so that the drawer's slide advances.
        AppDriver.drawnUntil(main, "the drawer to open") { drawer.isDrawerOpen(GravityCompat.START) }
        // Back closes the open drawer instead of finishing the screen.
        main.onBackPressed()
        AppDriver.drawnUntil(main, "the drawer to close") { !drawer.isDrawerOpen(GravityCompat.START) }
        assertFalse(main.isFinishing)

        val menu = main.findViewById<NavigationView>(R.id.navigation).menu
        menu.performIdentifierAction(R.id.nav_settings, 0)
        AppDriver.until("settings") { shadowOf(main).peekNextStartedActivity() != null }
        AppDriver.assertStarted(main, SettingsActivity::class.java)
        menu.performIdentifierAction(R.id.nav_validate_rune_word, 0)
        AppDriver.until("the rune-word check") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(account, AppDriver.assertStarted(main, ValidateRuneWordActivity::class.java).getSerializableExtra("extra_key_account"))
        menu.performIdentifierAction(R.id.nav_validate_set_item, 0)
        AppDriver.until("the set check") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(account, AppDriver.assertStarted(main, ValidateSetItemActivity::class.java).getSerializableExtra("extra_key_account"))
        menu.performIdentifierAction(R.id.nav_share, 0)
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share goes through a chooser whose wrapped intent carries shareUrl as its text.
        assertEquals(shareUrl, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * With no character: the empty state and the guide, which the create action dismisses; no sale list to copy.
     * The account is stored, and the characters (none) load before the main screen's first frame, when its
     * toolbar has no create action yet: the guide waits for the action.
     */
    @Test
    fun withoutCharactersShowsTheEmptyStateAndTheGuide() {
        AppDriver.seedAccount()
        val launch = AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!
        val intro = Robolectric.buildActivity(IntroActivity::class.java, launch).setup().get()
        AppDriver.until("the main screen to open") { shadowOf(intro).peekNextStartedActivity() != null }
        // Stops at resume so the load can finish first; visible() below then gives the screen its
        // first frame.
        val opening = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).create().start().postCreate(null).resume()
        val main = opening.get()
        AppDriver.until("no characters") { main.viewModel.uiState.value == MainViewModel.SelectionState.NoCharactersFound }
        opening.visible().topActivityResumed(true)
        AppDriver.until("the empty state") { main.findViewById<android.view.View>(R.id.cl_empty).isShown }
        AppDriver.until("the guide") { main.characterMenuSpotlight != null }
        val guide = main.characterMenuSpotlight!!.spotlight
        assertTrue(guide.isAttachedToWindow)

        shadowOf(main).clickMenuItem(R.id.action_generate_sales)
        AppDriver.until("the dialog") { ShadowDialog.getLatestDialog() != null }
        // With nothing for sale, the action shows a dialog with the empty-sale message instead of
        // copying.
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(main.getString(R.string.message_is_empty_sale_item)))
        ShadowDialog.getLatestDialog().dismiss()

        shadowOf(main).clickMenuItem(R.id.action_create_character)
        // The create action dismisses the guide and then opens the creation screen.
        AppDriver.until("the guide to go") { !guide.isAttachedToWindow }
        // The creation screen is started for a result, so the for-result queue is the one polled.
        AppDriver.until("character creation") { shadowOf(main).peekNextStartedActivityForResult() != null }
        AppDriver.assertStarted(main, CreateCharacterActivity::class.java)
    }

    private fun forSale(character: CharacterModel, rune: Rune, count: Int, status: SellingStatus, price: Int) {
        AppDriver.items.insertItemWithRune(character, rune, count).data()
        sellLast(character, status, price)
    }

    private fun sellLast(character: CharacterModel, status: SellingStatus, price: Int) {
        // The highest itemId of the character is taken as the item just inserted.
        val item = runBlocking { AppDriver.database.getItemDao().findByCharacter(character.characterId) }.maxOf { it.itemId }
        AppDriver.items.updateItemSelling(item, status, price).data()
    }
}
