package net.melsara.room.userModel

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class History(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val item_id: Int,
    val category_code: Int,
    val reg_date: Long
) : Parcelable {

    /**
     * Not a Room column and never written to the Parcel, so it is null again after
     * createFromParcel.
     */
    @Ignore
    var displayId: Int? = null

    /**
     * The fields are read as id, item_id, category_code, reg_date, the same order writeToParcel
     * uses; reordering one side shifts every value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(item_id)
        parcel.writeInt(category_code)
        parcel.writeLong(reg_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            return History(parcel)
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
