/*
 * Drives the add-item wizard under Robolectric and checks what it stores and shows. Each case
 * either builds CharacterDetailActivity and reaches the wizard through its FAB, or builds
 * CreateItemActivity straight from a navigation intent. With the FAB, the wizard's result code is
 * handed back to the character screen. The private extensions follow the wizard's steps in order:
 * pick taps rows in whichever list the current step shows, then either memo fills the memo step
 * and taps Create, or count fills the count sheet of a rune, gem or key. Every wait goes through
 * until, so database work and the main looper settle before each check.
 */
package selmerex.com.diablostoragemanager.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.navigation.toIntent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import it.sephiroth.android.library.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
import selmerex.com.diablostoragemanager.constants.SetItem
import selmerex.com.diablostoragemanager.model.ItemModel
import selmerex.com.diablostoragemanager.navigation.AppNavigation
import selmerex.com.diablostoragemanager.ui.AppDriver.seedAccount
import selmerex.com.diablostoragemanager.ui.AppDriver.seedCharacter
import selmerex.com.diablostoragemanager.ui.AppDriver.app
import selmerex.com.diablostoragemanager.ui.UiJobs.idle
import selmerex.com.diablostoragemanager.ui.UiJobs.listDialog
import selmerex.com.diablostoragemanager.ui.AppDriver.backArrow
import selmerex.com.diablostoragemanager.ui.UiJobs.row
import selmerex.com.diablostoragemanager.ui.UiJobs.rowTexts
import selmerex.com.diablostoragemanager.ui.AppDriver.texts
import selmerex.com.diablostoragemanager.ui.AppDriver.until
import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity
import selmerex.com.diablostoragemanager.ui.item.CreateItemActivity

/**
 * J5: the add-item wizard, opened from a character screen's FAB, adds one item of each type (a
 * second rune of a kind held adds to its count), and the character screen lists each with its
 * details.
 */
@RunWith(RobolectricTestRunner::class)
class AddItemJobTest {

    /**
     * Finds the list the current step shows by a depth-first search from the container: the
     * container itself first, then each child in index order, returning the first RecyclerView
     * met. The !! fails the test when the step shows no list.
     */
    private fun CreateItemActivity.shownList(): RecyclerView {
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(findViewById(R.id.container))!!
    }

    /** Opens the wizard from the FAB, runs [steps] in it, and hands its result back. */
    private fun CharacterDetailActivity.add(steps: CreateItemActivity.() -> Unit): CreateItemActivity {
        findViewById<View>(R.id.fab).performClick()
        // peek leaves the request queued; the next line takes it off, so a later add sees only the
        // request made by its own FAB tap.
        until { shadowOf(this).peekNextStartedActivityForResult() != null }
        val request = shadowOf(this).nextStartedActivityForResult
        // setup runs the wizard through create, start and resume with the very intent the
        // character screen sent, so whatever that screen put in the intent reaches the wizard.
        val wizard = Robolectric.buildActivity(CreateItemActivity::class.java, request.intent).setup().get()
        wizard.steps()
        // Both Create and the back arrow finish the wizard; either way its result code goes back
        // below with no data intent.
        until { wizard.isFinishing }
        shadowOf(this).receiveResult(request.intent, shadowOf(wizard).resultCode, null)
        return wizard
    }

    /** Taps each pick in the list of its step. */
    private fun CreateItemActivity.pick(vararg picks: Any) = picks.forEach { pick ->
        until { (shownList().adapter?.itemCount ?: 0) > 0 }
        // Looked up again after the wait, since a tap can replace the shown step with another
        // list.
        val list = shownList()
        // The row to tap is found by equality between the pick and the adapter's current items.
        // Picks must therefore be the adapter's own values, such as ItemType.RUNE and then
        // Rune.RUNE_18.
        list.row((list.adapter as ListAdapter<*, *>).currentList.indexOf(pick)).performClick()
        // Lets the tap's step change settle before the next pick waits on the next list.
        idle()
    }

    /** The memo step: checks its header and the controls its slot allows, fills them in, creates. */
    private fun CreateItemActivity.memo(header: String, controls: String, memo: String, sockets: Int = 0,
                                        ethereal: Boolean = false, onlyClass: CharacterClass? = null) {
        until { findViewById<View>(R.id.til_item_memo) != null }
        // Only shown views are read, so the labels of controls the slot hides are absent from this
        // list.
        val shown = texts(findViewById(R.id.container))
        // The header is the first two shown texts joined by a space, for example "Sazabi set item
        // / Weapon" for the set pick below.
        assertEquals(header, shown.take(2).joinToString(" "))
        // Keeps the fixed label order and joins with ", ". A Rare belt, which shows only the
        // Ethereal switch, gives "Ethereal"; a Magic ring, which shows none of them, gives an
        // empty string.
        assertEquals(controls, listOf("Sockets", "Ethereal", "Class only").filter { it in shown }.joinToString())
        findViewById<TextInputLayout>(R.id.til_item_memo).editText!!.setText(memo)
        // Sockets and ethereal are touched only when asked for, so slots that hide these controls
        // are left alone.
        if (sockets > 0) findViewById<NumberPicker>(R.id.number_socket).progress = sockets
        if (ethereal) findViewById<View>(R.id.switch_ethereal).performClick()
        onlyClass?.let {
            findViewById<View>(R.id.btn_only_class).performClick()
            idle()
            // The class is picked by its ordinal as the dialog position, so the dialog's rows must
            // follow the order of CharacterClass.
            listDialog(pick = it.ordinal)
        }
        findViewById<View>(R.id.btn_create_item).performClick()
        idle(400) // the Create button is debounced
    }

