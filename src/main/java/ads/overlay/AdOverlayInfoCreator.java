/*
 * Rebuilds a zzc from a SafeParcel-encoded Parcel. The header check yields the end offset, the
 * loop reads one tagged field at a time into locals, and the constructor then receives those
 * locals in field-id order. Fields absent from the parcel keep their defaults of null or false.
 * Ids the switch does not know are skipped, so a writer may omit fields or add extra ones without
 * breaking this reader.
 */
package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdOverlayInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's payload stops; every read in the loop
        // must finish before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Intent intent = null;
        IBinder iBinder = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    str7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Ids such as 1 or 12 land here; skipping consumes that field's payload, so the
                // next readInt lands on a header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the parse if the loop stopped anywhere other than end, rather than returning an
        // object built from a misaligned read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzc(str, str2, str3, str4, str5, str6, str7, intent, iBinder, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory that Parcelable uses for typed arrays; the array holds i elements, all
        // null.
        return new zzc[i];
    }
}
