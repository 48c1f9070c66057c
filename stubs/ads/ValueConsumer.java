// Stand-in for the Google Mobile Ads SDK's value consumer.
package ads;

public interface ValueConsumer {
    void accept(Object value);
}