    /** The count sheet of a rune, gem or key: sets the count and saves. */
    private fun CreateItemActivity.count(count: Int) {
        // The sheet opens after the last pick; single() fails if more than one bottom sheet is
        // attached.
        until { supportFragmentManager.fragments.any { it is BottomSheetDialogFragment } }
        val sheet = supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().single().dialog!!
        sheet.findViewById<NumberPicker>(R.id.number_count).progress = count
        // No wait here: the wait in add for the wizard to finish runs the save.
        sheet.findViewById<View>(R.id.btn_create_item).performClick()
    }

    @Test
    fun addsOneItemOfEachTypeFromTheCharacterScreen() {
        // Seeded through the repositories before any screen is built, so the character screen
        // loads it from the database.
        val hero = seedCharacter(seedAccount(), "Hero")
        val detail = Robolectric.buildActivity(CharacterDetailActivity::class.java,
            AppNavigation.CharacterDetail(hero).toIntent(app)).setup().get()
        idle()
        // All three controls, in memo's fixed order, for the slots that allow every one of them.
        val all = "Sockets, Ethereal, Class only"
        detail.add { pick(ItemType.SET, SetItem.SET_SAZABI, ItemSubType.WEAPON)
            memo("Sazabi set item / Weapon", all, "sazabi blade", 3, true, CharacterClass.PALADIN) }
        detail.add { pick(ItemType.NORMAL, ItemSubType.SHIELD); memo("Normal / Shield", all, "plain shield", 2, onlyClass = CharacterClass.AMAZON) }
        detail.add { pick(ItemType.MAGIC, ItemSubType.RING); memo("Magic / Ring", "", "magic ring") }
        detail.add { pick(ItemType.RARE, ItemSubType.BELT); memo("Rare / Belt", "Ethereal", "rare belt") }
        detail.add { pick(ItemType.UNIQUE, ItemSubType.HELMET); memo("Unique / Helmet", all, "unique helm", 1) }
        detail.add { pick(ItemType.CRAFT, ItemSubType.WEAPON); memo("Crafted / Weapon", "", "craft blade") }
        // Picking Rune.RUNE_18 a second time adds 1 to the 2 already held. The list below shows
        // both runs as one row, "Ko x3".
        detail.add { pick(ItemType.RUNE, Rune.RUNE_18); count(2) }
        detail.add { pick(ItemType.RUNE, Rune.RUNE_18); count(1) }
        detail.add { pick(ItemType.RUNE_WORD, RuneWordItem.RW_SANCTUARY)
            memo("Rune word / Sanctuary", "Ethereal, Class only", "sanctuary", ethereal = true, onlyClass = CharacterClass.DRUID) }
        detail.add { pick(ItemType.GEM, GemKind.PERFECT_SKULL); count(4) }
        detail.add { pick(ItemType.KEY, KeyKind.HATRED); count(1) }
        detail.add { pick(ItemType.CHARM, CharmKind.LARGE, CharmShape.LARGE_2); memo("Charm / None", "", "large charm") }
        detail.add { pick(ItemType.JEWEL, JewelShape.JEWEL_BLUE); memo("Jewel / None", "", "blue jewel") }
        detail.add { pick(ItemType.ETC); memo("Etc. / None", "", "etc memo") }
        // The toolbar's back arrow leaves the wizard, from any step, without adding anything.
        detail.add { pick(ItemType.SET, SetItem.SET_SAZABI); backArrow(this) }

        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // Fifteen wizard runs leave thirteen items, because the two rune runs share one row and
        // the back-arrow run adds nothing. The expected texts pair each item with a type row
        // before it: 13 + 13 = 26.
        until { list.adapter!!.itemCount == 26 }
        // Each row's texts are joined with ", ". The order is the screen's own, not the order of
        // adding, and each detail line follows the memo, sockets, ethereal and class chosen above.
        assertEquals(listOf(
            "Etc.", "etc memo", "Key", "Key of Hate x1", "Gem", "Perfect Skull x4", "Charm", "large charm",
            "Jewel", "blue jewel", "Crafted", "Weapon\ncraft blade", "Rune word", "Sanctuary, sanctuary, Ethereal, Druid",
            "Magic", "Ring\nmagic ring", "Rune", "Ko x3", "Normal", "Shield\nplain shield, 2 sockets, Amazon",
            "Rare", "Belt\nrare belt", "Unique", "Helmet\nunique helm, 1 sockets",
            "Set", "Sazabi's Grand Tribute, Weapon\nsazabi blade, Ethereal, 3 sockets, Paladin"),
            list.rowTexts().map { it.joinToString() })
    }

