/*
 * Shared Robolectric helpers for the UI tests. idle advances the main looper's clock so posted
 * work runs. row scrolls a RecyclerView to a position and lays it out so its holder exists, and
 * rowTexts builds on row to read every row, including rows off screen. listDialog reads the
 * entries of the latest AlertDialog's list and can tap one.
 */
package selmerex.com.diablostoragemanager.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers of the UI-C job tests besides AppDriver's: idling, the rows of a list, list dialogs. */
object UiJobs {
    /**
     * Advances the looper by the given time, 50 ms by default, running every task due within it.
     */
    fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The row at [position], scrolled into view and laid out. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        requestLayout()
        idle()
        // Scrolling, requesting layout and idling make the position bound; the non-null assertion
        // throws if it still is not.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of every row of the list, row by row. */
    fun RecyclerView.rowTexts(): List<List<String>> = (0 until adapter!!.itemCount).map { AppDriver.texts(row(it)) }

    /** The entries of the list dialog on screen, and a tap on the one at [pick] (if given). */
    fun listDialog(pick: Int? = null): List<String> {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // The entries are read before any tap, so they reflect the dialog as it was shown.
        val entries = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        if (pick != null) list.performItemClick(list.adapter.getView(pick, null, list), pick, pick.toLong())
        idle()
        return entries
    }
}
