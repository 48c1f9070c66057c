/*
 * A clickable frame holding a close ImageButton whose icon, padding, size and fade-in come from
 * flags and CloseButtonParams; clicks on either the frame or the button reach the
 * AdOverlayListener. The style flag selects a white or black drawable from app resources. Any
 * miss, whether an empty or unknown key, a null Resources or a missing drawable, falls back to the
 * platform btn_dialog icon. A positive fade-in flag starts the button transparent and animates it
 * to opaque, optionally with AnimatorCloseListener blocking clicks meanwhile. setCloseHidden hides
 * the button and stops that animation.
 */
package ads.overlay;

import adsupport.AdLog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.example.music.player.R;

import internal.AdConfig;
import internal.AdFlags;
import internal.BooleanFlag;
import internal.DisplayUtils;
import internal.LongFlag;
import internal.StringFlag;

import services.AdServices;

public final class InterstitialCloseView extends FrameLayout implements View.OnClickListener {
  public final ImageButton closeButton;
  public final AdOverlayListener listener;

  public InterstitialCloseView(Context context, CloseButtonParams params, AdOverlayListener listener) {
    super(context);
    this.listener = listener;
    // The frame itself listens as well, so a tap beside the icon also counts as a close click.
    setOnClickListener(this);
    this.closeButton = new ImageButton(context);
    StringFlag buttonStyle = AdFlags.CLOSE_BUTTON_STYLE;
    String buttonStyleKey = AdConfig.INSTANCE.flags.get(buttonStyle);
    if (TextUtils.isEmpty(buttonStyleKey) || "default".equals(buttonStyleKey)) {
      closeButton.setImageResource(android.R.drawable.btn_dialog);
    } else {
      Resources res = AdServices.INSTANCE.resourceProvider.getResources();
      if (res != null) {
        Drawable drawable = null;
        try {
          if ("white".equals(buttonStyleKey)) {
            drawable = res.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
          } else if ("black".equals(buttonStyleKey)) {
            drawable = res.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
          }
        } catch (Resources.NotFoundException e) {
          AdLog.warn("Close button resource not found, falling back to default.");
          drawable = null;
        }
        if (drawable != null) {
          closeButton.setImageDrawable(drawable);
          // CENTER draws the custom drawable unscaled in the middle of the button.
          closeButton.setScaleType(ImageView.ScaleType.CENTER);
        } else {
          closeButton.setImageResource(android.R.drawable.btn_dialog);
        }
      } else {
        closeButton.setImageResource(android.R.drawable.btn_dialog);
      }
    }
    closeButton.setBackgroundColor(Color.TRANSPARENT);
    closeButton.setOnClickListener(this);
    // The top padding is always 0; only left, right and bottom come from params, each converted
    // from dp.
    closeButton.setPadding(DisplayUtils.dpToPx(context, params.paddingLeft), DisplayUtils.dpToPx(context, 0), DisplayUtils.dpToPx(context, params.paddingRight), DisplayUtils.dpToPx(context, params.paddingBottom));
    closeButton.setContentDescription("Interstitial close button");
    // Example: buttonSize 32 with left and right padding 4 gives a 40 dp wide frame.
    int targetWidthPx = DisplayUtils.dpToPx(context, params.buttonSize + params.paddingLeft + params.paddingRight);
    // Height adds only the bottom padding, which matches the zero top padding above.
    int targetHeightPx = DisplayUtils.dpToPx(context, params.buttonSize + params.paddingBottom);
    addView(closeButton, new FrameLayout.LayoutParams(targetWidthPx, targetHeightPx, Gravity.CENTER));
    LongFlag closeButtonFadeInDelayMillis = AdFlags.CLOSE_BUTTON_FADE_IN_MILLIS;
    long closeFadeInDelayMs = AdConfig.INSTANCE.flags.get(closeButtonFadeInDelayMillis).longValue();
    // A value of 0 or less leaves the button fully opaque, with no animation and no listener.
    if (closeFadeInDelayMs <= 0L) {
      return;
    }
    BooleanFlag closeAnimationEnabled = AdFlags.CLOSE_BUTTON_ANIMATION_LISTENER;
    boolean animationEnabled = AdConfig.INSTANCE.flags.get(closeAnimationEnabled).booleanValue();
    AnimatorCloseListener fadeInListener;
    if (animationEnabled) {
      fadeInListener = new AnimatorCloseListener(this);
    } else {
      fadeInListener = null;
    }
    closeButton.setAlpha(0f);
    // The flag value serves as the fade duration; for example, 500 takes alpha from 0 to 1 over
    // 500 ms.
    closeButton.animate().alpha(1.0f).setDuration(closeFadeInDelayMs).setListener(fadeInListener);
  }

  public final void setCloseHidden(boolean hidden) {
    if (hidden) {
      closeButton.setVisibility(View.GONE);
      LongFlag closeButtonFadeInDelayMillis = AdFlags.CLOSE_BUTTON_FADE_IN_MILLIS;
      long closeFadeInDelayMs = AdConfig.INSTANCE.flags.get(closeButtonFadeInDelayMillis).longValue();
      if (closeFadeInDelayMs > 0L) {
        // Cancelling stops a fade that is still running and fires onAnimationCancel on an attached
        // AnimatorCloseListener, which makes the views clickable again.
        closeButton.animate().cancel();
        closeButton.clearAnimation();
      }
    } else {
      closeButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onClick(View v) {
    // With a null listener, clicks do nothing.
    if (listener != null) {
      listener.onCloseClicked();
    }
  }
}
