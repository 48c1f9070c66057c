// Stand-in for Play services' ObjectWrapper.
package u8;

/**
 * Wraps an object (a) to pass it to a service.
 */
public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
