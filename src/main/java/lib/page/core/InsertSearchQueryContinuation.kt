package lib.page.core

import java.util.Date

public class InsertSearchQueryContinuation(
    @JvmField val repository: AffirmationUserRepository,
    @JvmField val query: String,
) {
    /**
     * Each call inserts a new row stamped with the time of the call.
     */
    public suspend operator fun invoke() {
        repository.database.getDao().insert(
            UserSchedule(
                0,
                query,
                Date()
            )
        )
    }
}
