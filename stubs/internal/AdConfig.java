// Stand-in for the Google Mobile Ads SDK's configuration holder.
package internal;

public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public final AdFlags flags = new AdFlags();
}
