/*
 * Rebuilds a zzz object from a parcel in the field-id format read by SafeParcelReader.
 * createFromParcel reads the header to find where the object ends, takes fields in whatever order
 * they appear and stores each by its id, then passes all eight values to the zzz constructor.
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzz;

public final class MeasurementParcelCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
        // This is the end position of the object in the parcel. The loop and ensureAtEnd both
        // check against it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields never present in the parcel keep these defaults: 0, false or null.
        long firstLong = 0;
        long secondLong = 0;
        boolean flag = false;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String lastString = null;
        // read each field by its id until the end of the object is reached
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, and those are switched on
            // here; the full header is still passed to each reader.
            switch ((char) header) {
                case 1:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Id 8 fills the last constructor argument.
                case 8:
                    lastString = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids outside 1 to 8 are passed to skipUnknownField rather than stored, so the loop
                // still reaches the end.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzz(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, lastString);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}
