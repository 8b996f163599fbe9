/*
 * Runs the character detail screen through Robolectric: seed gives Hero one item of every type
 * plus a "mule" tag before each test. The main test enters the screen from the app's launch intent
 * through the intro and main screens. It then drives each long-press action (count, sale status,
 * tag, move, delete) and the add-item FAB, checking each change both in the adapter's list and in
 * the database. The other tests cover the sale sheet's save and price rules, and check that the
 * row and sheet layouts bind before any model is set. Helpers share the detail field, which every
 * lookup reads, so it must be set before any of them runs.
 */
package selmerex.com.diablostoragemanager.ui.character

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.storage.model.ItemSectionModel
import com.google.android.material.textfield.TextInputLayout
import it.sephiroth.android.library.numberpicker.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.constants.CharmKind
import selmerex.com.diablostoragemanager.constants.CharmShape
import selmerex.com.diablostoragemanager.constants.GemKind
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.ItemType
import selmerex.com.diablostoragemanager.constants.JewelShape
import selmerex.com.diablostoragemanager.constants.KeyKind
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.constants.RuneWordItem
import selmerex.com.diablostoragemanager.constants.SellingStatus
import selmerex.com.diablostoragemanager.constants.SetItem
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.model.ItemModel
import selmerex.com.diablostoragemanager.repository.TagRepository
import selmerex.com.diablostoragemanager.repository.insertItemWithEtc
import selmerex.com.diablostoragemanager.repository.insertItemWithGem
import selmerex.com.diablostoragemanager.repository.insertItemWithJewel
import selmerex.com.diablostoragemanager.repository.insertItemWithKey
import selmerex.com.diablostoragemanager.repository.insertItemWithRune
import selmerex.com.diablostoragemanager.repository.insertItemWithRuneWord
import selmerex.com.diablostoragemanager.repository.insertItemWithSetItem
import selmerex.com.diablostoragemanager.repository.insertTag
import selmerex.com.diablostoragemanager.repository.updateItemSelling
import selmerex.com.diablostoragemanager.ui.AppDriver.app
import selmerex.com.diablostoragemanager.ui.AppDriver.database
import selmerex.com.diablostoragemanager.ui.AppDriver.data
import selmerex.com.diablostoragemanager.ui.UiJobs.idle
import selmerex.com.diablostoragemanager.ui.AppDriver.items
import selmerex.com.diablostoragemanager.ui.AppDriver.seedAccount
import selmerex.com.diablostoragemanager.ui.AppDriver.seedCharacter
import selmerex.com.diablostoragemanager.ui.UiJobs.listDialog
import selmerex.com.diablostoragemanager.ui.UiJobs.row
import selmerex.com.diablostoragemanager.ui.AppDriver.texts
import selmerex.com.diablostoragemanager.ui.AppDriver.until
import selmerex.com.diablostoragemanager.ui.main.MainActivity
import selmerex.com.diablostoragemanager.ui.tag.TagManagerActivity
import java.util.Locale

