/*
 * On each animation frame, builds a fresh top-to-bottom gradient from the animated color to
 * transparent and sets it as the fragment's gradient background. Nothing happens when the binding
 * or that view is null.
 */
package app.player.animation

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.example.music.player.fragments.player.flat.FlatPlayerFragment

import gradient.ColorGradientDrawable

class GradientAnimationListener(val fragment: FlatPlayerFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val gradientDrawable = ColorGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            animator.animatedValue as Int,
            Color.TRANSPARENT))
        fragment.binding?.colorGradientBackground?.background = gradientDrawable
    }
}
