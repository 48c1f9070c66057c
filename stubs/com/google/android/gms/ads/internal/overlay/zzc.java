// Stand-in for the Google Mobile Ads SDK's ad launcher intent info parcel.
package com.google.android.gms.ads.internal.overlay;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import ads.overlay.AdOverlayInfoCreator;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Holds its constructor values, written as SafeParcel fields 2 to 11 in constructor order.
 */
public final class zzc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzc> CREATOR = new AdOverlayInfoCreator();

    public final String a, b, c, d, e, f, g;
    public final Intent h;
    public final IBinder i;
    public final boolean j;

    public zzc(String a, String b, String c, String d, String e, String f, String g, Intent h, IBinder i, boolean j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 2, a, false);
        writeString(dest, 3, b, false);
        writeString(dest, 4, c, false);
        writeString(dest, 5, d, false);
        writeString(dest, 6, e, false);
        writeString(dest, 7, f, false);
        writeString(dest, 8, g, false);
        writeParcelable(dest, 9, h, flags, false);
        writeIBinder(dest, 10, i, false);
        writeBoolean(dest, 11, j);
        finishObjectHeader(dest, start);
    }
}
