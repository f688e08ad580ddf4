/*
 * Holds one polygon's identity, measurements, boundary points and two lists of ground types, and
 * flattens them into an Android Parcel so the object can be passed between components.
 * writeToParcel and CREATOR.createFromParcel mirror each other field by field: id, title, surface,
 * percentage, geometry, groundTypes, groundTypesSiose, then countParcels. Each nullable non-string
 * field is preceded by an int flag, 0 for null and 1 for present, and each list also writes its
 * size after the flag. The reader must consume values in exactly the order the writer produced
 * them, so any field change has to be made on both sides.
 */
package gal.xunta.parciu.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class Polygon(
        val id: Long,
        val title: String?,
        val surface: Long?,
        val percentage: Double?,
        val geometry: List<LatLng>?,
        val groundTypes: List<GroundType>?,
        val groundTypesSiose: List<GroundType>?,
        val countParcels: Long?
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object: Parcelable.Creator<Polygon> {
            override fun createFromParcel(parcel: Parcel) = Polygon(
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    with(parcel) {
                        // Reads the presence flag and then the element count, so a list of three
                        // points arrives as 1, then 3, then three parcelables.
                        if (readInt() == 0) null else readInt().let { count ->
                            ArrayList<LatLng?>(count).apply {
                                for (i in 0 until count) {
                                    // Each point was written with writeParcelable, which stores a
                                    // class name before the data, so it is read back with
                                    // readParcelable and this class's loader.
                                    add(parcel.readParcelable(Polygon::class.java.classLoader))
                                }
                            } as List<LatLng>
                        }
                    },
                    with(parcel) {
                        if (readInt() == 0) null else readInt().let { count ->
                            ArrayList<GroundType>(count).apply {
                                for (i in 0 until count) {
                                    // Ground types were written by calling writeToParcel directly,
                                    // with no class header, so they are rebuilt straight through
                                    // GroundType.CREATOR.
                                    add(GroundType.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    with(parcel) {
                        if (readInt() == 0) null else readInt().let { count ->
                            ArrayList<GroundType>(count).apply {
                                for (i in 0 until count) {
                                    add(GroundType.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<Polygon>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // A null surface writes a single 0, while a surface of 1200 writes 1 followed by 1200 as a
        // long.
        if (surface == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(surface)
        }

        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentage)
        }

        if (geometry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size has to come before the elements because the reader uses it to know how many
            // entries to read.
            parcel.writeInt(geometry.size)
            for (latLng in geometry) {
                parcel.writeParcelable(latLng, flags)
            }
        }

        if (groundTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groundTypes.size)
            for (groundType in groundTypes) {
                groundType.writeToParcel(parcel, flags)
            }
        }

        if (groundTypesSiose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groundTypesSiose.size)
            for (groundType in groundTypesSiose) {
                groundType.writeToParcel(parcel, flags)
            }
        }

        if (countParcels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(countParcels)
        }
    }
}
