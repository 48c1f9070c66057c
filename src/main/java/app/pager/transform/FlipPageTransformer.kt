/*
 * Flips pages in place around their vertical axis. The companion also hosts a count shortener with
 * metric suffixes and orientation and tablet checks that read the app context. Instance methods
 * look up theme colors and run a luminance test for light window backgrounds.
 */
package app.pager.transform

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.example.music.player.App
import com.example.music.player.R

import java.text.DecimalFormat

import theming.ThemeAware

class FlipPageTransformer : ViewPager.PageTransformer, ThemeAware {

    companion object {
        @JvmField
        val instance = FlipPageTransformer()

        @JvmField
        val themeNameAttr = intArrayOf(android.R.attr.name)
        @JvmField
        val nameAttr = intArrayOf(android.R.attr.name)
        @JvmField
        val navHostAttrs = intArrayOf(R.attr.defaultNavHost)

        /**
         * Divides by 1000 until the count is below 1000, counting the steps into the suffix table,
         * then formats with up to two decimals. For example, 1234567 becomes "1.23 M", and 999
         * becomes "999" followed by a trailing space.
         */
        @JvmStatic
        fun formatCount(count: Float): String {
            var count = count
            val suffix = arrayOf("", "K", "M", "B", "T", "P", "E")
            var suffixIndex = 0
            while (count / 1000f >= 1) {
                count /= 1000f
                suffixIndex++

            }
            val value = DecimalFormat("#.##").format(count.toDouble())
            return String.format("%s %s", value, suffix[suffixIndex])
        }


        @JvmStatic
        fun isLandscape(): Boolean {
            return App.appContext!!.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

        @JvmStatic
        fun isTablet(): Boolean {
            return App.appContext!!.resources.configuration.smallestScreenWidthDp >= 600
        }

    }

    /**
     * Setting translationX cancels the swipe so every page stays in place, and only the page
     * within half a width of center is visible. Rotation runs from 360 degrees at offset 0 to 270
     * at -0.5 and -270 at 0.5, so the page is edge-on at the switch.
     */
    override fun transformPage(view: View, offset: Float) {
        view.translationX = -offset * view.width
        view.cameraDistance = 100000f

        if (offset < 0.5 && offset > -0.5) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
        if (offset < -1f) {
            view.alpha = 0f
        } else if (offset <= 0) {
            view.alpha = 1f
            view.rotationY = (1f - Math.abs(offset) + 1f) * 180
        } else if (offset <= 1) {
            view.alpha = 1f
            view.rotationY = (1f - Math.abs(offset) + 1f) * -180
        } else {
            view.alpha = 0f
        }
    }

    fun isLightBackground(context: Context): Boolean {
        val backgroundColor = resolveColor(context, android.R.attr.windowBackground, 0)
        return 1 - (0.299 * Color.red(backgroundColor) + 0.587 * Color.green(backgroundColor) + 0.114 * Color.blue(backgroundColor)) / 255 < 0.4
    }

    /**
     * If getColor throws, for instance when the attribute is not a color, the result is black
     * rather than defaultValue. The typed array is recycled in both cases.
     */
    fun resolveColor(context: Context, colorResId: Int, defaultValue: Int): Int {
        val typedArray = context.theme.obtainStyledAttributes(intArrayOf(colorResId))
        var color: Int = Color.BLACK
        try {
            color = typedArray.getColor(0, defaultValue)
        } catch (ignored: Exception) {
        }
        typedArray.recycle()
        return color
    }

    fun resolveColor(context: Context, themeAttrId: Int): Int {
        return resolveColor(context, themeAttrId, 0)
    }

}
