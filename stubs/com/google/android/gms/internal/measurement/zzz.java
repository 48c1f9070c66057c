// Stand-in for Firebase measurement's initialization parameters parcel.
package com.google.android.gms.internal.measurement;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.MeasurementParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Holds its constructor values, written as SafeParcel fields 1 to 8 in constructor order.
 */
public final class zzz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzz> CREATOR = new MeasurementParcelCreator();

    public final long a, b;
    public final boolean c;
    public final String d, e, f;
    public final Bundle g;
    public final String h;

    public zzz(long a, long b, boolean c, String d, String e, String f, Bundle g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeLong(dest, 1, a);
        writeLong(dest, 2, b);
        writeBoolean(dest, 3, c);
        writeString(dest, 4, d, false);
        writeString(dest, 5, e, false);
        writeString(dest, 6, f, false);
        writeBundle(dest, 7, g, false);
        writeString(dest, 8, h, false);
        finishObjectHeader(dest, start);
    }
}
