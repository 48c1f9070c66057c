package viewcompat;

/**
 * A view's running property animation, as ViewSupport keeps it per view.
 */
public final class ViewAnimation {
}
