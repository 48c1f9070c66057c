package playback;

/**
 * What the music service asks of a player.
 */
public interface Playback {
    boolean isPlaying();

    boolean start();

    void pause();

    void setVolume(float volume);

    int duration();

    void seek(int whereto);

    PlaybackCallbacks getCallbacks();

    interface PlaybackCallbacks {
        void onPlayStateChanged();

        void onTrackEnded();
    }
}
