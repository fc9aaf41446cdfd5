/*
 * Holds one content row with its main and sub texts, five image fields and an enable value, plus a
 * contentIndex that lives only in memory and in parcels, not in the table. Values cross component
 * boundaries through writeToParcel and ContentCreator, which share a fixed field order, and
 * LocalContent writes and reads this same layout inside its own parcels.
 */
package net.melsara.room.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Public JvmField fields with a primary key on id; the Ignore on contentIndex keeps it out of the
 * table's columns.
 */
@Entity
class Content(
        @PrimaryKey
        @JvmField var id: Int,
        @JvmField var mainContent: String?,
        @JvmField var subContent1: String?,
        @JvmField var image1: String?,
        @JvmField var image2: String?,
        @JvmField var image3: String?,
        @JvmField var image4: String?,
        @JvmField var image5: String?,
        @JvmField var enable: Int?,
        @Ignore
        var contentIndex: Int?
) : Parcelable {
    /**
     * Sets contentIndex to 1 whenever a Content is built without one.
     */
    @Ignore
    constructor(id: Int,
                main_content: String?, sub_content1: String?,
                image1: String?, image2: String?, image3: String?, image4: String?,
                image5: String?, enable: Int?)
            : this(id, main_content, sub_content1, image1, image2, image3, image4, image5, enable, 1)

    /**
     * Chains through the nine-argument constructor, so a new instance has id 0, every string and
     * enable null, and contentIndex 1.
     */
    constructor() : this(0, null, null, null, null, null, null, null, null)

    // custom
    override fun equals(other: Any?):Boolean = when {
        // Compares contentIndex too, so two objects holding the same table row differ when their
        // in-memory index differs.
        this === other -> true
        other !is Content -> false
        this.id != other.id -> false
        this.mainContent != other.mainContent -> false
        this.subContent1 != other.subContent1 -> false
        this.image1 != other.image1 -> false
        this.image2 != other.image2 -> false
        this.image3 != other.image3 -> false
        this.image4 != other.image4 -> false
        this.image5 != other.image5 -> false
        this.enable != other.enable -> false
        this.contentIndex != other.contentIndex -> false
        else -> true
    }

    // custom
    override fun hashCode(): Int {
        // Mirrors equals field for field; a null enable or contentIndex adds 0 just as the value 0
        // would.
        var result = id.hashCode()
        result = 31 * result + (mainContent?.hashCode() ?: 0)
        result = 31 * result + (subContent1?.hashCode() ?: 0)
        result = 31 * result + (image1?.hashCode() ?: 0)
        result = 31 * result + (image2?.hashCode() ?: 0)
        result = 31 * result + (image3?.hashCode() ?: 0)
        result = 31 * result + (image4?.hashCode() ?: 0)
        result = 31 * result + (image5?.hashCode() ?: 0)
        result = 31 * result + (enable ?: 0)
        result = 31 * result + (contentIndex ?: 0)
        return result
    }

    /** The names the screens read the id and the two texts under. */
    val screenId: Int get() = id
    val text: String? get() = mainContent
    val description: String? get() = subContent1

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "Content(id=$id, main_content=$mainContent, sub_content1=$subContent1, image1=$image1, image2=$image2, image3=$image3, image4=$image4, image5=$image5, enable=$enable, content_index=$contentIndex)"
    }

    /**
     * Writes id, the seven strings in declaration order, then enable and contentIndex each as flag
     * 0, or as flag 1 plus the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.id)
                out.writeString(this.mainContent)
                out.writeString(this.subContent1)
                out.writeString(this.image1)
                out.writeString(this.image2)
                out.writeString(this.image3)
                out.writeString(this.image4)
                out.writeString(this.image5)
                if (enable == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(this.enable!!)
                }
                if (contentIndex == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(this.contentIndex!!)
                }
    }

    private class ContentCreator : Parcelable.Creator<Content> {
        /**
         * Reads in writeToParcel's order; a parcel from the no-argument constructor comes back
         * with contentIndex 1 and enable null.
         */
        override fun createFromParcel(parcel: Parcel): Content = Content(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
                )

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
    companion object {
        /**
         * Also used by LocalContentCreator to read the embedded Content.
         */
        @JvmField val CREATOR: Parcelable.Creator<Content> = ContentCreator()
    }
}
