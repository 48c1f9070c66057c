// Stand-in for the Google Mobile Ads SDK's bundled FLAC sample number holder.
package ads;

/**
 * Receives the first sample number of a matched frame.
 */
public final class SampleNumberHolder {
    public long sampleNumber;
}
