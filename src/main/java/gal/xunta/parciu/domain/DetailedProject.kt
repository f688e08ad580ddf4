/*
 * Holds a project's full details and lets it travel through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two must change together. The nullable state and ambit list each get an int flag
 * first (0 for null, 1 for present). The ambit list also gets its size. Nested State and Ambit
 * objects are written inline by their own writeToParcel and read back through their CREATORs.
 */
package gal.xunta.parciu.domain

import android.os.Parcelable

/**
 * Domain model class for a Detailed Project
 *
 * Also implements the Parcelable contract so objects of this type can be written to and
 * restored from a Parcel.
 */
data class DetailedProject(
    val id: Long,
    val title: String?,
    val descriptionFull: String?,
    val coverPhoto: String?,
    val createdDate: String?,
    val state: State?,
    val ambits: List<Ambit>?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailedProject> = object : Parcelable.Creator<DetailedProject> {
            override fun createFromParcel(parcel: android.os.Parcel): DetailedProject {
                return DetailedProject(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else run {
                        // The size comes right after the presence flag; for example flag 1, size
                        // 2, then two Ambit records read one after another.
                        val size = parcel.readInt()
                        val list = ArrayList<Ambit>(size)
                        for (i in 0 until size) {
                            list += Ambit.CREATOR.createFromParcel(parcel)
                        }
                        list
                    })
            }

            override fun newArray(size: Int): Array<DetailedProject?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(descriptionFull)
        parcel.writeString(coverPhoto)
        parcel.writeString(createdDate)

        // Flag 0 alone means no state; flag 1 means a State record follows inline for
        // State.CREATOR to consume.
        if (state == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            state.writeToParcel(parcel, flags)
        }

        // Writes the flag, then the size, then each Ambit record, matching the loop in
        // createFromParcel.
        if (ambits == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ambits.size)
            for (ambit in ambits) {
                ambit.writeToParcel(parcel, flags)
            }
        }
    }
}
