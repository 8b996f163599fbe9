/*
 * Drives the intro activity through the launcher intent using AppDriver's helpers. launch builds
 * the activity, lets the splash time pass and forces one frame. accounts reads the stored accounts
 * straight from the DAO. The first test enters an account name, clicks create and checks both the
 * database row and the started MainActivity, then launches again to see it skip straight to the
 * main screen. The second test checks the button's enabled state for short, blank and valid names.
 */
package selmerex.com.diablostoragemanager

import android.os.Looper
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selmerex.com.diablostoragemanager.ui.AppDriver
import selmerex.com.diablostoragemanager.ui.AppDriver.until
import selmerex.com.diablostoragemanager.ui.IntroActivity
import selmerex.com.diablostoragemanager.ui.main.MainActivity

/**
 * J1 from the app's start: the launcher activity, its splash, the create-account form, the row in
 * the database behind AppComponent, the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The cast fails if the test application is not an App.
     */
    private val app = AppDriver.app as App

    private fun launch(): IntroActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup moves the activity through create, start and resume before any looper time passes.
        val activity = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        // The splash holds the first frame for 1.5 s; then the next frame (Robolectric draws a
        // frame only on a layout request) lets the screen through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        activity.window.decorView.requestLayout()
        // Runs what the forced layout posted, so the form is in place when launch returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * runBlocking waits on the suspending selectAll, so the assertion sees the rows as they are
     * now.
     */
    private fun accounts() = runBlocking { AppDriver.database.getAccountDao().selectAll() }

    @Test
    fun createAccountThenMainScreen() {
        val intro = launch()
        val input = intro.findViewById<TextInputLayout>(R.id.til_account)!!.editText!!
        val button = intro.findViewById<MaterialButton>(R.id.btn_create_account)!!
        // Typing before the form shows would test the wrong state, so the test waits for the
        // button first.
        until { button.isShown }
        input.setText("Ab")
        assertTrue(button.isShown && button.isEnabled)
        button.performClick()
        // Waits for the started intent before reading the table, so the check runs after the click
        // has had its effects.
        until { shadowOf(intro).peekNextStartedActivity() != null }
        assertEquals(listOf("Ab"), accounts().map { it.name })
        val main = shadowOf(intro).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // isFinishing being false shows that MainActivity stays open after setup once an account
        // exists.
        assertFalse(Robolectric.buildActivity(MainActivity::class.java, main).setup().get().isFinishing)
        // With an account stored, the next start goes straight to the main screen.
        val again = launch()
        until { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun shortOrBlankNameLeavesButtonDisabled() {
        val intro = launch()
        val input = intro.findViewById<TextInputLayout>(R.id.til_account)!!.editText!!
        val button = intro.findViewById<MaterialButton>(R.id.btn_create_account)!!
        // "a" is too short and "  " is blank, so both expect false, and only "ab" expects true.
        // The name is the assertion message, so a failure names its input.
        for (name in listOf("a", "  ", "ab")) {
            input.setText(name)
            assertEquals(name, name == "ab", button.isEnabled)
        }
    }
}
