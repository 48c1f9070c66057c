// Stand-in for a Google Mobile Ads SDK type: the kind of part a bb_2 lists.
package w8;

public interface ab_2 {
}
