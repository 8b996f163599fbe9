/*
 * Serves picked documents to the tests through a content provider under the authority
 * picked.documents, where every URI maps to a file in one temporary folder named by the URI's last
 * path segment. A test calls register first, which empties the folder and installs the provider.
 * It then builds URIs with uri and seeds or reads the backing files with file, so the app's
 * resolver calls and the test's own file access meet on the same bytes.
 */
package selmerex.com.diablostoragemanager.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import java.io.File

/**
 * The test's document picker side: each picked document is a file of a temporary folder, served
 * under content://picked.documents/<file name> with that name as its display name.
 */
class PickedDocuments : ContentProvider() {
    override fun onCreate() = true

    /**
     * Projection, selection and sort are ignored: always one row holding the last path segment as
     * display name and the file's length as size, which is 0 when the file does not exist.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf("_display_name", "_size")).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }

    /**
     * Returns a real file descriptor, so app code that needs an actual file, not just a stream,
     * can work with these documents.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * A getter, so it is evaluated again on every access; the mkdirs call makes the folder
         * exist before any file in it is read or written.
         */
        val folder: File get() = File(System.getProperty("java.io.tmpdir"), "picked-documents").apply { mkdirs() }

        /**
         * A URI with no path segment throws here because of the non-null assertion.
         */
        fun file(uri: Uri) = File(folder, uri.lastPathSegment!!)

        fun register() {
            // Deletes files left by earlier tests so each test starts with an empty folder.
            folder.listFiles()?.forEach { it.delete() }
            Robolectric.setupContentProvider(PickedDocuments::class.java, "picked.documents")
        }

        fun uri(name: String): Uri = Uri.parse("content://picked.documents/$name")
    }
}
