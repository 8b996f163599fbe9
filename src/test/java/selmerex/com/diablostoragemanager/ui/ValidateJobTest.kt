/*
 * Checks the rune-word and set screens for two accounts: "full", whose characters together hold
 * everything Sanctuary and Sazabi need, and "short", whose characters lack a Ko and the weapon.
 * hold seeds runes or Sazabi set pieces for a character. check launches a screen from its
 * navigation destination's intent and waits until it shows either rows or its empty state.
 * assertOpens then confirms that a holder picked from a cell's dialog opens that character's
 * detail screen. A rune word or set counts as complete only across the account's characters
 * combined, never within a single character.
 */
package selmerex.com.diablostoragemanager.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.toIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.constants.ItemSubType
import selmerex.com.diablostoragemanager.constants.Rune
import selmerex.com.diablostoragemanager.constants.SetItem
import selmerex.com.diablostoragemanager.constants.CharacterClass
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.navigation.AppNavigation
import selmerex.com.diablostoragemanager.repository.insertItemWithRune
import selmerex.com.diablostoragemanager.repository.insertItemWithSetItem
import selmerex.com.diablostoragemanager.ui.AppDriver.seedAccount
import selmerex.com.diablostoragemanager.ui.AppDriver.seedCharacter
import selmerex.com.diablostoragemanager.ui.AppDriver.app
import selmerex.com.diablostoragemanager.ui.AppDriver.data
import selmerex.com.diablostoragemanager.ui.AppDriver.items
import selmerex.com.diablostoragemanager.ui.UiJobs.listDialog
import selmerex.com.diablostoragemanager.ui.AppDriver.backArrow
import selmerex.com.diablostoragemanager.ui.UiJobs.row
import selmerex.com.diablostoragemanager.ui.UiJobs.rowTexts
import selmerex.com.diablostoragemanager.ui.AppDriver.until
import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity
import selmerex.com.diablostoragemanager.ui.validaterunword.ValidateRuneWordActivity
import selmerex.com.diablostoragemanager.ui.validateset.ValidateSetItemActivity

/**
 * J8 and J9: the rune-word and set checks of an account, from the screens the drawer opens down to
 * the items in the database, and a holder's screen from a tapped cell.
 */
@RunWith(RobolectricTestRunner::class)
class ValidateJobTest {

    // Sanctuary is Ko Ko Mal (a rune needed twice); Sazabi is helmet, armor and weapon.
    private fun hold(c: CharacterModel, vararg runes: Rune) = runes.forEach { items.insertItemWithRune(c, it, 1).data() }
    /**
     * Each slot becomes a Sazabi piece named from the character and the slot, so Ben's weapon is
     * stored as "Ben WEAPON", the text the holder dialog later shows in brackets.
     */
    private fun hold(c: CharacterModel, vararg slots: ItemSubType) = slots.forEach {
        items.insertItemWithSetItem(c, SetItem.SET_SAZABI, it, "${c.name} $it", 0, CharacterClass.NONE, false).data()
    }

    private fun check(screen: Class<out android.app.Activity>, destination: AppNavigation): android.app.Activity {
        val activity = Robolectric.buildActivity(screen, destination.toIntent(app)).setup().get()
        val empty = activity.findViewById<View>(R.id.cl_empty)
        // The list id depends on the screen class; any screen other than the set screen is read
        // with the rune-word list id.
        val list = activity.findViewById<RecyclerView>(if (screen == ValidateSetItemActivity::class.java) R.id.rv_validate_set_item else R.id.rv_validate_rune_word)
        // Either the empty state shows or rows arrive, so callers can then assert on either
        // outcome.
        until { empty.visibility == View.VISIBLE || list.adapter!!.itemCount > 0 }
        return activity
    }

    private fun android.app.Activity.list(id: Int) = findViewById<RecyclerView>(id)

    @Test
    fun listsWhatTheAccountCompletesAndOpensAHolder() {
        // Amy and Ben each hold RUNE_18 and Ben also holds RUNE_23; between them they hold helmet,
        // armor and weapon, so only the two characters together complete the rune word and the
        // set.
        val full = seedAccount("full")
        val amy = seedCharacter(full, "Amy"); val ben = seedCharacter(full, "Ben")
        hold(amy, Rune.RUNE_18); hold(ben, Rune.RUNE_18, Rune.RUNE_23)
        hold(amy, ItemSubType.HELMET, ItemSubType.ARMOR); hold(ben, ItemSubType.WEAPON)
        // Cid and Dee hold one RUNE_18, one RUNE_23 and only the helmet and armor, so "short"
        // completes neither.
        val short = seedAccount("short")
        val cid = seedCharacter(short, "Cid"); val dee = seedCharacter(short, "Dee")
        hold(cid, Rune.RUNE_18); hold(dee, Rune.RUNE_23)
        hold(cid, ItemSubType.HELMET); hold(dee, ItemSubType.ARMOR)

        // The rune words: Sanctuary only, a cell per rune with the count it needs; a tap on Ko lists
        // both holders and the one picked opens.
        val runeWords = check(ValidateRuneWordActivity::class.java, AppNavigation.ValidateRuneWord(full))
        val runeList = runeWords.list(R.id.rv_validate_rune_word)
        // A header row for the rune word, then one cell per distinct rune, with "x2" marking the
        // rune needed twice.
        assertEquals(listOf(listOf("Sanctuary"), listOf("Ko x2"), listOf("Mal")), runeList.rowTexts())
        runeList.row(1).performClick()
        // The Ko cell lists each holder with the count they hold; pick = 1 taps the second entry,
        // Ben.
        assertEquals(listOf("Amy x1", "Ben x1"), listDialog(pick = 1))
        assertOpens(runeWords, ben)

        // The sets: Sazabi only, a cell per slot; a tap on the weapon lists its holder, who opens.
        val sets = check(ValidateSetItemActivity::class.java, AppNavigation.ValidateSetItem(full))
        val setList = sets.list(R.id.rv_validate_set_item)
        // The set's full name as a header, then one cell per slot, in helmet, armor, weapon order.
        assertEquals(listOf("Sazabi's Grand Tribute", "Helmet", "Armor", "Weapon").map { listOf(it) }, setList.rowTexts())
        setList.row(3).performClick()
        // Each holder entry shows the character's name and then, in brackets, the piece's stored
        // name.
        assertEquals(listOf("Ben (Ben WEAPON)"), listDialog(pick = 0))
        assertOpens(sets, ben)

        // One Ko and no weapon: neither check lists anything. The toolbar's back arrow leaves.
        for ((screen, destination) in listOf(ValidateRuneWordActivity::class.java to AppNavigation.ValidateRuneWord(short),
                ValidateSetItemActivity::class.java to AppNavigation.ValidateSetItem(short))) {
            val activity = check(screen, destination)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_empty).visibility)
            backArrow(activity)
            // The toolbar's back arrow finishes the screen.
            assertTrue(activity.isFinishing)
        }
    }

    private fun assertOpens(screen: android.app.Activity, holder: CharacterModel) {
        until { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        // The started screen is the character detail screen, with the holder's model passed as its
        // character extra and compared by equality.
        assertEquals(CharacterDetailActivity::class.java.name, next.component!!.className)
        assertEquals(holder, next.getSerializableExtra("extra_key_character"))
    }
}
