package pages;

/**
 * Receives the position of the page a pager has settled on.
 */
public interface PagePresenter {
    void onPositionSelected(int position);
}
