/*
 * Draws a skeleton placeholder that fills the view's height with a title bar followed by groups of
 * content bars, and makes each content bar's width sweep back and forth. The constructor reads
 * styled sizes and colors, then starts a loop that reposts itself about every 17 ms, steps each
 * stored bar width and invalidates. onDraw lays the rows out top to bottom and adds a width and
 * step entry to the shared list the first time it reaches a new bar, so the loop only moves bars
 * that have been drawn once.
 */
package com.teldavia.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.teldavia.base.R

import kotlin.random.Random

/**
 * Content Placeholder View
 */
class ContentLoadingView : View {

    private var mTitleHeight = 80                                   // title height
    private var mTitleWidth = 280                                   // title width
    private var mContentHeight = 60                                 // content height
    private var mContentMinWidth = 180                              // content min width
    private var mContentSpace = 30                                  // content space
    private var mGroupContentCount = 3                              // group content item count
    /**
     * Computed from the 30 px default when the object is built, so a layout that sets
     * content_space but not group_space still gets 90 px here.
     */
    private var mGroupContentSpace = 3 * mContentSpace              // group space (content group and content group)
    private var mBgColor = Color.parseColor("#ffffff")               // background color
    private var mTitleColor = Color.parseColor("#fafafa")            // title color
    private var mContentColor = Color.parseColor("#fafafa")           // content color
    private val mTitlePaint = Paint()                               // title paint
    private val mContentPaint = Paint()                             // content paint
    /**
     * One entry per content bar in draw order: first is its current width, second its signed step
     * per frame. onDraw appends entries and anim changes them in place.
     */
    private val mContentWidthList = mutableListOf<MutablePair<Int, Int>>()      // content random width list
    /**
     * Offsets the left and top edges; bars stop mPadding short of the right edge too, since their
     * widest value is measuredWidth - 2 * mPadding.
     */
    private var mPadding = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // parser attrs
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ContentLoadingView)

        mTitleHeight = typeArray.getDimensionPixelSize(R.styleable.ContentLoadingView_title_height, mTitleHeight)
        mTitleWidth = typeArray.getDimensionPixelSize(R.styleable.ContentLoadingView_title_width, mTitleWidth)
        mContentHeight = typeArray.getDimensionPixelSize(R.styleable.ContentLoadingView_content_height, mContentHeight)
        mContentMinWidth = typeArray.getDimensionPixelSize(R.styleable.ContentLoadingView_content_min_width, mContentMinWidth)
        mContentSpace = typeArray.getDimensionPixelSize(R.styleable.ContentLoadingView_content_space, mContentSpace)
        mGroupContentSpace = typeArray.getDimensionPixelSize(R.styleable.ContentLoadingView_group_space, mGroupContentSpace)
        mGroupContentCount = typeArray.getInt(R.styleable.ContentLoadingView_group_content_count, mGroupContentCount)
        mBgColor = typeArray.getColor(R.styleable.ContentLoadingView_bg_color, mBgColor)
        mTitleColor = typeArray.getColor(R.styleable.ContentLoadingView_title_color, mTitleColor)
        mContentColor = typeArray.getColor(R.styleable.ContentLoadingView_content_color, mContentColor)
        mPadding = typeArray.getDimensionPixelSize(R.styleable.ContentLoadingView_padding, mPadding)

        typeArray.recycle()

        mTitlePaint.color = mTitleColor
        mTitlePaint.isAntiAlias = true

        mContentPaint.color = mContentColor
        mContentPaint.isAntiAlias = true

        // start anim
        anim()
    }

    private fun anim() {
        // Each run moves every bar by its step, redraws, then schedules the next run, which gives
        // roughly 60 updates per second.
        postDelayed({
            mContentWidthList.forEach {
                var nextWidth = it.first + it.second
                when {
                    // right
                    nextWidth >= measuredWidth - 2 * mPadding -> {
                        nextWidth = measuredWidth - 2 * mPadding
                        it.second = -getRandomSpeed()
                    }
                    // left
                    nextWidth <= mContentMinWidth -> {
                        nextWidth = mContentMinWidth
                        it.second = getRandomSpeed()
                    }
                }
                it.first = nextWidth
            }

            invalidate()

            anim()

        }, 17)
    }

    private fun getRandomSpeed(): Int {
        // The step is 1/58 to 1/29 of the travel span, and at least 1 px. For example, width 1080,
        // padding 0 and min 180 give 900/58=15 and 900/29=31, so 15..30 px per frame.
        val from = maxOf((measuredWidth - mPadding - mContentMinWidth) / 58, 1)
        // The upper bound of nextInt is exclusive, and maxOf keeps it above from, so the range is
        // never empty even when the view is narrower than the min width plus padding.
        return Random.nextInt(from, maxOf((measuredWidth - mPadding - mContentMinWidth) / 29, from + 1))
    }

    override fun onDraw(canvas: Canvas) {
        val contentLeft = mPadding
        var contentTop = mPadding

        // draw background
        canvas.drawColor(mBgColor)

        // 0,title  1,content
        var type = 0
        var contentWidthIndex = 0

        // Rows are placed while their top is still inside the view, so the last row can be cut off
        // at the bottom edge.
        while (contentTop < measuredHeight) {
            when (type) {
                // title
                0 -> {
                    // draw rect
                    canvas?.drawRect(contentLeft.toFloat(), contentTop.toFloat(), (contentLeft + mTitleWidth).toFloat(), (contentTop + mTitleHeight).toFloat(), mTitlePaint)
                    type = 1
                    contentTop += mTitleHeight + mContentSpace

                }

                // content
                1 -> {
                    // A bar index seen for the first time gets an entry at the min width with a
                    // random step, so the list grows to the number of bars that fit.
                    if (contentWidthIndex == mContentWidthList.size) {
                        mContentWidthList.add(MutablePair(mContentMinWidth, getRandomSpeed()))
                    }

                    if (contentWidthIndex < mContentWidthList.size) {
                        canvas?.drawRect(contentLeft.toFloat(), contentTop.toFloat(), (mPadding + mContentWidthList[contentWidthIndex].first).toFloat(), (contentTop + mContentHeight).toFloat(), mContentPaint)
                        contentWidthIndex++
                    } else {
                        return
                    }

                    // mGroupContentCount must be positive because it is the divisor here. With 3,
                    // the row after the third, sixth and later bars is a title, set apart by the
                    // larger group space.
                    if (contentWidthIndex % mGroupContentCount == 0) {
                        type = 0

                        contentTop += mContentHeight + mGroupContentSpace
                    } else {
                        contentTop += mContentHeight + mContentSpace
                    }
                }
            }
        }
    }

    /**
     * Returning true consumes every touch on the placeholder.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Its fields are var so anim can update a bar's width and step in place inside the shared
     * list.
     */
    data class MutablePair<O, T>(var first: O, var second: T)

}
