package player.listener;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

import async.Completion;
import playback.Playback;

/**
 * Plays one file at a time through a MediaPlayer, holding audio focus while it plays.
 */
public final class MusicPlayer implements Playback {
    // Set when a transient focus loss paused playback, so the next gain resumes it.
    public boolean pausedByFocusLoss;

    private final AudioManager audioManager;
    private final AudioFocusListener focusListener = new AudioFocusListener(this);
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final PlaybackCallbacks callbacks;

    public MusicPlayer(Context context, PlaybackCallbacks callbacks) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.callbacks = callbacks;
        mediaPlayer.setOnCompletionListener(player -> callbacks.onTrackEnded());
    }

    /**
     * Prepares the file and resumes the completion with TRUE once it can play, or FALSE when it
     * can't be read or prepared.
     */
    public void setDataSource(String path, Completion completion) {
        mediaPlayer.reset();
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            player.setOnErrorListener(null);
            completion.resume(Boolean.FALSE);
            return true;
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(mediaPlayer, completion));
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            completion.resume(Boolean.FALSE);
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Starts only when audio focus is granted.
     */
    @Override
    public boolean start() {
        int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return false;
        }
        mediaPlayer.start();
        return true;
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public int duration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public void seek(int whereto) {
        mediaPlayer.seekTo(whereto);
    }

    @Override
    public PlaybackCallbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Stops for good: gives back the MediaPlayer and audio focus.
     */
    public void release() {
        audioManager.abandonAudioFocus(focusListener);
        mediaPlayer.release();
    }
}
