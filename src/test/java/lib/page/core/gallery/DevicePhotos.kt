package lib.page.core.gallery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import lib.page.core.idleMainUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's photos, the host's part Robolectric leaves out: a media store whose images table
 * answers MediaStore's queries with their selection, sort, offset and limit.
 */
class DevicePhotos : ContentProvider() {
    /**
     * In memory (no path), living only as long as this provider.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)")
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
        // getInt gives 0 when the key is absent, so the sort is ascending unless descending is
        // asked for.
        val desc = if (args?.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING) " DESC" else ""
        // Sort columns win over a raw sort order. ["date_added", "_id"] descending gives
        // "date_added DESC, _id DESC".
        val order = args?.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString { it + desc }
            ?: args?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
        // SQLite's "offset,limit" form; a missing offset reads as 0, e.g. offset 20 and limit 10
        // give "20,10".
        val limit = args?.takeIf { it.containsKey(ContentResolver.QUERY_ARG_LIMIT) }
            ?.let { "${it.getInt(ContentResolver.QUERY_ARG_OFFSET)},${it.getInt(ContentResolver.QUERY_ARG_LIMIT)}" }
        return db.query("images", projection, args?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null, order, limit)
    }

    /**
     * Older callers' arguments are packed into a bundle, so both overloads share one query.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        query(uri, projection, ContentResolver.createSqlQueryBundle(selection, args, sort), null)

    /**
     * Read-only: writes change nothing and report nothing done.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** The app's saved photo backgrounds: a process-wide database that outlives one test's app, emptied here. */
        fun clearSavedPhotos() {
            // Room refuses the main thread. get() waits for the delete and passes on its failure.
            Executors.newSingleThreadExecutor().submit { GalleryDatabase.getInstance().galleryDao().deleteAll() }.get()
        }

        /** Puts photos in the albums named, newest first (ids 1, 2, ...), grants the app photo access, and clears its saved photos; gives their uris. */
        fun seed(vararg albums: String): List<String> {
            clearSavedPhotos()
            // Registered under MediaStore's authority so that MediaStore queries reach this
            // provider.
            val store = Robolectric.setupContentProvider(DevicePhotos::class.java, MediaStore.AUTHORITY)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            // indexOf gives an album name's first position, so repeated names share a bucket:
            // ("A", "B", "A") gives buckets 1, 2, 1. Dates fall with i, so id 1 is newest.
            return albums.mapIndexed { i, album ->
                store.db.execSQL("INSERT INTO images VALUES (?, ?, ?, ?, ?)", arrayOf(i + 1, albums.indexOf(album) + 1, album, 100 - i, 100 - i))
                "content://media/external/images/media/${i + 1}"
            }
        }

        /** The picker's photo grid once it shows [tiles] tiles (the camera tile first). */
        fun grid(picker: GalleryPickerActivity, tiles: Int): RecyclerView {
            // Looked up anew each round, since the fragment and its binding appear only after
            // loading.
            val grid = { (picker.supportFragmentManager.findFragmentById(picker.binding.fieldFragment.id) as? GalleryPhotoFragment)?._binding?.rcView }
            idleMainUntil("$tiles tiles in the picker") {
                // Also waits for the last tile to be bound, so the taps below find laid-out
                // children.
                grid()?.let { it.adapter?.itemCount == tiles && it.findViewHolderForAdapterPosition(tiles - 1) != null } == true
            }
            return grid()!!
        }

        /** Runs the picker [intent] opens over [tiles] tiles: taps the first [count] photos, then "complete", and waits for it to close. */
        fun pick(intent: Intent, tiles: Int, count: Int): GalleryPickerActivity {
            val picker = Robolectric.buildActivity(GalleryPickerActivity::class.java, intent).setup().get()
            val grid = grid(picker, tiles)
            (1..count).forEach { grid.getChildAt(it).performClick() }
            // The count label confirms every tap was taken before "complete" is pressed.
            idleMainUntil("the picked photos") { picker.binding.textSelCount.text.toString() == "$count" }
            picker.binding.btnComplete.performClick()
            idleMainUntil("the picker to close") { picker.isFinishing }
            return picker
        }
    }
}
