// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel.
package com.google.android.gms.ads.internal.overlay;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

import ads.overlay.AdOverlayInfoParcelCreator;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.ads.zzcjf;

/**
 * What an overlay shows. Holds its constructor values, written as SafeParcel fields 2 to 27 in
 * constructor order (15 unused); y is the background settings.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoParcelCreator();

    public final zzc k;
    public final IBinder l, m, n, o;
    public final String p;
    public final boolean q;
    public final String r;
    public final IBinder s;
    public final int t, u;
    public final String v;
    public final zzcjf w;
    public final String x;
    public final zzj y;
    public final IBinder z;
    public final String A;
    public final IBinder B, C, D, E;
    public final String F, G;
    public final IBinder H, I;

    public AdOverlayInfoParcel(zzc k, IBinder l, IBinder m, IBinder n, IBinder o, String p, boolean q, String r, IBinder s, int t, int u, String v, zzcjf w, String x, zzj y, IBinder z, String A, IBinder B, IBinder C, IBinder D, IBinder E, String F, String G, IBinder H, IBinder I) {
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeParcelable(dest, 2, k, flags, false);
        writeIBinder(dest, 3, l, false);
        writeIBinder(dest, 4, m, false);
        writeIBinder(dest, 5, n, false);
        writeIBinder(dest, 6, o, false);
        writeString(dest, 7, p, false);
        writeBoolean(dest, 8, q);
        writeString(dest, 9, r, false);
        writeIBinder(dest, 10, s, false);
        writeInt(dest, 11, t);
        writeInt(dest, 12, u);
        writeString(dest, 13, v, false);
        writeParcelable(dest, 14, w, flags, false);
        writeString(dest, 16, x, false);
        writeParcelable(dest, 17, y, flags, false);
        writeIBinder(dest, 18, z, false);
        writeString(dest, 19, A, false);
        writeIBinder(dest, 20, B, false);
        writeIBinder(dest, 21, C, false);
        writeIBinder(dest, 22, D, false);
        writeIBinder(dest, 23, E, false);
        writeString(dest, 24, F, false);
        writeString(dest, 25, G, false);
        writeIBinder(dest, 26, H, false);
        writeIBinder(dest, 27, I, false);
        finishObjectHeader(dest, start);
    }
}
