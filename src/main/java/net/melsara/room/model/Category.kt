/*
 * Holds one category row as a Room entity keyed by categoryCode and lets it travel between Android
 * components as a Parcelable. writeToParcel and CategoryCreator must write and read the same
 * fields in the same order, with each nullable Int preceded by a presence flag; equals and
 * hashCode both cover all seven fields.
 */
package net.melsara.room.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Category(
    @PrimaryKey
    val categoryCode: Int,
    val categoryIndex: Int?,
    var categoryName: String?,
    val version: Int?,
    val enable: Int?,
    val subjectCode: Int?,
    var bigCategoryCode: String?) : Parcelable {

    /**
     * Fills subjectCode with 0 rather than null and bigCategoryCode with null, so a category built
     * this way still writes a flag and a value for subjectCode.
     */
    constructor(
            categoryCode: Int,
            categoryIndex: Int?,
            categoryName: String?,
            version: Int?,
            enable: Int?)
            : this(categoryCode, categoryIndex, categoryName, version, enable, 0, null)

    // custom
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Category -> false
        this.categoryCode != other.categoryCode -> false
        this.categoryIndex != other.categoryIndex -> false
        this.categoryName != other.categoryName -> false
        this.version != other.version -> false
        this.enable != other.enable -> false
        this.subjectCode != other.subjectCode -> false
        this.bigCategoryCode != other.bigCategoryCode -> false
        else -> true
    }

    // custom
    override fun hashCode(): Int {
        // Null ints and null strings add 0, so null and 0 hash alike though equals tells them
        // apart; with categoryCode 1 and every other field null the result is 31^6 = 887503681.
        var result = categoryCode.hashCode()
        result = 31 * result + (categoryIndex ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (version ?: 0)
        result = 31 * result + (enable ?: 0)
        result = 31 * result + (subjectCode ?: 0)
        result = 31 * result + (bigCategoryCode?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Category(" +
                    "category_code=$categoryCode, " +
                    "category_index=$categoryIndex, " +
                    "category_name=$categoryName, " +
                    "ver=$version, " +
                    "enable=$enable, " +
                    "subject_code=$subjectCode, " +
                    "big_category_code=$bigCategoryCode)"

    /**
     * Each nullable Int is written as flag 0 alone when null, or as flag 1 then the value;
     * writeString already handles null strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.categoryCode)
                if (categoryIndex == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(this.categoryIndex)
                }
                out.writeString(this.categoryName)
                if (version == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(this.version)
                }
                if (enable == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(this.enable)
                }
                if (subjectCode == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(this.subjectCode!!)
                }
                out.writeString(this.bigCategoryCode)
    }

    private class CategoryCreator : Parcelable.Creator<Category> {
        /**
         * Kotlin evaluates arguments left to right, so each flag is read before its value and the
         * order matches writeToParcel field for field.
         */
        override fun createFromParcel(parcel: Parcel): Category = Category(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
    companion object {
        /**
         * Android looks up a static CREATOR field to rebuild parcels; JvmField exposes this one as
         * a plain static field.
         */
        @JvmField val CREATOR: Parcelable.Creator<Category> = CategoryCreator()
    }
}
