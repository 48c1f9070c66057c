// Stand-in for the Google Mobile Ads SDK's object pool.
package ads;

/**
 * A pool of at most maxSize reusable objects.
 */
public final class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