    @Test
    fun backWalksBackThroughTheSteps() {
        val hero = seedCharacter(seedAccount(), "Hero")
        val wizard = Robolectric.buildActivity(CreateItemActivity::class.java, AppNavigation.CreateItem(hero).toIntent(app)).setup().get()
        // Dispatches back as the system would, then lets the step change settle.
        fun back() = wizard.onBackPressedDispatcher.onBackPressed().also { idle() }
        // The items of the step now shown, read once it has any.
        fun shown(): List<Any?> {
            until { (wizard.shownList().adapter?.itemCount ?: 0) > 0 }
            return (wizard.shownList().adapter as ListAdapter<*, *>).currentList
        }
        // The same type again, then other types: each step shows the list of the new choice.
        wizard.pick(ItemType.NORMAL); back()
        wizard.pick(ItemType.NORMAL)
        // Going back to the type list and picking the same type again still shows the full subtype
        // list: every ItemSubType but NONE.
        assertEquals(ItemSubType.values().toList() - ItemSubType.NONE, shown())
        back(); wizard.pick(ItemType.GEM); back()
        wizard.pick(ItemType.KEY)
        // After GEM and back, KEY shows its own list rather than the gem list: every KeyKind but
        // NONE.
        assertEquals(KeyKind.values().toList() - KeyKind.NONE, shown())
        back(); wizard.pick(ItemType.SET, SetItem.SET_SAZABI)
        // A set item offers only its own slots; for SET_SAZABI that is HELMET, ARMOR and WEAPON.
        assertEquals(listOf(ItemSubType.HELMET, ItemSubType.ARMOR, ItemSubType.WEAPON), shown())
        // Three backs go from slots to set items, then from set items to types, and a back on the
        // type list finishes the wizard.
        back(); back(); back()
        assertTrue(wizard.isFinishing)
    }

    @Test
    fun classPickedBeforeBackIsNotSavedWithAnotherSlot() {
        val hero = seedCharacter(seedAccount(), "Hero")
        val wizard = Robolectric.buildActivity(CreateItemActivity::class.java, AppNavigation.CreateItem(hero).toIntent(app)).setup().get()
        wizard.pick(ItemType.NORMAL, ItemSubType.WEAPON)
        until { wizard.findViewById<View>(R.id.btn_only_class) != null }
        wizard.findViewById<View>(R.id.btn_only_class).performClick()
        idle()
        // A class is chosen on the Weapon memo step; the back press below returns to the slot
        // list.
        listDialog(pick = CharacterClass.PALADIN.ordinal)
        wizard.onBackPressedDispatcher.onBackPressed()
        idle()
        wizard.pick(ItemSubType.RING)
        // The Ring memo step offers none of the three controls, so the class chosen for the Weapon
        // has no visible place here.
        wizard.memo("Normal / Ring", "", "plain ring")
        until { wizard.isFinishing }
        // The one stored item carries CharacterClass.NONE; filterIsInstance keeps only the
        // ItemModel entries of the repository's result.
        assertEquals(listOf(CharacterClass.NONE), AppDriver.run { items.findItemsWithCharacterId(hero.characterId).data() }
            .filterIsInstance<ItemModel>().map { it.onlyClass })
    }

    @Test
    fun memoNeedsMoreThanTwoCharacters() {
        val hero = seedCharacter(seedAccount(), "Hero")
        val wizard = Robolectric.buildActivity(CreateItemActivity::class.java, AppNavigation.CreateItem(hero).toIntent(app)).setup().get()
        wizard.pick(ItemType.ETC)
        until { wizard.findViewById<View>(R.id.til_item_memo) != null }
        val memo = wizard.findViewById<TextInputLayout>(R.id.til_item_memo).editText!!
        val create = wizard.findViewById<View>(R.id.btn_create_item)
        // Tries two letters, four spaces and three letters. Only "abc" enables Create; four
        // spaces, though longer than two, also leave it disabled.
        for (text in listOf("ab", "    ", "abc")) {
            memo.setText(text)
            // The text itself is the assertion message, naming which input failed.
            assertEquals(text, text == "abc", create.isEnabled)
        }
        memo.setText("ab")
        // The checks below show that this tap stores nothing and leaves the wizard open.
        create.performClick()
        idle(400) // the Create button is debounced
        until { true } // and the database work it started, if any, has finished
        assertEquals(emptyList<Any>(), AppDriver.run { items.findItemsWithCharacterId(hero.characterId).data() })
        assertTrue(!wizard.isFinishing)
    }
}
