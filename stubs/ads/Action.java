// Stand-in for the Google Mobile Ads SDK's action interface.
package ads;

public interface Action {
    void perform();
}
