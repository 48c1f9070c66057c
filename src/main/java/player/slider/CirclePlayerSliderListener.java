/*
 * Forwards the user's drags of a Slider to the CirclePlayerFragment as a progress update measured
 * against the current song duration.
 */
package player.slider;

import com.example.music.player.fragments.player.circle.CirclePlayerFragment;
import com.example.music.player.helper.MusicPlayerRemote;
import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class CirclePlayerSliderListener implements Slider.OnChangeListener {
  public final CirclePlayerFragment playerFragment;

  public CirclePlayerSliderListener(CirclePlayerFragment circlePlayerFragment) {
    this.playerFragment = circlePlayerFragment;
  }

  @Override
  public final void onValueChange(Slider slider, float value, boolean fromUser) {
    Intrinsics.checkNotNull(playerFragment, "this$0");
    Intrinsics.checkNotNull(slider, "<anonymous parameter 0>");
    // Changes made by code are ignored, so setting the slider value programmatically does not call
    // updateProgress again.
    if (fromUser) {
      // The float value is truncated toward zero; for example, 1234.9 becomes 1234.
      playerFragment.updateProgress((int) value, MusicPlayerRemote.INSTANCE.getSongDuration());
    }
  }
}
