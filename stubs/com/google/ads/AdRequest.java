// Stand-in for the Google Mobile Ads SDK's legacy AdRequest (its enums only).
package com.google.ads;

/**
 * The request enums the mediation code maps.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public enum Gender {
        UNKNOWN, MALE, FEMALE
    }

    /** In this order, so MiscUtils.errorCodeToInt maps ordinals to the SDK's int codes. */
    public enum ErrorCode {
        INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
    }
}
