package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A text the user wrote (table MyContent): main text (title), second line (subTitle), up to five
 * images, filed under one of the "my" category codes.
 */
@Entity(tableName = "MyContent")
class UserSetting(
    @PrimaryKey var id: Int = 0,
    val contentIndex: Int? = null,
    var categoryCode: Int,
    var title: String,
    var subTitle: String? = null,
    var image1: String? = null,
    var image2: String? = null,
    var image3: String? = null,
    var image4: String? = null,
    var image5: String? = null,
    val enable: Int = 1,
    var registeredDate: Long
) : Serializable {
    /** The name the main screen reads the id under. */
    val screenId: Int get() = id
    /**
     * Each image alias returns its slot unchanged, firstImage as image1 through fifthImage as
     * image5; any of them may be null.
     */
    val firstImage: String? get() = image1
    val secondImage: String? get() = image2
    val thirdImage: String? get() = image3
    val fourthImage: String? get() = image4
    val fifthImage: String? get() = image5
    /** The names the saved-list rows read the text and date under. */
    val mainContent: String get() = title
    val subContent: String? get() = subTitle
    /**
     * regDate here is a non-null Long, unlike regDate on UserContent.
     */
    val regDate: Long get() = registeredDate
}
