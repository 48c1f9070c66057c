// Stand-in for the Google Mobile Ads SDK's ad request parcel.
package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * The user details of an ad request: l birthday in epoch millis, n gender code (1 male, 2
 * female), o keywords (may be null).
 */
public final class zzbfd {
    public final long l;
    public final int n;
    public final List<String> o;

    public zzbfd(long l, int n, List<String> o) {
        this.l = l;
        this.n = n;
        this.o = o;
    }
}
