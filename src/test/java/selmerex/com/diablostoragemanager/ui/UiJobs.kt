package selmerex.com.diablostoragemanager.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import di.AppComponent
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import result.DataResult
import selmerex.com.diablostoragemanager.App
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.model.AccountModel
import selmerex.com.diablostoragemanager.model.CharacterModel
import selmerex.com.diablostoragemanager.repository.AccountRepository
import selmerex.com.diablostoragemanager.repository.CharacterRepository
import selmerex.com.diablostoragemanager.repository.ItemRepository

/** Helpers of the UI-C job tests: the app's own database, waiting, reading and tapping views. */
object UiJobs {
    val app get() = RuntimeEnvironment.getApplication() as App
    private val db get() = (app.generatedComponent() as AppComponent).appDatabaseProvider.get()
    val items get() = ItemRepository(db.getItemDao(), db.getCharacterDao())

    fun <T> Flow<DataResult<T>>.data(): T = runBlocking { (single() as DataResult.Success).data }

    /** A new account with characters of the given names, through the app's repositories. */
    fun account(name: String, vararg characterNames: String): Pair<AccountModel, List<CharacterModel>> {
        val accounts = AccountRepository(db.getAccountDao())
        val characters = CharacterRepository(db.getCharacterDao())
        accounts.insertAccount(name).data()
        val account = accounts.selectAccount().data().maxBy { it.accountId }
        characterNames.forEach { characters.insertCharacter(account.accountId, it, "").data() }
        return account to characters.selectCharacter(account.accountId).data().sortedBy { it.characterId }
    }

    /** Idles the main looper until [done] holds; the database works on Room's IO threads. */
    fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The row at [position], scrolled into view and laid out. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        requestLayout()
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of every row of the list, row by row. */
    fun RecyclerView.rowTexts(): List<List<String>> = (0 until adapter!!.itemCount).map { texts(row(it)) }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A tap on the toolbar's back arrow. */
    fun navigateUp(activity: Activity) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        idle()
    }

    /** The entries of the list dialog on screen, and a tap on the one at [pick] (if given). */
    fun listDialog(pick: Int? = null): List<String> {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        val entries = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        if (pick != null) list.performItemClick(list.adapter.getView(pick, null, list), pick, pick.toLong())
        idle()
        return entries
    }
}
