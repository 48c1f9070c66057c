// Stand-in for the Google Mobile Ads SDK's image utilities; BlurBackgroundTask only checks that
// they are present and blurs by itself.
package adsupport;

public final class ImageUtils {
}
