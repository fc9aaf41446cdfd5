package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A theme background of the content database: its name, whether its art is light (dark text goes on
 * it), and the image addresses, kept as one JSON text column.
 */
@Entity(tableName = "Background")
class Background(
    @PrimaryKey @JvmField val index: Int,
    @JvmField val name: String?,
    @JvmField val isLight: Boolean?,
    @JvmField val imgUrls: List<String>?
) {
    /** The names the theme screen reads the name and index under. */
    val theme: String? get() = name
    /**
     * Same value as the primary key index, so no two backgrounds share an id.
     */
    val id: Int get() = index
}
