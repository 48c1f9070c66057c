// Stand-in for the Google Mobile Ads SDK's handle of a running request.
package common;

public final class RequestHandle {
}
