/*
 * Reacts to audio focus changes for a MusicPlayer by pausing, resuming or ducking it, and notifies
 * playback callbacks after each pause or resume. The pausedByFocusLoss field links the cases: a
 * transient loss records whether playback was running. A later gain resumes playback only if that
 * flag is set, then clears it.
 */
package player.listener;

import android.media.AudioManager;

import kotlin.jvm.internal.Intrinsics;

import playback.Playback;

import prefs.PreferenceUtil;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final MusicPlayer player;

  public AudioFocusListener(MusicPlayer musicPlayer) {
    this.player = musicPlayer;
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    MusicPlayer musicPlayer = player;
    Intrinsics.checkNotNull(musicPlayer, "this$0");
    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
      if (!musicPlayer.isPlaying()) {
        if (musicPlayer.pausedByFocusLoss) {
          musicPlayer.start();
          Playback.PlaybackCallbacks playbackCallbacks = musicPlayer.getCallbacks();
          if (playbackCallbacks != null) {
            playbackCallbacks.onPlayStateChanged();
          }
          musicPlayer.pausedByFocusLoss = false;
        }
      }
      // Volume is restored on every gain, which undoes the 0.2 duck even when playback was never
      // paused.
      musicPlayer.setVolume(1.0f);
    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
      // With manage_audio_focus enabled, a permanent loss leaves playback running.
      if (!PreferenceUtil.sharedPreferences.getBoolean("manage_audio_focus", false)) {
        musicPlayer.pause();
        Playback.PlaybackCallbacks playbackCallbacks = musicPlayer.getCallbacks();
        if (playbackCallbacks != null) {
          playbackCallbacks.onPlayStateChanged();
        }
      }
    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
      boolean isPlaying = musicPlayer.isPlaying();
      musicPlayer.pause();
      Playback.PlaybackCallbacks playbackCallbacks = musicPlayer.getCallbacks();
      if (playbackCallbacks != null) {
        playbackCallbacks.onPlayStateChanged();
      }
      // The flag is taken from before the pause, so a transient loss while already paused does not
      // make the next gain resume.
      musicPlayer.pausedByFocusLoss = isPlaying;
    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
      musicPlayer.setVolume(0.2f);
    }
  }
}
