// Stand-in for the Google Mobile Ads SDK's failure callback.
package common;

public interface FailureListener {
    void onFailure(Throwable error);
}
