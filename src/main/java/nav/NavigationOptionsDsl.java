package nav;

/**
 * What a navigation options block sets; MiscUtils.buildRequestOptions copies it into builder.
 */
public final class NavigationOptionsDsl {
    public final NavigationOptions.Builder builder = new NavigationOptions.Builder();
    public boolean singleTop;
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean inclusive;
}
