// Stand-in for a Google Mobile Ads SDK interface: hands a value to its implementer.
package w8;

public interface so0 {
    void e(Object value);
}
