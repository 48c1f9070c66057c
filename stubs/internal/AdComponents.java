// Stand-in for the Google Mobile Ads SDK's shared components holder.
package internal;

public final class AdComponents {
    public static final AdComponents INSTANCE = new AdComponents();

    public final DisplayUtils displayUtils = new DisplayUtils();
}
