// Stand-in for the Google Mobile Ads SDK's interstitial background settings parcel.
package com.google.android.gms.ads.internal;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Overlay background settings: n blur on, o blur radius, p id of the cached bitmap (SafeParcel
 * fields 2 to 4).
 */
public final class zzj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new Parcelable.Creator<zzj>() {
        @Override
        public zzj createFromParcel(Parcel parcel) {
            int end = validateObjectHeader(parcel);
            boolean n = false;
            float o = 0f;
            int p = 0;
            while (parcel.dataPosition() < end) {
                int header = readHeader(parcel);
                switch (getFieldId(header)) {
                    case 2 -> n = readBoolean(parcel, header);
                    case 3 -> o = readFloat(parcel, header);
                    case 4 -> p = readInt(parcel, header);
                    default -> skipUnknownField(parcel, header);
                }
            }
            ensureAtEnd(parcel, end);
            return new zzj(n, o, p);
        }

        @Override
        public zzj[] newArray(int size) {
            return new zzj[size];
        }
    };

    public final boolean n;
    public final float o;
    public final int p;

    public zzj(boolean n, float o, int p) {
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 2, n);
        SafeParcelWriter.writeFloat(dest, 3, o);
        SafeParcelWriter.writeInt(dest, 4, p);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
