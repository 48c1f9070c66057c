/*
 * One-shot bridge from MediaPlayer preparation to a Completion: on prepare it detaches itself and
 * resumes the completion with true.
 */
package player.listener;

import android.media.MediaPlayer;

import async.Completion;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
  public final MediaPlayer player;
  public final Completion completion;

  public PlayerPreparedListener(MediaPlayer mediaPlayer, Completion continuation) {
    this.player = mediaPlayer;
    this.completion = continuation;
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    Intrinsics.checkNotNull(player, "$player");
    Intrinsics.checkNotNull(completion, "$completion");
    // Clearing the listener first keeps a later prepare of the same player from resuming the
    // completion a second time.
    player.setOnPreparedListener(null);
    completion.resume(Boolean.TRUE);
  }
}