/**
 * J4 from the app's start: intro -> main -> a character's detail screen, its item list, then each
 * item action through the long-press dialog and its sheets, read on the list and in the database.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterDetailTest {
    private lateinit var hero: CharacterModel
    private lateinit var mule: CharacterModel
    /**
     * Set by openDetailFromStart or built directly by a test; every helper below reads it.
     */
    private lateinit var detail: CharacterDetailActivity

    @Before
    fun seed() {
        // Nine items of nine types go to Hero and none to Mule, so the detail list holds nine
        // headers and nine items, 18 entries in all.
        val account = seedAccount("me")
        hero = seedCharacter(account, "Hero", "sorceress")
        mule = seedCharacter(account, "Mule")
        items.insertItemWithRune(hero, Rune.RUNE_30, 3).data()
        items.insertItemWithGem(hero, GemKind.PERFECT_SKULL, 2).data()
        items.insertItemWithSetItem(hero, SetItem.SET_TALRASHAS, ItemSubType.ARMOR, "guardianship", 0, CharacterClass.NONE, false).data()
        items.insertItemWithRuneWord(hero, RuneWordItem.RW_SPIRIT_SWORD, CharacterClass.NONE, "crystal", false).data()
        items.insertItemWithBasic(hero, ItemType.UNIQUE, ItemSubType.HELMET, "shako", 1, CharacterClass.NONE, false).data()
        items.insertItemWithKey(hero, KeyKind.FEAR, 1).data()
        items.insertItemWithCharm(hero, "torch", CharmShape.LARGE_1, CharmKind.LARGE).data()
        items.insertItemWithJewel(hero, "ias", JewelShape.values().first()).data()
        items.insertItemWithEtc(hero, "token").data()
        // The only tag, so the tag screen later shows exactly one row.
        TagRepository(database.getTagDao()).insertTag("mule").data()
    }

    @Test
    fun everyItemActionFromTheAppsStart() {
        openDetailFromStart()
        assertEquals("Hero", detail.binding.toolbar.title)
        assertEquals("sorceress", detail.binding.textDescription.text.toString())
        // grouped by type, each group after its header, each kind bound in its own row layout
        assertEquals(listOf("ETC", "KEY", "GEM", "CHARM", "JEWEL", "RUNE_WORD", "RUNE", "UNIQUE", "SET").flatMap { listOf("#$it", it) },
            list().map { if (it is ItemSectionModel) "#" + it.itemType else (it as ItemModel).itemType.name })
        // Every item's row has some text, which shows its layout bound the model.
        list().filterIsInstance<ItemModel>().forEach { assertTrue(it.itemType.name, rowTexts(it.itemId).isNotEmpty()) }
        // each header is readable: its text colour is not transparent
        list().indices.filter { list()[it] is ItemSectionModel }.forEach {
            val header = (detail.binding.recyclerView.row(it) as ViewGroup).getChildAt(0) as TextView
            // A header whose text colour has alpha 0 would be invisible, so this requires a
            // nonzero alpha.
            assertTrue(header.text.toString(), Color.alpha(header.currentTextColor) > 0)
        }
        // The rune row has exactly one text, and it ends with the seeded count 3.
        assertTrue(rowTexts(item(ItemType.RUNE).itemId).single().endsWith("3"))

        // The question action opens a dialog showing the item guide text.
        shadowOf(detail).clickMenuItem(R.id.action_question)
        assertEquals(detail.getString(R.string.message_item_guide),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())

        // 1. change count: the rune's sheet opens at its count
        val rune = item(ItemType.RUNE)
        // The rune's action list offers no tag action, and the change-count entry is chosen.
        assertFalse(detail.getString(R.string.action_manager_item_tag) in chooseAction(rune.itemId, R.string.action_change_count))
        val runeSheet = sheet("RuneCountBottomFragment")
        val picker = runeSheet.findViewById<NumberPicker>(R.id.number_count)
        // The picker opens at the stored count, 3.
        assertEquals(3, picker.progress)
        picker.progress = 7
        runeSheet.findViewById<View>(R.id.btn_create_item).performClick()
        // Both the stored item and the adapter's list must show 7 before the test goes on.
        until { stored(rune.itemId).count == 7 && item(ItemType.RUNE).count == 7 }
        // Waits for the sheet to close so the next long press is not blocked by it.
        until { detail.supportFragmentManager.findFragmentByTag("RuneCountBottomFragment") == null }
        // and the gem's (the kind sheet)
        val gem = item(ItemType.GEM)
        chooseAction(gem.itemId, R.string.action_change_count)
        val gemSheet = sheet("KindCountBottomFragment")
        assertEquals(2, gemSheet.findViewById<NumberPicker>(R.id.number_count).progress)
        gemSheet.findViewById<NumberPicker>(R.id.number_count).progress = 5
        gemSheet.findViewById<View>(R.id.btn_create_item).performClick()
        until { stored(gem.itemId).count == 5 && item(ItemType.GEM).count == 5 }
        until { detail.supportFragmentManager.findFragmentByTag("KindCountBottomFragment") == null }

        // 2. sale status: the rune word for sale at 12,000
        val runeWord = item(ItemType.RUNE_WORD)
        chooseAction(runeWord.itemId, R.string.action_manager_sale_status)
        val saleSheet = sheet("ChangeSaleStatusBottomFragment")
        saleSheet.findViewById<View>(R.id.btn_sale_status).performClick()
        clickPopupItem(detail.getString(R.string.action_selling_status_sale))
        val price = saleSheet.findViewById<TextInputLayout>(R.id.til_selling_price).editText!!
        price.setText("12000")
        // The field groups digits as they are typed, so "12000" shows as "12,000" under the test's
        // default locale.
        assertEquals("12,000", price.text.toString())
        saleSheet.findViewById<View>(R.id.btn_apply_sale_status).performClick()
        // The stored price is the plain number, without the grouping shown in the field.
        until { stored(runeWord.itemId).let { it.sellingStatus == SellingStatus.SALE && it.sellingPrice == 12000 } }
        // The row shows the sale label followed by the ungrouped price.
        until { detail.getString(R.string.action_selling_status_sale) + " 12000" in rowTexts(runeWord.itemId) }

        // 3. tag: the set item gets the tag picked in the tag manager
        val setItem = item(ItemType.SET)
        chooseAction(setItem.itemId, R.string.action_manager_item_tag)
        // The tag action starts the tag manager for a result; the test builds that activity itself
        // from the started intent.
        val forTag = shadowOf(detail).nextStartedActivityForResult.intent
        val tags = Robolectric.buildActivity(TagManagerActivity::class.java, forTag).setup().get()
        val tagList = tags.findViewById<RecyclerView>(R.id.rv_tag)
        until { tagList.childCount == 1 }
        tagList.getChildAt(0).performClick()
        until { tags.isFinishing }
        // Hands the tag screen's result back to the detail screen, as the system would on return.
        shadowOf(detail).receiveResult(forTag, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)
        until { stored(setItem.itemId).tags.map { it.tag } == listOf("mule") }
        until { rowTexts(setItem.itemId).any { "#mule" in it } }

        // 4. move: the gem goes to the other character
        chooseAction(gem.itemId, R.string.action_change_account_for_item)
        val moveSheet = sheet("SelectCharacterBottomFragment")
        // The move sheet first shows the item's current owner, Hero.
        until { moveSheet.findViewById<TextView>(R.id.btn_characters).text == "Hero" }
        moveSheet.findViewById<View>(R.id.btn_characters).performClick()
        // The longer idles give the popup and then the move time to settle before the next step.
        idle(250)
        clickPopupItem("Mule")
        moveSheet.findViewById<View>(R.id.btn_move_item).performClick()
        idle(350)
        until { stored(gem.itemId).characterId == mule.characterId }
        // Once moved, the gem is gone from Hero's list as well as owned by Mule in the database.
        until { list().none { it is ItemModel && it.itemId == gem.itemId } }

        // 5. delete the rune
        chooseAction(rune.itemId, R.string.action_delete_item)
        // Delete needs no confirmation here: the item leaves both the database and the list.
        until { stored().none { it.itemId == rune.itemId } && list().none { it is ItemModel && it.itemId == rune.itemId } }

        // the FAB: the add-item wizard for this character, for a result. Its RESULT_OK refreshes the
        // list and asks for the in-app review, whose request fails here (no Play Store) and ends.
        detail.binding.fab.performClick()
        idle()
        val wizard = shadowOf(detail).nextStartedActivityForResult.intent
        // The wizard is started for Hero, passed as the character extra.
        assertEquals(hero, wizard.getSerializableExtra("extra_key_character"))
        // Inserted directly, standing for what the wizard would add, so the RESULT_OK reload has
        // something new to show.
        items.insertItemWithEtc(hero, "scroll").data()
        shadowOf(detail).receiveResult(wizard, Activity.RESULT_OK, Intent())
        until { list().any { it is ItemModel && it.memo == "scroll" } }
        // The failed review request must not close the detail screen.
        assertFalse(detail.isFinishing)
    }

    /** Save is enabled unless the status is SALE without a price; only SALE keeps a price. */
    @Test
    fun saleStatusSaveRuleAndStoredPrice() {
        val runeWord = stored().single { it.itemType == ItemType.RUNE_WORD }
        // Sets SALE at 500 in the database before the screen opens, so the sheet must load it.
        items.updateItemSelling(runeWord.itemId, SellingStatus.SALE, 500).data()
        // Opens the detail screen directly with the character extra, skipping the intro and main
        // screens.
        detail = Robolectric.buildActivity(CharacterDetailActivity::class.java,
            Intent(app, CharacterDetailActivity::class.java).putExtra("extra_key_character", hero)).setup().get()
        until { list().size == 18 }
        chooseAction(runeWord.itemId, R.string.action_manager_sale_status)
        val sheet = sheet("ChangeSaleStatusBottomFragment")
        val status = sheet.findViewById<TextView>(R.id.btn_sale_status)
        val price = sheet.findViewById<TextInputLayout>(R.id.til_selling_price)
        val save = sheet.findViewById<View>(R.id.btn_apply_sale_status)
        // The sheet restores the stored status and price.
        until { status.text == detail.getString(R.string.action_selling_status_sale) }
        assertEquals("500", price.editText!!.text.toString())
        assertTrue(price.isEnabled && save.isEnabled)

        // where digits are grouped with a space, a grouped price still parses as it grows
        val locale = Locale.getDefault()
        // Under a French locale the grouping separator is a space character; the finally block
        // restores the default locale so later tests see the usual format.
        Locale.setDefault(Locale.FRANCE)
        try {
            price.editText!!.setText("1234")
            price.editText!!.append("5")
            // Only the digits are compared, since the separator characters depend on the locale.
            assertEquals("12345", price.editText!!.text.filter { it.isDigit() }.toString())
            assertTrue(save.isEnabled)
        } finally {
            Locale.setDefault(locale)
        }

        price.editText!!.setText("")
        // An emptied field shows "0", and SALE with a zero price disables save.
        assertEquals("0", price.editText!!.text.toString())
        assertFalse(save.isEnabled)

        status.performClick()
        clickPopupItem(detail.getString(R.string.action_selling_status_inquiry))
        // Inquiry disables the price field but leaves save enabled.
        assertFalse(price.isEnabled)
        assertTrue(save.isEnabled)
        save.performClick()
        until { stored(runeWord.itemId).sellingStatus == SellingStatus.INQUIRY }
        // Any status other than SALE is stored with price -1.
        assertEquals(-1, stored(runeWord.itemId).sellingPrice)
    }

    /** Rows and sheets that show a name resource bind once before their model is set, with no text. */
    @Test
    fun rowsBindBeforeTheirModel() {
        // A themed context so theme attributes in these layouts resolve when inflated.
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        for (layout in listOf(R.layout.item_character_detail_set_item, R.layout.item_validate_run_word,
            R.layout.item_character_detail_section, R.layout.bottom_fragment_kind_count, R.layout.bottom_fragment_rune_count,
            R.layout.item_item_kind, R.layout.item_item_rune_word, R.layout.item_item_set, R.layout.item_item_sub_type,
            R.layout.item_item_type, R.layout.item_validate_run_word_section, R.layout.item_validate_set_item,
            R.layout.item_validate_set_item_section)) {
            // Executes the bindings with no variables set; a layout whose expressions cannot
            // handle a missing model would throw here.
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false).executePendingBindings()
        }
    }

    private fun openDetailFromStart() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launch intent names the intro activity, which is built by its class name so the test
        // starts where the app starts.
        val intro = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        // the splash holds the first frame for 1.5 s; Robolectric draws the next one on a layout request
        idle(1600)
        intro.window.decorView.requestLayout()
        until { shadowOf(intro).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
        val characters = main.findViewById<RecyclerView>(R.id.rv_characters)
        // Waits for both characters; the first row is Hero.
        until { characters.childCount == 2 }
        characters.getChildAt(0).performClick()
        until { shadowOf(main).peekNextStartedActivity() != null }
        detail = Robolectric.buildActivity(CharacterDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The full list of nine headers and nine items must be loaded before the test reads rows.
        until { list().size == 18 }
    }

    /**
     * The adapter's current list mixes ItemSectionModel headers with ItemModel items.
     */
    private fun list() = (detail.binding.recyclerView.adapter as ItemRecyclerAdapter).currentList

    private fun item(type: ItemType) = list().filterIsInstance<ItemModel>().single { it.itemType == type }

    /**
     * Reads all stored items, blocking on the DAO's suspend call.
     */
    private fun stored() = runBlocking { database.getItemDao().findAll() }

    private fun stored(itemId: Int) = stored().single { it.itemId == itemId }

    /**
     * The item must be in the list: indexOfFirst gives -1 otherwise, and row cannot bind that
     * position.
     */
    private fun rowOf(itemId: Int) = detail.binding.recyclerView.row(list().indexOfFirst { it is ItemModel && it.itemId == itemId })

    private fun rowTexts(itemId: Int) = texts(rowOf(itemId))

    /** Long-presses the item's row and picks the action; returns the actions the dialog offered. */
    private fun chooseAction(itemId: Int, action: Int): List<String> {
        // The first listDialog call only reads the entries; the second taps the one matching the
        // action's text.
        rowOf(itemId).performLongClick()
        val actions = listDialog()
        listDialog(actions.indexOf(detail.getString(action)))
        return actions
    }

    private fun sheet(tag: String): View {
        // Waits until the fragment exists and its view is created, since the sheet is shown
        // asynchronously.
        until { detail.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return detail.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** Taps the entry with this text in the popup shown last (a popup menu or a popup list). */
    private fun clickPopupItem(text: String) {
        // The popup's content view is searched for the ListView that holds its entries.
        val list = listIn(shadowOf(app).latestPopupWindow.contentView)!!
        // single requires exactly one entry with this text.
        val index = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        idle()
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the view tree holds
     * none.
     */
    private fun listIn(view: View): ListView? = view as? ListView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
}
