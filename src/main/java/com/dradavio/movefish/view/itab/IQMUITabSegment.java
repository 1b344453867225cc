/*
 * Shows a horizontally scrolling row of tab titles that follows a ViewPager. Each page title
 * becomes a Tab model, and an inner Container measures and lays out the tab views in a row,
 * writing each tab's left edge and width back onto its model. While the pager is dragged, a weakly
 * held listener passes the start index, target index and offset to updateIndicatorPosition, which
 * blends the width, colour, size and weight of the two tabs and moves the indicator between them.
 * When scrolling finishes, selectTab commits the index, scrolls the strip and restores
 * wrap-content widths. Call setupWithViewPager before any tab is clicked.
 */
package com.dradavio.movefish.view.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradavio.movefish.R;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUIItemViewsAdapter;
import com.teldavia.base.widget.itab.IndicatorDrawable;
import com.teldavia.base.widget.itab.TabIndicatorPageListenerWrapper;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 支持代码配置，添加和改变事件的分段控件.
 */
public class IQMUITabSegment extends HorizontalScrollView {

    private static final String TAG = "IQMUITabSegment";
    /**
     * Gates most of the debug logging, but Container.onMeasure logs without checking it.
     */
    private static boolean LOG_ENABLE = false;
    /**
     * Used as the indicator view's background; an IndicatorDrawable also receives the dark-mode
     * flag from setDarkModel.
     */
    private Drawable mIndicatorDrawable;
    private boolean mDarkModel;
    private Container mContentLayout;
    /**
     * Integer.MIN_VALUE means nothing is selected yet; reset() restores it, and selectTab treats a
     * selection made from this value as the first selection.
     */
    private int mSelectedIndex = Integer.MIN_VALUE;
    /**
     * Stays null until setScrollMode is called, and Container.onMeasure only sets the child width
     * spec for Scroll or Fixed.
     */
    private ScrollMode mScrollMode;
    /**
     * Height of the indicator's layout params and of its measure spec in pixels, 2dp by default.
     */
    private int mIndicatorHeight;
    private View mIndicatorView;
    /**
     * Pixel gap added after every tab in measure and layout; it is trimmed once from the total
     * width in onMeasure.
     */
    private int mItemSpaceInScrollMode;
    private ViewPager mViewPager;
    private TabLayoutOnPageChangeListener mOnPageChangeListener;
    /**
     * Text sizes are sp values: Tab measures them with sp2px and bind applies them with
     * COMPLEX_UNIT_SP.
     */
    private int mTabTextSize = 14;
    private int mTabSelectTextSize = 16;
    /**
     * Lifts the indicator by this many pixels in Container.onLayout; TabItemView reads it as dp
     * for the text's bottom margin when each item view is built.
     */
    private int mIndicatorBottom = 0;

    /**
     * Text colour is only recoloured during selection and drag when this differs from
     * mDefaultSelectedColor; the dark pair is not part of that comparison.
     */
    private int mDefaultNormalColor = 0xFF999999; // 默认文字普通颜色(未选中颜色)
    private int mDefaultSelectedColor = 0xFF333333; // 默认文字选择颜色(选中颜色)
    private int mDefaultNormalDarkColor = 0xffffffff;
    private int mDefaultSelectedDarkColor = 0xffffffff;

    /**
     * These setters only store values, so they take effect on the next bind, selection or drag,
     * and the two sizes only affect how tabs created afterwards are measured.
     */
    public void setTabTextSize(int defaultSize) {
        mTabTextSize = defaultSize;
    }

    public void setTabSelectTextSize(int defaultSize) {
        mTabSelectTextSize = defaultSize;
    }

    public void setIndicatorBottom(int mIndicatorBottom) {
        this.mIndicatorBottom = mIndicatorBottom;
    }

    public void setNormalColor(int defaultNormalColor) {
        mDefaultNormalColor = defaultNormalColor;
    }

    public void setSelectedColor(int defaultSelectedColor) {
        mDefaultSelectedColor = defaultSelectedColor;
    }

    public void setNormalDarkColor(int defaultNormalDarkColor) {
        mDefaultNormalDarkColor = defaultNormalDarkColor;
    }

    public void setSelectedDarkColor(int defaultSelectedDarkColor) {
        mDefaultSelectedDarkColor = defaultSelectedDarkColor;
    }

