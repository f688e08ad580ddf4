/*
 * Holds a project's summary fields and parcels them so they can be passed between Android
 * components. The strings go through writeString and readString in a fixed order, and the nullable
 * State is written as a 0 or 1 flag followed, when present, by the State's own fields inline.
 */
package gal.xunta.parciu.domain

import android.os.Parcel
import android.os.Parcelable

data class Project(
        val id: Long,
        val title: String?,
        val descriptionShort: String?,
        var coverPhoto: String?,
        val createdDate: String?,
        val state: State?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Project> {
            override fun createFromParcel(parcel: Parcel) = Project(
                    id = parcel.readLong(),
                    title = parcel.readString(),
                    descriptionShort = parcel.readString(),
                    coverPhoto = parcel.readString(),
                    createdDate = parcel.readString(),
                    state = if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Project>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(descriptionShort)
        parcel.writeString(coverPhoto)
        parcel.writeString(createdDate)

        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }
    }
}
