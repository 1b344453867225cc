package com.teldavia.base.widget.itab

import androidx.viewpager.widget.ViewPager

/**
 * Turns ViewPager callbacks into indicator moves: scrolling between a page and the next one, and
 * the page where a scroll came to rest.
 */
class TabIndicatorPageListenerWrapper(private val listener: ViewPagerIndicatorListener) :
    ViewPager.OnPageChangeListener {

    interface ViewPagerIndicatorListener {
        fun onPageScrolled(position: Int, target: Int, positionOffset: Float)
        fun onPageScrollFinish(position: Int)
    }

    private var selectedPosition = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener.onPageScrolled(position, position + 1, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        selectedPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            listener.onPageScrollFinish(selectedPosition)
        }
    }
}
