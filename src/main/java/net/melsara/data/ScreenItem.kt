/*
 * A Parcelable bundle for one main-screen entry: two strings, a category code, an index, an
 * optional Category and a required LocalContent. The parcel layout is the strings, then the two
 * ints, then a 0/1 flag with the category, then contentData with no flag. createFromParcel must
 * read the fields in exactly that order. equals and hashCode cover all six fields.
 */
package net.melsara.data

import android.os.Parcel
import android.os.Parcelable
import net.melsara.category.CategoryViewModel
import net.melsara.room.model.Category
import net.melsara.room.model.LocalContent

class ScreenItem(
    val adContent: String = "",
    val videoContent: String = "",
    val screenCategoryCode: Int = CategoryViewModel.CODE_CATEGORY_ELSE,
    val randomIndex : Int = -1,
    val category: Category? = null,
    val contentData: LocalContent,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adContent)
        parcel.writeString(videoContent)
        parcel.writeInt(screenCategoryCode)
        parcel.writeInt(randomIndex)
        // the nullable category is preceded by a 0/1 presence flag
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        // contentData is non-null, so it is written with no presence flag, and the reader always
        // builds a LocalContent.
        contentData.writeToParcel(parcel, flags)
    }

    /** The names the main screen's code reads these two under. */
    val localContent: LocalContent get() = contentData
    val categoryCode: Int get() = screenCategoryCode

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScreenItem

        if (adContent != other.adContent) return false
        if (videoContent != other.videoContent) return false
        if (screenCategoryCode != other.screenCategoryCode) return false
        if (randomIndex != other.randomIndex) return false
        if (category != other.category) return false
        if (contentData != other.contentData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adContent.hashCode()
        result = 31 * result + videoContent.hashCode()
        // The ints are mixed in directly. With both strings empty, which hash to 0, the result is
        // the code. The default randomIndex of -1 then makes it 31 × code − 1.
        result = 31 * result + screenCategoryCode
        result = 31 * result + randomIndex
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + contentData.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScreenItem(adContent=$adContent, videoContent=$videoContent, screenCategoryCode=$screenCategoryCode, randomIndex=$randomIndex, category=$category, contentData=$contentData)"
    }

    companion object CREATOR : Parcelable.Creator<ScreenItem> {
        override fun createFromParcel(parcel: Parcel): ScreenItem {
            // The !! holds for parcels this class wrote, because both strings are non-null Kotlin
            // Strings and are never written as null.
            return ScreenItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                LocalContent.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ScreenItem?> {
            return arrayOfNulls(size)
        }
    }
}
