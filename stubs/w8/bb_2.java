// Stand-in for a Google Mobile Ads SDK interface: lists its ab_2 parts.
package w8;

public interface bb_2 {
    ab_2[] zza();
}
