/*
 * Runnable that, when run, checks its captured MusicService is non-null and gives it to ToastUtil
 * as the context for R.string.playlist_is_empty.
 */
package player.listener;

import android.widget.Toast;

import com.example.music.player.R;
import com.example.music.player.service.MusicService;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

/**
 * Same behaviour as PlaylistEmptyToast: the empty-playlist toast, long.
 */
public final class PlaylistEmptyToastRunnable implements Runnable {
  public final MusicService service;

  public PlaylistEmptyToastRunnable(MusicService musicService) {
    this.service = musicService;
  }

  @Override
  public final void run() {
    // A null service passed at construction surfaces here as a NullPointerException.
    Intrinsics.checkNotNull(service, "this$0");
    ToastUtil.show(service, R.string.playlist_is_empty, Toast.LENGTH_LONG);
  }
}
