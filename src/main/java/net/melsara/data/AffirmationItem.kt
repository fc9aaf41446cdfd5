/*
 * A Parcelable holder for one affirmation row that combines an optional title, a UserSetting, a
 * Content, a History and a changeable UserContent. writeToParcel and CREATOR.createFromParcel must
 * use the same field order: title, the setting as a Serializable, then content and history each
 * behind an int presence flag, then property as a Serializable. equals and hashCode cover all five
 * fields by value.
 */
package net.melsara.data

import android.os.Parcel
import android.os.Parcelable
import lib.page.core.UserContent
import lib.page.core.UserSetting
import net.melsara.room.model.Content
import net.melsara.room.userModel.History

class AffirmationItem(
    val title: String? = null,
    val myContent: UserSetting? = null,
    val content: Content? = null,
    val history: History? = null,
    var property: UserContent? = null
) : Parcelable {

    /** The names the list rows read the user's mark and own text under. */
    var userContent: UserContent?
        get() = property
        set(value) { property = value }
    /**
     * Unlike userContent it has no setter, so the setting can only come in through the
     * constructor.
     */
    val setting: UserSetting? get() = myContent

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeSerializable(myContent)
        // nullable parcelables are preceded by a 0/1 presence flag
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The fields are written inline, with no class name, so the reader must call
            // Content.CREATOR directly rather than readParcelable.
            content.writeToParcel(parcel, flags)
        }
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            history.writeToParcel(parcel, flags)
        }
        // property is a var, so the value it holds when writing is what gets sent.
        parcel.writeSerializable(property)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because property takes part here and in hashCode, reassigning it while the item is a hash
     * key makes the item unfindable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AffirmationItem

        if (title != other.title) return false
        if (myContent != other.myContent) return false
        if (content != other.content) return false
        if (history != other.history) return false
        if (property != other.property) return false

        return true
    }

    override fun hashCode(): Int {
        // With title "a" (hash 97) and every other field null, the result is 97 × 31⁴ = 89581537.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (myContent?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (history?.hashCode() ?: 0)
        result = 31 * result + (property?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AffirmationItem(title=$title, myContent=$myContent, content=$content, history=$history, property=$property)"
    }

    companion object CREATOR : Parcelable.Creator<AffirmationItem> {
        override fun createFromParcel(parcel: Parcel): AffirmationItem {
            // The arguments are read in the order they were written, and each readInt uses up the
            // presence flag before its nested object.
            return AffirmationItem(
                parcel.readString(),
                parcel.readSerializable() as UserSetting?,
                if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else History.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as UserContent?
            )
        }

        override fun newArray(size: Int): Array<AffirmationItem?> {
            return arrayOfNulls(size)
        }
    }

}
