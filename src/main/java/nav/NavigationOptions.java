package nav;

/**
 * How one navigation request treats the back stack. A popUpToRoute, when set, names the
 * destination to pop up to instead of popUpToId (-1 for none).
 */
public final class NavigationOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpToId;
    public final String popUpToRoute;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;

    NavigationOptions(Builder builder) {
        singleTop = builder.singleTop;
        restoreState = builder.restoreState;
        popUpToId = builder.popUpToId;
        popUpToRoute = builder.popUpToRoute;
        popUpToInclusive = builder.popUpToInclusive;
        popUpToSaveState = builder.popUpToSaveState;
    }

    public static final class Builder {
        public boolean singleTop;
        public boolean restoreState;
        public int popUpToId = -1;
        public String popUpToRoute;
        public boolean popUpToInclusive;
        public boolean popUpToSaveState;

        /**
         * Pops up to the destination with this id, clearing any route set before.
         */
        public Builder setPopUpTo(int id, boolean inclusive) {
            popUpToId = id;
            popUpToRoute = null;
            popUpToInclusive = inclusive;
            popUpToSaveState = false;
            return this;
        }

        public NavigationOptions build() {
            return new NavigationOptions(this);
        }
    }
}
