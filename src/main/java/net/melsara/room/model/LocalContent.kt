/*
 * Pairs a Content with the subject, category and index codes it was found under, and carries the
 * whole bundle as one Parcelable by writing the three codes and then letting Content append its
 * own fields to the same parcel.
 */
package net.melsara.room.model

import android.os.Parcel
import android.os.Parcelable

class LocalContent(val subjectCode: Int?,
                   val categoryCode: Int?,
                   val contentIndex: Int?,
                   val content: Content) : Parcelable {
    // custom
    override fun equals(other: Any?): Boolean = when {
        // The content check calls Content.equals, so a differing contentIndex inside the Content
        // makes two LocalContent objects unequal.
        this === other -> true
        other !is LocalContent -> false
        this.subjectCode != other.subjectCode -> false
        this.categoryCode != other.categoryCode -> false
        this.contentIndex != other.contentIndex -> false
        this.content != other.content -> false
        else -> true
    }

    // custom
    override fun hashCode(): Int {
        // Starts from subjectCode, or 0 when it is null; the embedded Content adds its own hash as
        // the last term.
        var result = subjectCode?.hashCode() ?: 0
        result = 31 * result + (categoryCode ?: 0)
        result = 31 * result + (contentIndex ?: 0)
        result = 31 * result + content.hashCode()
        return result
    }

    /** The names the screens read: the content type is the subject code (1 affirmation, 2 quote). */
    val type: Int? get() = subjectCode
    val contentType: Int? get() = subjectCode
    val categoryId: Int? get() = categoryCode

    override fun describeContents(): Int = 0

    override fun toString(): String = "LocalContent(" +
            "subject_code=$subjectCode, " +
            "category_code=$categoryCode, " +
            "content_index=$contentIndex, " +
            "content=$content)"

    /**
     * Three flagged ints come first with no length marker before the Content, so the creator must
     * consume exactly these before handing the parcel on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (subjectCode == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(subjectCode)
                }
                if (categoryCode == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(categoryCode)
                }
                if (contentIndex == null) out.writeInt(0)
                else {
                    out.writeInt(1)
                    out.writeInt(contentIndex)
                }
                content.writeToParcel(out, flags)
    }

    private class LocalContentCreator : Parcelable.Creator<LocalContent> {
        /**
         * Content.CREATOR continues from the parcel's current position, right after the third
         * code.
         */
        override fun createFromParcel(parcel: Parcel): LocalContent = LocalContent(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                Content.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<LocalContent?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LocalContent> = LocalContentCreator()
    }

}
