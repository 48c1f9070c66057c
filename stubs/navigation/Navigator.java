// Stand-in for the Google Mobile Ads SDK's navigator that callbacks are registered for.
package navigation;

public final class Navigator {
}
