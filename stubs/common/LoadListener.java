// Stand-in for the Google Mobile Ads SDK's load listener.
package common;

import com.google.android.gms.internal.ads.zzelj;

public interface LoadListener {
    void onLoaded();

    void onError(zzelj error);
}
