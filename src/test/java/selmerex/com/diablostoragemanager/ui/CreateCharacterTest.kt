/*
 * Creates characters from the main screen through AppDriver and checks the list and the stored
 * rows. create opens the creation screen from the toolbar action and checks that a one-letter name
 * keeps Create disabled. It then saves and hands the result back to the main screen, which lists
 * the new character.
 */
package selmerex.com.diablostoragemanager.ui

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateCharacterTest {

    /** J3: two characters created from the main screen are listed with their texts; one letter is no name. */
    @Test
    fun createsCharactersFromTheMainScreen() {
        // start() creates an account on the intro screen when none is stored, as in a fresh test
        // database.
        val main = AppDriver.start() as MainActivity
        val list = main.findViewById<RecyclerView>(R.id.rv_characters)

        val first = create(main, "Amazon", "bow")
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        AppDriver.until("the first character") { list.childCount == 1 }
        assertFalse(main.findViewById<View>(R.id.cl_empty).isShown)

        create(main, "Necromancer", "")
        AppDriver.until("the second character") { list.childCount == 2 }
        // Rows join their shown texts with "|". The empty description shows no text, so the second
        // row is the name alone.
        assertEquals(listOf("Amazon|bow", "Necromancer"), AppDriver.rows(list))
    }

    /** The toolbar's back arrow leaves without saving. */
    @Test
    fun backArrowLeavesWithoutSaving() {
        val main = AppDriver.start() as MainActivity
        shadowOf(main).clickMenuItem(R.id.action_create_character)
        val screen = AppDriver.opened(main)
        AppDriver.type(screen, R.id.til_name, "Amazon")
        AppDriver.backArrow(screen)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        // Expects no character under account id 1, the id this test takes for the account start()
        // created.
        assertEquals(0, runBlocking { AppDriver.database.getCharacterDao().selectByAccountId(1) }.size)
    }

    /** Types the name and description and taps Create; a one-letter name leaves Create disabled. */
    private fun create(main: MainActivity, name: String, description: String): Activity {
        shadowOf(main).clickMenuItem(R.id.action_create_character)
        val screen = AppDriver.opened(main)
        val create = screen.findViewById<View>(R.id.btn_create_character)
        // The first letter alone, for example "A", must leave Create disabled.
        AppDriver.type(screen, R.id.til_name, name.take(1))
        assertFalse(create.isEnabled)
        AppDriver.type(screen, R.id.til_name, name)
        assertTrue(create.isEnabled)
        AppDriver.type(screen, R.id.til_description, description)
        create.performClick()
        // Waits for the screen to finish, then hands its result to the main screen as the system
        // would.
        AppDriver.returnResult(main, screen)
        return screen
    }
}