    /**
     * 设置滚动模式，Fixed 模式下各项之间没有间距
     */
    public void setScrollMode(ScrollMode scrollMode) {
        // Fixed mode zeroes the gap, and switching back to Scroll does not restore it, so
        // setItemSpaceInScrollMode has to be called again; postInvalidate redraws but does not
        // request a layout.
        if (mScrollMode != scrollMode) {
            if (scrollMode == ScrollMode.Fixed) {
                mItemSpaceInScrollMode = 0;
            }
            mScrollMode = scrollMode;
            postInvalidate();
        }
    }

    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        mItemSpaceInScrollMode = itemSpaceInScrollMode;
    }

    public IQMUITabSegment(Context context) {
        this(context, null);
    }

    public IQMUITabSegment(Context context, AttributeSet attrs) {
        // Passes a fixed default style attribute id to the three-argument constructor.
        this(context, attrs, 2130968588);
    }

    public IQMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

        //parent scroll save, self no save
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);

        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        setFillViewport(true);
    }

    /**
     * The Container gets the same attributes and is the only direct child of this scroll view,
     * filling its width and wrapping its height.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mIndicatorHeight = QMUIDisplayHelper.dp2px(context, 2);
        mItemSpaceInScrollMode = QMUIDisplayHelper.dp2px(context, 16);
        mContentLayout = new Container(context, attrs);
        addView(mContentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * 设置背景，字体的颜色
     * @param darkModel 是否使用使用黑夜模式
     */
    public void setDarkModel(boolean darkModel) {
        // Tabs without their own colours fall back to the dark or light defaults, so every tab is
        // recoloured here using the current selection.
        mDarkModel = darkModel;

        if (null != mIndicatorDrawable) {
            if (mIndicatorDrawable instanceof IndicatorDrawable) {
                ((IndicatorDrawable) mIndicatorDrawable).setDarkModel(darkModel);
            }
        }

        final List<TabItemView> views = getAdapter().getViews();
        for (int i = 0; i < views.size(); i++) {
            Tab model = getAdapter().getItem(i);
            changeTabColor(views.get(i).getTextView(), i == mSelectedIndex ? getTabSelectedColor(model) : getTabNormalColor(model), model);
        }

        requestLayout();
    }


    /**
     * Returns early when there are no tabs, when the index is out of range, when it equals the
     * current selection, or when it is the MIN_VALUE sentinel. The range check goes first, so a
     * negative sentinel passes it and is stopped afterwards. The preventAnim argument is only
     * logged.
     */
    private void selectTab(final int index, boolean preventAnim) {
        boolean justInit = false;
        if (mContentLayout.getTabAdapter().getSize() == 0 || mContentLayout.getTabAdapter().getSize() <= index) {
            return;
        }

        if (mSelectedIndex == index) {
            return;
        }

        if (index == Integer.MIN_VALUE) {
            if (LOG_ENABLE)
                Log.d(TAG, "updateIndicatorPosition:  block " + index);
            return;
        }


        // common
        TabAdapter tabAdapter = getAdapter();
        final List<TabItemView> childViews = tabAdapter.getViews();
        if (mSelectedIndex == Integer.MIN_VALUE) {
            justInit = true;
        }
        // On the first selection the adapter's setup is run, the indicator is centred on the
        // target tab, and mSelectedIndex is set to index at once. Because of that, preIndex below
        // equals index, and the restore-previous-tab branch is skipped.
        if (justInit) {
            mContentLayout.getTabAdapter().setup();
            Tab model = tabAdapter.getItem(index);
            if (mIndicatorView != null)
                mIndicatorView.setX(model.getContentLeft() + model.getContentWidth() / 2 - mIndicatorView.getWidth() / 2);
            mSelectedIndex = index;
        }

        // tv color change
        final boolean isNeedTextColorChange = mDefaultNormalColor != mDefaultSelectedColor;


        final int preIndex = mSelectedIndex;
        final Tab preModel = tabAdapter.getItem(preIndex);
        final TabItemView preItemView = childViews.get(preIndex);
        final Tab currentModel = tabAdapter.getItem(index);
        final TabItemView currentItemView = childViews.get(index);
        final TextView currentTv = currentItemView.getTextView();
        final TextView preTv = preItemView.getTextView();
        if (isNeedTextColorChange) {
            preventLayoutToChangeTabColor(currentTv, getTabSelectedColor(currentModel), currentModel);
        }
        preventLayoutToChangeTabTextSize(currentTv, getTabSelectedSize(currentModel), currentModel);
        setTextViewTypeface(currentTv,true);
        // Undoes the fixed pixel width that updateIndicatorPosition set during a drag, so the tab
        // measures to its new bold, larger text.
        currentItemView.getLayoutParams().width =  ViewGroup.LayoutParams.WRAP_CONTENT;

        if (!justInit) {
            // If the strip has scrolled past the left edge of the previous tab, or of this tab
            // when it is first, the strip scrolls so that edge lines up with the left. Example:
            // scrollX 300 and previous tab left 200 give smoothScrollTo(200).
            if ((index == 0 && getScrollX() > currentItemView.getLeft()) ||
                    ( index != 0 && (getScrollX() > childViews.get(index - 1).getLeft()))) {
                int pos = 0;
                if (index != 0) {
                    pos = childViews.get(index - 1).getLeft();
                } else {
                    pos = currentItemView.getLeft();
                }
                smoothScrollTo(pos, 0);
            }else if(getScrollX() + getWidth()- getPaddingRight() - getPaddingLeft() < currentItemView.getRight()){
                int pos = 0;
                if (index < getTabCount() - 1) {
                    pos = childViews.get(index + 1).getRight();
                } else {
                    pos = currentItemView.getRight();
                }
                smoothScrollBy(pos - (getWidth()- getPaddingRight() - getPaddingLeft()) - getScrollX(), 0);
            }
            // Returns the previously selected tab to its normal colour, size, weight and
            // wrap-content width.
            if (isNeedTextColorChange) {
                preventLayoutToChangeTabColor(preTv, getTabNormalColor(preModel),preModel);
            }
            preventLayoutToChangeTabTextSize(preTv, getTabNormalSize(preModel), preModel);
            setTextViewTypeface(preTv,false);
            preItemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }




        if(LOG_ENABLE)Log.d(TAG,"selectTab() called with: index = [" + index + "], preventAnim = [" + preventAnim + "]");
        if (mIndicatorView != null)
            mIndicatorView.setX(currentModel.getContentLeft() + currentModel.getContentWidth() / 2 - mIndicatorView.getWidth() / 2);

        mSelectedIndex = index;


        // Both text views need a new measure pass after their size and typeface change.
        preItemView.getTextView().requestLayout();
        currentItemView.getTextView().requestLayout();
    }

    /**
     * These four overrides only call super and add no state of their own.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = state;
        super.onRestoreInstanceState(superState);

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return superState;
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }


    /**
     * An offset of 0 is ignored, so the resting positions at the start and end of a swipe leave
     * the tabs as they are; selectTab settles them when scrolling finishes.
     */
    private void updateIndicatorPosition(int index, int targetIndex, float percent) {
        if(percent == 0f){
            return;
        }
        if (index == Integer.MIN_VALUE || targetIndex == Integer.MIN_VALUE) {
            if (LOG_ENABLE)
                Log.d(TAG, "updateIndicatorPosition block:  index " + index + " block " + targetIndex);
            return;
        }
        // common
        final TabAdapter tabAdapter = getAdapter();
        final List<TabItemView> childViews = tabAdapter.getViews();
        if(childViews.size()<index || childViews.size() < targetIndex){
            return;
        }

        final Tab preModel = tabAdapter.getItem(index);
        final Tab currentModel = tabAdapter.getItem(targetIndex);
        final TextView preTv = childViews.get(index).getTextView();
        final TextView currentTv = childViews.get(targetIndex).getTextView();
        final TabItemView preItemView = childViews.get(index);
        final TabItemView currentItemView = childViews.get(targetIndex);
        // The outgoing tab shrinks from its selected-size width and the incoming tab grows from
        // its normal-size width, both in proportion to percent. Example: for a tab with mini 40
        // and discrepancy 6 at percent 0.25, the incoming width is (int)(40 + 1.5) = 41.
        preItemView.getLayoutParams().width = (int) (preModel.getMaxWidth() - preModel.getWidthDiscrepancy() * percent);
        currentItemView.getLayoutParams().width = (int) ((currentModel.getMiniWidth() + currentModel.getWidthDiscrepancy() * percent));

        if(LOG_ENABLE)Log.d("updateIndicatorPosition",
                "origin index --> " + index + "-" + preTv.getText() +
                        " target index --> " + targetIndex + "-" + index + "-" + currentTv.getText() +
                        " -- precent-->" + percent +
                        " -- preItemView width-->" + preItemView.getWidth() +
                        " -- preModel width-->" + preModel.getMaxWidth() + "-" + preModel.getMiniWidth() +
                        " id-");

        // tv color change
        final boolean isNeedTextColorChange = mDefaultNormalColor != mDefaultSelectedColor;
        if (isNeedTextColorChange) {
            // The outgoing colour moves from selected to normal and the incoming colour moves from
            // normal to selected, both blended by percent.
            int preTvColor = QMUIColorHelper.computeColor(getTabSelectedColor(preModel), getTabNormalColor(preModel), percent);
            int currentTvColor = QMUIColorHelper.computeColor(getTabNormalColor(currentModel), getTabSelectedColor(currentModel), percent);

            preventLayoutToChangeTabColor(preTv, preTvColor, preModel);
            preventLayoutToChangeTabColor(currentTv, currentTvColor, currentModel);
        }

        // The size gap is shared so that both sizes meet halfway. Example: with sizes 14 and 16 at
        // percent 0.5, the gap is 1, so the outgoing size is 16 - 1 = 15 and the incoming size is
        // 14 + 1 = 15.
        float preTextSize = mTabSelectTextSize - mTabTextSize;
        preTextSize = preTextSize * percent;
        float targetPreTextSize = getTabSelectedSize(currentModel) - preTextSize;

        float currentTextSize = getTabNormalSize(preModel) + preTextSize;

        preventLayoutToChangeTabTextSize(preTv, targetPreTextSize, preModel);
        preventLayoutToChangeTabTextSize(currentTv, currentTextSize, currentModel);
        // With the default sizes 14 and 16, neither size goes above 18 during a drag, so both
        // titles are set to the normal weight here and selectTab makes the target bold again.
        changeTextTypeface(preTv, targetPreTextSize);
        changeTextTypeface(currentTv, currentTextSize);

        // indicator change
        if (mIndicatorView != null && childViews.size() > 1) {
            // The indicator's left edge and content width are interpolated between the two tabs.
            // Example: left 16 and width 56 going to left 88 and width 40 at percent 0.5 give left
            // 52 and width 48.
            int temLeft = currentModel.getContentLeft() - preModel.getContentLeft();
            int lengthChangeWidth = currentModel.getContentWidth() - preModel.getContentWidth();

            temLeft = (int) (preModel.getContentLeft() + (temLeft * percent));
            lengthChangeWidth = (int) (preModel.getContentWidth() + lengthChangeWidth * percent);

            layoutIndicatorAnim(temLeft, lengthChangeWidth);
        }

        // Asks the Container to lay out again so the pixel widths set above take effect.
        preItemView.getParent().requestLayout();
    }

    /**
     * Sets bold above 18 and regular at 18 or below, and only when the current typeface is not
     * already the matching default instance.
     */
    private void changeTextTypeface(TextView preTv, float preTextSize) {
        if (preTextSize > 18) {
            if (preTv.getTypeface() == null || preTv.getTypeface() != Typeface.DEFAULT_BOLD) {
                setTextViewTypeface(preTv, true);
            }
        } else {
            if (preTv.getTypeface() == null || preTv.getTypeface() != Typeface.DEFAULT) {
                setTextViewTypeface(preTv, false);
            }
        }
    }

    /**
     * These wrappers forward to the change methods; the model argument only appears in the log
     * output.
     */
    private void preventLayoutToChangeTabColor(TextView textView, int color, Tab prevModel) {
        if(LOG_ENABLE)Log.d(TAG,"preventLayoutToChangeTabColor() called with: textView = [" + textView + "], color = [" + color + "], model = [" + prevModel + "]");
        changeTabColor(textView, color, prevModel);
    }

    private void preventLayoutToChangeTabTextSize(TextView textView, float size, Tab prevModel) {
        changeTabTextSize(textView, size, prevModel);
    }

    private void changeTabColor(TextView textView, int color, Tab prevModel) {
        textView.setTextColor(color);
    }

    private void changeTabTextSize(TextView textView, float size, Tab prevModel) {
        if(LOG_ENABLE)Log.d("changeTabTextSize","changeTabTextSize() called with: textView = [" + textView + "], size = [" + size + "], model = [" + prevModel + "]");
        textView.setTextSize(size);
    }

    /**
     * 设置字体样式
     * @param tv
     * @param select 是否为选中
     */
    private void setTextViewTypeface(TextView tv,boolean select) {
        // Passing a null family lets TextView pick the default family in the requested style.
        tv.setTypeface(null,select ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Centres the indicator on the given span. Example: left 16, width 56 and an indicator 20 wide
     * give x = 16 + 28 - 10 = 34.
     */
    private void layoutIndicatorAnim(int left, int width) {
        mIndicatorView.setX(left + width / 2 - mIndicatorView.getWidth() / 2);
    }

    /**
     * A tab whose colour is USE_TAB_SEGMENT takes the segment default, chosen by the dark-mode
     * flag; any other value is returned unchanged.
     */
    private int getTabSelectedColor(Tab model) {
        int result = model.getSelectedColor();
        if (result == Tab.USE_TAB_SEGMENT) {
            if (mDarkModel) {
                result = mDefaultSelectedDarkColor;
            } else {
                result = mDefaultSelectedColor;
            }
        }
        return result;
    }

    private int getTabNormalColor(Tab model) {
        int result = model.getNormalColor();
        if (result == Tab.USE_TAB_SEGMENT) {
            if (mDarkModel) {
                result = mDefaultNormalDarkColor;
            } else {
                result = mDefaultNormalColor;
            }
        }
        return result;
    }


    /**
     * Both size lookups ignore the model and return the segment-wide sizes.
     */
    private int getTabNormalSize(Tab model) {
        int result = mTabTextSize;
        return result;
    }

    private int getTabSelectedSize(Tab model) {
        int result = mTabSelectTextSize;
        return result;
    }

    /**
     * The indicator view is only created once. A drawable set later is not applied to the existing
     * view here; TabAdapter.bind applies mIndicatorDrawable when it binds the selected tab.
     */
    public void setIndicatorDrawable(Drawable indicator) {
        this.mIndicatorDrawable = indicator;
        createIndicatorView();
    }

    private TabAdapter getAdapter() {
        return mContentLayout.getTabAdapter();
    }

    public enum ScrollMode {
        Scroll,
        Fixed
    }


    /**
     * Each call registers another wrapper on the pager, while the same listener object is reused
     * inside it.
     */
    public void setupWithViewPager( ViewPager viewPager) {
        mViewPager = viewPager;


        if (mOnPageChangeListener == null) {
            mOnPageChangeListener = new TabLayoutOnPageChangeListener(this);
        }

        viewPager.addOnPageChangeListener(new TabIndicatorPageListenerWrapper(mOnPageChangeListener));

        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {

            populateFromPagerAdapter(adapter);
        }
    }

    /**
     * A null adapter just clears the tabs. Otherwise the old models are dropped, one Tab is built
     * per page title, and the pager's current item is selected.
     */
    void populateFromPagerAdapter(final PagerAdapter adapter) {
        if (adapter == null) {
            reset();
            return;
        }

        final int adapterCount = adapter.getCount();

        reset();

        for (int i = 0; i < adapterCount; i++) {
            // Every page title is measured in the Tab constructor; a null title measures as zero
            // width.
            addTab(new Tab(getContext(),adapter.getPageTitle(i),mTabTextSize,mTabSelectTextSize));
        }

        // After reset mSelectedIndex is MIN_VALUE, so any in-range current item counts as
        // different, and selectTab runs its first-selection path, which also binds the views.
        if (mViewPager != null && adapterCount > 0) {
            final int curItem = mViewPager.getCurrentItem();
            if (curItem != mSelectedIndex && curItem < adapterCount) {
                selectTab(curItem,false);
            }
        }

    }

    /**
     * Clears the adapter's models and marks the segment as having no selection.
     */
    public void reset() {
        TabAdapter tabAdapter = mContentLayout.getTabAdapter();
        tabAdapter.clear();
        mSelectedIndex = Integer.MIN_VALUE;
    }

    /**
     * Only hands the model to the adapter and returns this so calls can be chained; the views are
     * bound when the adapter's setup runs in selectTab.
     */
    public IQMUITabSegment addTab(Tab tab) {
        TabAdapter tabAdapter = mContentLayout.getTabAdapter();
        tabAdapter.addItem(tab);

        return this;
    }

    /**
     * The indicator view is added to the Container but is not in the adapter's view list, so the
     * tab loops skip it; it is measured and placed separately. Without a drawable it takes the
     * default selected colour.
     */
    private void createIndicatorView() {
        if (mIndicatorView == null) {
            mIndicatorView = new View(getContext());
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mIndicatorHeight);
            mIndicatorView.setLayoutParams(param);
            if (mIndicatorDrawable != null) {
                QMUIViewHelper.setBackgroundKeepingPadding(mIndicatorView, mIndicatorDrawable);
            } else {
                mIndicatorView.setBackgroundColor(mDefaultSelectedColor);
            }
            mContentLayout.addView(mIndicatorView);
        }
    }

    /**
     * Returns Integer.MIN_VALUE while nothing is selected.
     */
    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public int getTabCount() {
        return getAdapter().getSize();
    }


    /**
     * Lays tab item views out left to right with the gap between them and places the indicator
     * view over them; only the adapter's views take part in the tab loops.
     */
    private final class Container extends ViewGroup {

        private TabAdapter mTabAdapter;

        public Container(Context context) {
            this(context, null);
        }

        public Container(Context context, AttributeSet attrs) {
            super(context, attrs);
            mTabAdapter = new TabAdapter(this);
        }

        public TabAdapter getTabAdapter() {
            return mTabAdapter;
        }

        /**
         * Scroll mode lets each tab wrap up to the given width, and Fixed mode gives each tab an
         * exact share. Example in Scroll mode: tabs of 60, 80 and 70 with a 32 gap add up to 306,
         * then the trailing 32 is removed, giving 274 plus the horizontal padding.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // widthMeasureSpec是 HorizontalScrollView的宽度
            final int size = MeasureSpec.getSize(widthMeasureSpec);
            Log.d(TAG, "onMeasure() called with: widthMeasureSpec = [" + MeasureSpec.getSize(widthMeasureSpec) + "], heightMeasureSpec = [" + MeasureSpec.getMode(widthMeasureSpec) + "]");
            final int height = MeasureSpec.getSize(heightMeasureSpec);

            final List<TabItemView> childViews = mTabAdapter.getViews();
            // 计算childCount 和 visibleChildCount
            int childCount = childViews.size();
            int visibleChildCount = 0;
            for (int i = 0; i < childCount; i++) {
                if (childViews.get(i).getVisibility() == View.VISIBLE) {
                    visibleChildCount++;
                }
            }

            // With no tabs, or none visible, the container takes the incoming width and height and
            // measures nothing.
            if (childCount == 0 || visibleChildCount == 0) {
                setMeasuredDimension(size, height);
                Log.d(TAG, "visibleChild 0 size 0 onMeasure: " + getMeasuredWidth());
                return;
            }
            Log.d(TAG, "visibleChild not 0 size not 0 onMeasure: " + getMeasuredWidth());

            // 可见的childview的宽度之和(含间距)
            int actureWidth = 0;

            int widthMeasureSpecItem = 0;

            int exceptHeight = height - getPaddingTop() - getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                // Scroll 宽度就是测量宽度 + itemSpace，Fixed 就是 总宽 / sections的个数
                View childView = childViews.get(i);
                if (childView.getVisibility() != View.VISIBLE) {
                    continue;
                }

                // Every visible tab is forced to the full height inside the vertical padding.
                int heightMeasureSpecItem = MeasureSpec.makeMeasureSpec(exceptHeight, MeasureSpec.EXACTLY);
                if (mScrollMode == ScrollMode.Scroll) {
                    widthMeasureSpecItem = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
                } else if (mScrollMode == ScrollMode.Fixed) {
                    widthMeasureSpecItem = MeasureSpec.makeMeasureSpec(size / childCount, MeasureSpec.EXACTLY);
                }
                childView.measure(widthMeasureSpecItem, heightMeasureSpecItem);
                int widthMeasuredByChild = childView.getMeasuredWidth();


                actureWidth += widthMeasuredByChild;
                actureWidth += mItemSpaceInScrollMode;
            }
            int totalWidth = actureWidth;
            totalWidth = totalWidth - mItemSpaceInScrollMode;
            totalWidth= totalWidth + getPaddingStart() + getPaddingEnd();
            ViewGroup.LayoutParams layoutParams = null;
            if (mIndicatorView != null) {
                layoutParams = mIndicatorView.getLayoutParams();
                // The indicator may be at most as wide as the row, and it takes exactly its
                // layout-params height.
                widthMeasureSpecItem = MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.AT_MOST);
                int heightMeasureSpecItem = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
                mIndicatorView.measure(widthMeasureSpecItem, heightMeasureSpecItem);
            }
            setMeasuredDimension(totalWidth, height);


        }

        /**
         * Places visible tabs one after another from the left padding. Example: widths 60 and 80
         * with a 32 gap put them at 0 to 60 and 92 to 172. The left edge and width of each tab are
         * written to its model, which the indicator code reads.
         */
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            final List<TabItemView> childTextViews = mTabAdapter.getViews();

            // 计算childCount 和 visibleChildCount
            int childCount = childTextViews.size();
            int visibleChildCount = 0;
            for (int i = 0; i < childCount; i++) {
                if (childTextViews.get(i).getVisibility() == View.VISIBLE) {
                    visibleChildCount++;
                }
            }
            if (childCount == 0 || visibleChildCount == 0) {
                return;
            }

            int l1 = getPaddingLeft();// 目前已经到的位置

            for (int i = 0; i < childCount; i++) {
                // 获取子View测量宽
                View childView = childTextViews.get(i);
                if (childView.getVisibility() != View.VISIBLE) {
                    continue;
                }

                int sectionWidth = childTextViews.get(i).getMeasuredWidth();

                int childTVRightWithOffset = l1 + sectionWidth;
                childView.layout(l1, getPaddingTop(), childTVRightWithOffset, b - t - getPaddingBottom());
                // 记录模型的宽度
                Tab model = mTabAdapter.getItem(i);
                int modelLeft = model.getContentLeft();
                int modelWidth = model.getContentWidth();
                if (modelLeft != l1 || modelWidth != sectionWidth) {
                    model.setContentLeft(l1);
                    model.setContentWidth(sectionWidth);
                }
                l1 = childTVRightWithOffset + mItemSpaceInScrollMode;
            }

            // indicator
            int mSelectedIndex = IQMUITabSegment.this.mSelectedIndex;
            // Before any selection, the indicator is centred on the first tab.
            if (mSelectedIndex == Integer.MIN_VALUE) {
                mSelectedIndex = 0;
            }
            Tab model = mTabAdapter.getItem(mSelectedIndex);
            // The indicator is only laid out while its top is still 0 and there are at least two
            // visible tabs; later passes move it with setX only. Its box starts 10px left of zero
            // and is widened by 20. Both its height and width come from
            // IndicatorDrawable.indicatorWidth, and it sits mIndicatorBottom above the bottom
            // edge.
            if (mIndicatorView != null && visibleChildCount > 1 && mIndicatorView.getTop() == 0) {

                mIndicatorView.setVisibility(VISIBLE);
                int indicatorHeight = IndicatorDrawable.indicatorWidth;
                int indicatorWidth = IndicatorDrawable.indicatorWidth;
                layoutIndicator(-10, b - indicatorHeight + (-mIndicatorBottom),
                        indicatorWidth + 10, b - mIndicatorBottom);
                mIndicatorView.setX(model.getContentLeft() + model.getContentWidth() / 2 - mIndicatorView.getWidth() / 2);
            }


        }

        private void layoutIndicator(int left, int top, int right, int bottom) {
            if(LOG_ENABLE)Log.d(TAG,"layoutIndicator() called with: top = [" + top + "], left = [" + left + "], right = [" + right + "], bottom = [" + bottom + "]");
            mIndicatorView.layout(left, top, right, bottom);
        }

    }

    /**
     * Both overrides only call super.
     */
    public class InnerTextView extends AppCompatTextView {

        public InnerTextView(Context context) {
            super(context);
        }

        public InnerTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }


        @Override
        public void requestLayout() {
            super.requestLayout();
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }
    }


    /**
     * Holds one title, single-line, centred and ellipsized in the middle. Its bottom margin is
     * fixed from mIndicatorBottom when the view is built.
     */
    public class TabItemView extends RelativeLayout {

        private InnerTextView mTextView;

        public TabItemView(Context context) {
            super(context);
            mTextView = new InnerTextView(getContext());
            mTextView.setSingleLine(true);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            mTextView.setId(R.id.ex_tab_textview);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            lp.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(getContext(), mIndicatorBottom));
            addView(mTextView, lp);

            bindClickListener();
        }


        private GestureDetector mGestureDetector = null;

        /**
         * The tag holds the index that bind stored. A click only asks the pager to scroll
         * smoothly; the selection then comes back through the page listener. This needs mViewPager
         * to be set.
         */
        private void bindClickListener() {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) getTag();
                    Tab model = getAdapter().getItem(index);
                    if (model == null) {
                        return;
                    }
                    mViewPager.setCurrentItem(index, true);
                }
            });
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
        }

        public TextView getTextView() {
            return mTextView;
        }

    }


    /**
     * Builds the tab item views and binds each Tab model to one, storing the position as the
     * view's tag for click handling.
     */
    public class TabAdapter extends QMUIItemViewsAdapter<Tab, TabItemView> {

        public TabAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        protected TabItemView createView(ViewGroup parent) {
            return new TabItemView(IQMUITabSegment.this.getContext());
        }

        @Override
        protected void bind(Tab model, TabItemView itemView, int index) {
            TextView textView = itemView.getTextView();
            textView.setText(model.getText());
            final int textSize = model.getNormalSize();
            // A model size of USE_TAB_SEGMENT falls back to the segment's normal size in sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize == Tab.USE_TAB_SEGMENT ? mTabTextSize : textSize);
            if (index == mSelectedIndex) {
                // The selected tab also restyles the indicator when there are at least two views,
                // using the drawable if set and otherwise the model's selected colour.
                if (mIndicatorView != null && getViews().size() > 1) {
                    if (mIndicatorDrawable != null) {
                        QMUIViewHelper.setBackgroundKeepingPadding(mIndicatorView, mIndicatorDrawable);
                    } else {
                        mIndicatorView.setBackgroundColor(model.getSelectedColor());
                    }
                }
                changeTabColor(itemView.getTextView(), getTabSelectedColor(model), model);
            } else {
                changeTabColor(itemView.getTextView(), getTabNormalColor(model), model);
            }
            itemView.setTag(index);
        }
    }


    /**
     * Holds a tab's title, optional colour and size overrides, title widths measured at both
     * sizes, and the left edge and width that Container.onLayout writes for the indicator code to
     * read.
     */
    public static class Tab {
        /**
         * 在未配置字体颜色的时候使用{@link IQMUITabSegment#mDarkModel}对应的
         * 颜色（{@link IQMUITabSegment#mDefaultNormalColor}
         * 或{@link IQMUITabSegment#mDefaultNormalDarkColor}）去着色。
         */
        public static final int USE_TAB_SEGMENT = Integer.MIN_VALUE;

        private CharSequence text;
        private int normalSize = USE_TAB_SEGMENT;
        private int selectSize = USE_TAB_SEGMENT;
        private int normalColor = USE_TAB_SEGMENT;
        private int selectedColor = USE_TAB_SEGMENT;
        private int contentWidth = 0;
        private int contentLeft = 0;
        private int gravity = Gravity.CENTER;

        private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float maxWidth;
        private float miniWidth;
        private float widthDiscrepancy;
        private boolean dynamicChangeIconColor = true;




        /**
         * Measures the title at both the normal and the selected size; the difference drives the
         * width animation. Example: 56 px and 64 px give widthDiscrepancy 8. A null title
         * measures as zero width.
         */
        public Tab(Context context, CharSequence text,int tabTextSize,int tabSelectTextSize) {
            this.text = text;

            mPaint.setTextSize(QMUIDisplayHelper.sp2px(context, tabTextSize));
            miniWidth = text == null ? 0 : mPaint.measureText(text, 0, text.length());
            mPaint.setTextSize(QMUIDisplayHelper.sp2px(context, tabSelectTextSize));
            maxWidth = text == null ? 0 : mPaint.measureText(text, 0, text.length());
            widthDiscrepancy = maxWidth - miniWidth;

        }

        public float getMaxWidth() {
            return maxWidth;
        }

        public float getMiniWidth() {
            return miniWidth;
        }

        public float getWidthDiscrepancy() {
            return widthDiscrepancy;
        }

        /**
         * Sets both colour overrides; pass USE_TAB_SEGMENT for either one to use the segment's
         * default.
         */
        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }


        public int getNormalSize() {
            return normalSize;
        }

        public void setNormalSize(int normalSize) {
            this.normalSize = normalSize;
        }

        public void setNormalColor(int color) {
            this.normalColor = color;
        }

        public CharSequence getText() {
            return text;
        }

        /**
         * Changing the text does not measure it again, so miniWidth and maxWidth still describe
         * the title given to the constructor.
         */
        public void setText(CharSequence text) {
            this.text = text;
        }

        public int getContentLeft() {
            return contentLeft;
        }

        public void setContentLeft(int left) {
            this.contentLeft = left;
        }

        public int getContentWidth() {
            return contentWidth;
        }

        public void setContentWidth(int width) {
            this.contentWidth = width;
        }

        public int getGravity() {
            return gravity;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public int getNormalColor() {
            return normalColor;
        }

        public int getSelectedColor() {
            return selectedColor;
        }


        public boolean isDynamicChangeIconColor() {
            return dynamicChangeIconColor;
        }
    }

    /**
     * Holds the segment through a weak reference, so the pager's listener list does not keep it
     * alive; events that arrive after it has been collected are dropped.
     */
    public static class TabLayoutOnPageChangeListener implements TabIndicatorPageListenerWrapper.ViewPagerIndicatorListener {
        private final WeakReference<IQMUITabSegment> mTabSegmentRef;

        public TabLayoutOnPageChangeListener(IQMUITabSegment tabSegment) {
            mTabSegmentRef = new WeakReference<>(tabSegment);
        }

        @Override
        public void onPageScrolled(int position, int target, float positionOffset) {
            if(LOG_ENABLE)Log.d(TAG,"TabLayoutListener onPageScrolled() called with: startPosition = [" + position + "], targetPosition = [" + target + "], positionOffset = [" + positionOffset + "]");
            IQMUITabSegment tab = mTabSegmentRef.get();
            if (tab != null) {
                tab.updateIndicatorPosition(position, target, positionOffset);
            }
        }



        @Override
        public void onPageScrollFinish(int position) {
            if(LOG_ENABLE)Log.d(TAG,"TabLayoutListener onPageScrollFinish() called with: targetPosition = [" + position + "]");
            IQMUITabSegment tab = mTabSegmentRef.get();
            if (tab != null) {
                tab.selectTab(position,true);
            }
        }
    }


}
