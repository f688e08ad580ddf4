/*
 * A point with location, measurement, ground-type, plot and action data that can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes id, title, surface, percentage, comment,
 * geometry, ground types, plot and action in that order. createFromParcel reads them in the same
 * order, so a change to one side needs the same change to the other. Nullable numbers and nested
 * objects each get a 0/1 int flag first. The ground-type list also carries its size, and nested
 * objects are written inline by their own writeToParcel.
 */
package gal.xunta.parciu.domain

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * Domain model class for a Point. An entity which holds geographic information as well as
 * information about an action at a specific location
 *
 * Also implements the Parcelable contract so objects of this type can be written to and
 * restored from a Parcel.
 */
data class Point(
    val id: Long,
    val title: String?,
    val surface: Long?,
    val percentage: Double?,
    val comment: String?,
    val geometry: LatLng?,
    val groundTypes: List<GroundType>?,
    val parcel: Parcel?,
    val action: Action?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Point> = object : Parcelable.Creator<Point> {
            // Every readInt here consumes a presence flag written by writeToParcel; the call order
            // inside the constructor call sets the read order.
            override fun createFromParcel(parcel: android.os.Parcel): Point {
                return Point(
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readParcelable(Point::class.java.classLoader),
                    if (parcel.readInt() == 0) null else run {
                        // Only reached when the flag is 1; for example 1, 3, then three GroundType
                        // records.
                        val size = parcel.readInt()
                        val list = ArrayList<GroundType>(size)
                        for (i in 0 until size) {
                            list += GroundType.CREATOR.createFromParcel(parcel)
                        }
                        list
                    },
                    if (parcel.readInt() == 0) null else Parcel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Point?> {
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
        // A surface of 500 is written as 1 then 500; null writes only 0, so the reader skips
        // readLong.
        if (surface == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(surface)
        }
        if (percentage == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(percentage)
        }
        parcel.writeString(comment)
        // LatLng goes through writeParcelable, which marks null itself, so it needs no flag; the
        // reader resolves it with Point's class loader.
        parcel.writeParcelable(geometry, flags)

        if (groundTypes == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(groundTypes.size)
            for (groundType in groundTypes) {
                groundType.writeToParcel(parcel, flags)
            }
        }

        // this.parcel is the plot field; the bare name parcel here is the android.os.Parcel
        // parameter.
        if (this.parcel == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            this.parcel.writeToParcel(parcel, flags)
        }

        // Action is flagged and then written inline, and read back by Action.CREATOR.
        if (action == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
    }
}
