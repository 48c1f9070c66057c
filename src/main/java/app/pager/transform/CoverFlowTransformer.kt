/*
 * Scales pages down and pulls them toward the pager's center in proportion to how far each page's
 * center sits from the pager's center.
 */
package app.pager.transform

import android.content.Context
import android.view.View

import androidx.viewpager.widget.ViewPager

class CoverFlowTransformer(context:Context):ViewPager.PageTransformer {

    private var pager:ViewPager? = null

    private val maxOffset:Int = (context.resources.displayMetrics.density * 180 + 0.5f).toInt()

    override fun transformPage(view:View, value:Float) {

        if(pager==null)
            pager = view.parent as ViewPager

        val left:Int = view.left - pager!!.scrollX

        val offset:Int = left + view.measuredWidth / 2

        val gap:Float = 0.3f

        // With a pager 1000 px wide and a page centered 500 px right of the pager's center,
        // proportion is 0.15 and scale is 0.85, and the page shifts left by 0.15 of the 180 dp
        // offset.
        val proportion:Float = (offset - pager!!.measuredWidth / 2) * gap / pager!!.measuredWidth

        val scale:Float = 1 - Math.abs(proportion)

        if(scale > 0) {

            view.scaleX = scale

            view.scaleY = scale

            view.translationX = -maxOffset * proportion

        }

    }

}
