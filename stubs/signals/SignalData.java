// Stand-in for the Google Mobile Ads SDK's collected signals.
package signals;

public final class SignalData {
}
