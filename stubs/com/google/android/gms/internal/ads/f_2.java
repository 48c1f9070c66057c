// Stand-in for the Google Mobile Ads SDK's ad size choices.
package com.google.android.gms.internal.ads;

import w8.pr1;

/**
 * The sizes BitmapLoader.resolveAdSize picks from.
 */
public enum f_2 implements pr1 {
    a, c, e
}
