package lib.page.core

/**
 * Deletes every raw_json row whose id is in the set. The set keeps the ids unique.
 */
internal class RawJsonDeleter(ids: LinkedHashSet<String>) : DatabaseOperation {
    private val ids: Set<String> = ids

    /**
     * For example, ids a and b'c build IN ('a', 'b''c').
     */
    override fun execute(database: SqlDatabase) {
        // Quotes inside ids are doubled so each id stays within its SQL string literal
        database.compileStatement("DELETE FROM raw_json WHERE raw_json_id IN " + ids.joinToString(
            separator = "', '",
            prefix = "('",
            postfix = "')"
        ) { it.replace("'", "''") }).executeUpdateDelete()
    }

    override fun toString(): String {
        return "Deleting raw jsons with ids: $ids"
    }
}
