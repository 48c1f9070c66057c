/*
 * Shifts each page's player_image view against the swipe by parallaxFactor of its width; offset
 * 0.5, width 1000 px and factor 0.2 give -100 px.
 */
package app.pager.transform

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.example.music.player.R

class ParallaxImageTransformer : ViewPager.PageTransformer {

    @JvmField
    var parallaxFactor = 0.2f

    override fun transformPage(view:View, offset:Float) {
        val imageView = view.findViewById<View>(R.id.player_image)
        if (imageView != null && (offset > -1.0f && offset < 1.0f)) {
            imageView.translationX = -(offset * imageView.width * parallaxFactor)
            view.scaleX = 1.0f
            view.scaleY = 1.0f
        }
    }
}
