// Stand-in for the Google Mobile Ads SDK's value supplier.
package ads;

public interface ValueSupplier {
    Object get();
}
