/*
 * Suspend action that inserts the query as a new UserSchedule row through the repository's DAO.
 * The row is stamped with the current time, formatted as yyyy-MM-dd HH:mm:ss in the default
 * locale.
 */
package lib.page.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public class InsertSearchQueryContinuation(
    @JvmField val repository: AffirmationUserRepository,
    @JvmField val query: String,
) {
    public suspend operator fun invoke() {
        repository.database.getDao().insert(
            UserSchedule(
                0,
                query,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            )
        )
    }
}
