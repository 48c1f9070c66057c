/*
 * Runnable that, when run, checks its captured MusicService is non-null and hands it to ToastUtil
 * as the context for R.string.unplayable_file.
 */
package player.listener;

import android.widget.Toast;

import com.example.music.player.R;
import com.example.music.player.service.MusicService;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

/**
 * Shows the unplayable-file toast, short where the playlist toasts are long.
 */
public final class UnplayableFileToast implements Runnable {
  public final MusicService service;

  public UnplayableFileToast(MusicService musicService) {
    this.service = musicService;
  }

  @Override
  public final void run() {
    // A null service passed at construction surfaces here as a NullPointerException.
    Intrinsics.checkNotNull(service, "this$0");
    ToastUtil.show(service, R.string.unplayable_file, Toast.LENGTH_SHORT);
  }
}
