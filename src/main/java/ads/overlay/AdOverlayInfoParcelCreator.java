/*
 * Decodes an AdOverlayInfoParcel from a SafeParcel-encoded Parcel with the same header-driven scan
 * as AdOverlayInfoCreator, nesting a zzc as field 2 through zzc.CREATOR. Each field id from 2 to
 * 27 except 15 has its own local, filled by a typed read. Once the payload is consumed, the locals
 * are passed positionally to the AdOverlayInfoParcel constructor. Fields missing from the parcel
 * stay null, false or 0, and unknown ids, including 15, are discarded.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzcjf;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's payload stops in the parcel; every read below must finish
        // before reaching it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzc zzc = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        IBinder iBinder3 = null;
        IBinder iBinder4 = null;
        String str = null;
        String str2 = null;
        IBinder iBinder5 = null;
        String str3 = null;
        zzcjf zzcjf = null;
        String str4 = null;
        zzj zzj = null;
        IBinder iBinder6 = null;
        String str5 = null;
        IBinder iBinder7 = null;
        IBinder iBinder8 = null;
        IBinder iBinder9 = null;
        IBinder iBinder10 = null;
        String str6 = null;
        String str7 = null;
        IBinder iBinder11 = null;
        IBinder iBinder12 = null;
        // These primitives fall back to false and 0 when the writer left out fields 8, 11 or 12.
        boolean flag = false;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    // createParcelable hands the nested payload to zzc.CREATOR; a zero-length
                    // field yields null instead.
                    zzc = (zzc) SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    iBinder3 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    iBinder4 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    // The boolean sits at id 8 between two strings, so it is passed to the
                    // constructor between str and str2, not at the end.
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    iBinder5 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    // Ids 11 and 12 are the only int fields; their order here must match the
                    // constructor's i then i2.
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 13:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    zzcjf = (zzcjf) SafeParcelReader.createParcelable(parcel, header, zzcjf.CREATOR);
                    break;
                // There is no case 15, so a field with that id falls to the default branch and is
                // discarded.
                case 16:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    zzj = (zzj) SafeParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                    break;
                case 18:
                    iBinder6 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 19:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 20:
                    iBinder7 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 21:
                    iBinder8 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 22:
                    iBinder9 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 23:
                    iBinder10 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 24:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    str7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 26:
                    iBinder11 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 27:
                    iBinder12 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    // Skipping an unknown id advances by the size in its header, which keeps the
                    // next readInt aligned on a field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the parse if the loop stopped anywhere other than end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, 2 through 27 without 15; reordering them would silently
        // swap same-typed values such as the many IBinders or strings.
        return new AdOverlayInfoParcel(zzc, iBinder, iBinder2, iBinder3, iBinder4, str, flag, str2, iBinder5, i, i2, str3, zzcjf, str4, zzj, iBinder6, str5, iBinder7, iBinder8, iBinder9, iBinder10, str6, str7, iBinder11, iBinder12);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdOverlayInfoParcel[i];
    }
}
