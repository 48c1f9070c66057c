package player.listener;

import com.example.music.player.R;
import com.example.music.player.service.MusicService;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

/**
 * Shows the unplayable-file toast, passing duration argument 0 where the playlist toasts pass 1.
 */
public final class UnplayableFileToast implements Runnable {
  public final MusicService service;

  public UnplayableFileToast(MusicService musicService) {
    this.service = musicService;
  }

  @Override
  public final void run() {
    MusicService musicService = service;
    Intrinsics.checkNotNull(musicService, "this$0");
    ToastUtil.show(musicService, R.string.unplayable_file, 0);
  }
}
