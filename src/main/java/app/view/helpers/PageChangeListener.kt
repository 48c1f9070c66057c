package app.view.helpers

import androidx.viewpager.widget.ViewPager

import pages.PagePresenter

/**
 * helper class for OnPageChangeListener
 */
class PageChangeListener(val presenter: PagePresenter) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) { //position = Correct position of the viewpager
        // Only the selected position reaches the presenter; the scroll and state callbacks below
        // do nothing.
        presenter.onPositionSelected(position) }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

}
