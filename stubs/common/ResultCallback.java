// Stand-in for the Google Mobile Ads SDK's result callback of an asynchronous call.
package common;

public interface ResultCallback extends FailureListener {
    void onSuccess(Object result);
}
