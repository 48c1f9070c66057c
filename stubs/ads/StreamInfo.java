// Stand-in for the Google Mobile Ads SDK's bundled FLAC stream info.
package ads;

/**
 * What a FLAC stream header declares, for checking frame headers against it.
 */
public final class StreamInfo {
    public final int channels;
    /** The frame-header code of the stream's bits per sample. */
    public final int bitDepthCode;
    public final int maxBlockSize;
    public final int sampleRate;
    /** The frame-header code of the stream's sample rate. */
    public final int sampleRateCode;

    public StreamInfo(int channels, int bitDepthCode, int maxBlockSize, int sampleRate, int sampleRateCode) {
        this.channels = channels;
        this.bitDepthCode = bitDepthCode;
        this.maxBlockSize = maxBlockSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = sampleRateCode;
    }
}
