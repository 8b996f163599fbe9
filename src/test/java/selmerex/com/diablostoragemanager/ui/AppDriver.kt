/*
 * Runs the app as a user would under Robolectric, and seeds data through the app's own
 * repositories before it starts. Waiting hinges on two pieces. DiskIo becomes ArchTaskExecutor's
 * delegate when the object is first used and counts every disk-IO task. until alternates between
 * waiting for that count to reach zero and advancing the main looper. start, opened and
 * returnResult build each screen from the intent the previous one sent, so screens are opened in
 * the order the app starts them; the view readers see only shown views.
 */
package selmerex.com.diablostoragemanager.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.DataResult
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.db.AppDatabase
import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.repository.AccountRepository
import selmerex.com.diablostoragemanager.repository.CharacterRepository
import selmerex.com.diablostoragemanager.repository.ItemRepository
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Drives the app as a user does under Robolectric: the manifest's launcher activity first, then
 * each screen it opens, with the main looper run until what the user waits for shows.
 */
object AppDriver {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The database of the app's own component. */
    val database: AppDatabase
        get() = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).appDatabaseProvider.get()

    /**
     * A new repository over the app's own DAOs on every read, so tests and screens share one
     * database.
     */
    val items: ItemRepository get() = ItemRepository(database.getItemDao(), database.getCharacterDao())

    /**
     * Blocks for the flow's only value: single() fails if the flow emits none or several, and a
     * result other than Success fails the cast.
     */
    fun <T> Flow<DataResult<T>>.data(): T = runBlocking { (single() as DataResult.Success).data }

    /** Data made before the app starts: an account, through the app's own repositories. */
    fun seedAccount(name: String = "account"): AccountModel {
        val accounts = AccountRepository(database.getAccountDao())
        accounts.insertAccount(name).data()
        // Takes the last account the select returns as the one just inserted.
        return accounts.selectAccount().data().last()
    }

    fun seedCharacter(account: AccountModel, name: String, description: String = ""): CharacterModel {
        val characters = CharacterRepository(database.getCharacterDao())
        characters.insertCharacter(account.accountId, name, description).data()
        // single fails if no character of the account, or more than one, carries this name.
        return characters.selectCharacter(account.accountId).data().single { it.name == name }
    }

    init {
        // Runs on the object's first use, so AppDriver must be touched before the app's first
        // query. The tests shown begin with a seed or start call, which does that.
        ArchTaskExecutor.getInstance().setDelegate(DiskIo)
    }

    /**
     * ArchTaskExecutor as the app has it (its disk-IO executor is the one the app's database runs
     * its queries on), with the disk-IO tasks counted, so that [until] waits for them to finish
     * rather than for a span of wall-clock time.
     */
    private object DiskIo : TaskExecutor() {
        /**
         * Daemon threads, so idle workers never keep the JVM alive after the tests.
         */
        private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        private val running = AtomicInteger()

        override fun executeOnDiskIO(runnable: Runnable) {
            // Counted before the task is handed to the pool, so awaitIdle sees it even before a
            // thread picks it up. The finally uncounts it even when the task throws.
            running.incrementAndGet()
            pool.execute {
                try {
                    runnable.run()
                } finally {
                    running.decrementAndGet()
                }
            }
        }

        override fun postToMainThread(runnable: Runnable) {
            // Posted, not run, so it runs only when the test advances the main looper, as until
            // does.
            Handler(Looper.getMainLooper()).post(runnable)
        }

        override fun isMainThread() = Looper.getMainLooper().thread === Thread.currentThread()

        /** Waits until no disk-IO task is queued or running, or until [end]. */
        fun awaitIdle(end: Long) {
            // Polls every millisecond. At the deadline it returns with tasks still running and
            // leaves the timeout to until.
            while (running.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(1)
        }
    }

    /**
     * Runs the main looper, 50 ms of its clock at a time, until [done] holds: each time after the
     * database work started so far has finished, and a short sleep for other background work (a
     * list adapter's diff); gives up after 30 s.
     */
    fun until(what: String = "a condition", done: () -> Boolean) {
        // The deadline is wall-clock time, while idleFor advances the looper's own clock. For
        // example, a condition met on the third pass returns after 150 ms of looper time, however
        // long the disk work took in real time.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            DiskIo.awaitIdle(end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Checked before the timeout, so a condition met on the last pass still counts.
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Gives other background threads, such as a list diff, time to run before the next
            // pass.
            Thread.sleep(5)
        }
    }

    /** As [until], drawing the activity's window each time, as the screen would (drawer slides run while drawing). */
    fun drawnUntil(activity: Activity, what: String, done: () -> Boolean) {
        val decor = activity.window.decorView
        // The decor must already be laid out with a non-zero size, or createBitmap throws.
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        until(what) {
            // Drawing before each check advances what moves only while drawing, such as the
            // drawer's slide.
            decor.draw(canvas)
            done()
        }
    }

    /** Starts the launcher activity; with no account stored, creates [account] on the intro screen. Returns the main screen. */
    fun start(account: String = "account"): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val intro = Robolectric.buildActivity(cls, launch).setup().get()
        until("the intro screen to settle") {
            // Either outcome ends the wait: with a stored account the intro starts the next
            // screen, and with none it shows the create button.
            shadowOf(intro).peekNextStartedActivity() != null || intro.findViewById<View>(R.id.btn_create_account).isShown
        }
        // Only when no account is stored is one typed and created.
        if (shadowOf(intro).peekNextStartedActivity() == null) {
            type(intro, R.id.til_account, account)
            click(intro, R.id.btn_create_account)
        }
        return opened(intro)
    }

    /** Builds the activity that [from] started last (its intent as sent) and runs it. */
    fun opened(from: Activity): Activity {
        until("a screen to open") { shadowOf(from).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, so each started screen is opened
        // once.
        val intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // One idle runs what the new screen posted while being set up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Hands the result [child] finished with back to [parent], which started it for a result. */
    fun returnResult(parent: Activity, child: Activity) {
        until("the screen to finish") { child.isFinishing }
        // The child's own intent stands for the request; the child's result code and data intent
        // go back to the parent.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, inputId: Int, text: String) {
        activity.findViewById<TextInputLayout>(inputId).editText!!.setText(text)
    }

    fun click(activity: Activity, viewId: Int) {
        val view = activity.findViewById<View>(viewId)
        // Fails with the view's resource name rather than tapping a disabled view, which a user
        // could not do.
        check(view.isEnabled) { "view ${activity.resources.getResourceEntryName(viewId)} is disabled" }
        view.performClick()
    }

    /** Taps the toolbar's back arrow. */
    fun backArrow(activity: Activity) {
        // The back arrow is taken to be the toolbar's only ImageButton child; single fails if
        // there is none or more than one.
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
    }

    /** The texts of the list's shown rows, row by row, each row's visible texts joined by "|". */
    fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
        texts(list.getChildAt(i)).joinToString("|")
    }

    /**
     * Depth-first texts of shown views. A hidden view drops its whole subtree, and empty texts are
     * left out, so a row with an empty description gives only its name.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun assertStarted(from: Activity, cls: Class<out Activity>): Intent {
        // Takes the started intent off the queue; a missing one fails the class-name check.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }
}
