// Stand-in for the Google Mobile Ads SDK's version info parcel.
package com.google.android.gms.internal.ads;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The SDK version an overlay was built by (a, SafeParcel field 2).
 */
public final class zzcjf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzcjf> CREATOR = new Parcelable.Creator<zzcjf>() {
        @Override
        public zzcjf createFromParcel(Parcel parcel) {
            int end = validateObjectHeader(parcel);
            String a = null;
            while (parcel.dataPosition() < end) {
                int header = readHeader(parcel);
                if (getFieldId(header) == 2) {
                    a = createString(parcel, header);
                } else {
                    skipUnknownField(parcel, header);
                }
            }
            ensureAtEnd(parcel, end);
            return new zzcjf(a);
        }

        @Override
        public zzcjf[] newArray(int size) {
            return new zzcjf[size];
        }
    };

    public final String a;

    public zzcjf(String a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, a, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
