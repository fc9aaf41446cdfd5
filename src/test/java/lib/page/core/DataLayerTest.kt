/*
 * Robolectric tests that open the app's databases the way its own code does and query them through
 * repositories and DAOs. AffirmationDB is copied from an asset, AffirmationUserDB is built with
 * the four migrations from RoomModule, and the delivery database is read through DeliveryDbHelper
 * and DbManager. Every Room query runs inside offMain on a worker thread. In the migration test,
 * userDb is called only after the raw version-2 file has been written.
 */
package lib.page.core

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import java.util.concurrent.Executors
import net.melsara.hilt.RoomModule
import net.melsara.room.AffirmationDB
import net.melsara.room.AffirmationUserDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The databases open from the program's own builders and answer through its repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication2::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Room refuses queries on the main thread, as the app's callers run them off it. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * Each call builds a fresh Room instance over the same file name. No fallback is set, so if
     * the four migrations gave no path from an older file's version, opening it would throw.
     */
    private fun userDb(): AffirmationUserDB {
        val module = RoomModule()
        return Room.databaseBuilder(app, AffirmationUserDB::class.java, "affirmation_user.db")
            .addMigrations(module.firstMigration, module.secondMigration, module.thirdMigration, module.fourthMigration)
            .build()
    }

    @Test
    fun categoryContentIsReadFromTheAssetDatabase() {
        // createFromAsset copies the bundled file only when no database of that name exists yet.
        // fallbackToDestructiveMigration lets Room recreate it on a version mismatch instead of
        // throwing.
        val db = Room.databaseBuilder(app, AffirmationDB::class.java, "affirmation.db")
            .fallbackToDestructiveMigration().createFromAsset("databases/affirmation.db").build()
        val repository = AffirmationRepository(db)

        offMain {
            assertEquals("Calm", repository.getCategory(2)?.categoryName)
            assertEquals("This moment is enough.", repository.getNextContent(1, 2, emptyList())?.mainContent)
            assertEquals("I breathe in calm and breathe out worry.", db.getDao().getContentInCategoryExcluding(2, emptyList())?.mainContent)
        }
    }

    @Test
    fun favouriteIsSavedAndReadBack() {
        val db = userDb()

        offMain {
            db.getDao().updateUserContent(UserContent(101, true, true, 1_700_000_000_000L, 1001, 1))
            assertEquals(true, db.getDao().getUserContent(101)?.favorite)
            // The row just written is the only one this query returns, so the list holds exactly
            // its id.
            assertEquals(listOf(101), db.getDao().X(1, 1).map { it.contentId })
        }
    }

    @Test
    fun userDatabaseIsMigratedFromVersion2To6() {
        val file = app.getDatabasePath("affirmation_user.db")
        file.parentFile!!.mkdirs()
        // Writes a version-2 schema by hand with plain SQLite, including one favourite row with id
        // 7, and sets the file's user version to 2 so that Room must migrate it to version 6 on
        // first open.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE FAVORITE (id INTEGER NOT NULL, favorite INTEGER, isVisible INTEGER, `index` INTEGER, PRIMARY KEY(id))")
            it.execSQL("CREATE TABLE Bookmark (category_code INTEGER, content_index INTEGER NOT NULL, id INTEGER NOT NULL, PRIMARY KEY(category_code))")
            it.execSQL("CREATE TABLE MyContent (id INTEGER NOT NULL, content_index INTEGER, category_code INTEGER NOT NULL, main_content TEXT NOT NULL, enable INTEGER NOT NULL, date INTEGER NOT NULL, PRIMARY KEY(id))")
            it.execSQL("INSERT INTO FAVORITE (id, favorite, isVisible, `index`) VALUES (?, ?, ?, ?)", arrayOf<Any>(7, 1, 1, 3))
            it.version = 2
        }

        val db = userDb()

        offMain {
            val kept = db.getDao().getUserContent(7)!!
            assertEquals(true, kept.favorite)
            // The old row had no subject column, so this value comes from the migrations, while
            // the stored favourite flag 1 survives as true.
            assertEquals(1, kept.subjectCode)
            assertTrue(db.openHelper.readableDatabase.version == 6)
        }
    }

    @Test
    fun deliveryCategoryIsReadFromTheCopiedAsset() {
        BaseApplication2.DELIVERY_VERSION = 3
        BaseApplication2.DELIVERY_DB_PATH = "delivery.db"
        // In the app the Room databases opened before have made the databases folder the copy goes to.
        app.getDatabasePath("delivery.db").parentFile!!.mkdirs()
        DeliveryDbHelper.instance = DeliveryDbHelper()

        // Values come back as strings, so the code is matched against "1" and not the number 1.
        // first throws if no category has that code.
        val categories = DbManager.getInstance().deliveryDb.getAllDeliveryCategory()

        val prayer = categories.first { it["category_code"] == "1" }
        assertEquals("Morning prayer", prayer["category_name"])
        assertEquals("08:00", prayer["default_time"])
    }
}
