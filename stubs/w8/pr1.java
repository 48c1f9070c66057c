// Stand-in for the Google Mobile Ads SDK's ad size type.
package w8;

public interface pr1 {
}
