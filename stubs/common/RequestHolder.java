// Stand-in for the Google Mobile Ads SDK's holder of a request.
package common;

public final class RequestHolder {
}
