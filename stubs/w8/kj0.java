// Stand-in for a Google Mobile Ads SDK interface: hands out its mo, or null.
package w8;

public interface kj0 {
    mo zza_3();
}
