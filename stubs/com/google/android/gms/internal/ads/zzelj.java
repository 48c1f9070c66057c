// Stand-in for the Google Mobile Ads SDK's load error.
package com.google.android.gms.internal.ads;

/**
 * A failed load: a is the error code, the message says what failed.
 */
public final class zzelj extends Exception {
    public final int a;

    public zzelj(int a, String message) {
        super(message);
        this.a = a;
    }
}
