/*
 * Builds a title bar by inflating common_header_layout into this RelativeLayout, with a left
 * image, centre text, an optional right image and an optional rounded right text button. The
 * two-argument constructor reads the HeaderLayout XML attributes first, because initViews uses
 * those fields to choose colours and which right-hand views show. Public setters later overwrite
 * text, images and visibility. Click callbacks are stored in fields and fired from View click
 * listeners on the left image, the centre text and the right container.
 */
package com.dradavio.movefish.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradavio.movefish.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * 头部View
 *
 */
public class HeaderLayout extends RelativeLayout {
    private LayoutInflater mInflater;
    //左边图片
    private ImageView titleLeftView;
    //右边图片
    private ImageView titleRightView;
    //中间文字
    private TextView titleCenterView;
    //头部View
    private View mHeader;

    /**
     * Right-side container; the right click listener is attached here rather than to the image or
     * button.
     */
    private LinearLayout linearHeaderRight;

    private LinearLayout relative_root;

    /**
     * Rounded wrapper around the right text button; its visibility, not the button's, tracks
     * whether right text is set.
     */
    private QMUIRoundRelativeLayout header_layout_right;

    private QMUIRoundButton btn_right_text;

    /**
     * Each is null until its setter runs; the click handlers check for null before calling.
     */
    private OnLeftClickListener mOnLeftClickListener;
    private OnMiddleClickListener mOnMiddleClickListener;
    private OnRightClickListener mOnRightClickListener;

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获取自定义属性的值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout);
        // getText returns null when the attribute is absent, which later leaves the centre text
        // alone and hides the right button.
        right_text = (String) a.getText(R.styleable.HeaderLayout_right_text);
        center_text = (String) a.getText(R.styleable.HeaderLayout_center_text);
        left_img= a.getDrawable(R.styleable.HeaderLayout_left_image);
        right_img= a.getDrawable(R.styleable.HeaderLayout_right_image);
        // 0xffffffff is -1 as an int, so both the white default and an explicit opaque white make
        // initViews skip setting the background.
        color= a.getColor(R.styleable.HeaderLayout_head_back, 0xffffffff);
        center_textcolor=a.getColor(R.styleable.HeaderLayout_center_textcolor, 0xff4A4A4A);
        // Recycle only after every attribute has been read; the TypedArray must not be used
        // afterwards.
        a.recycle();

        // init runs last because initViews reads the fields filled above.
        init(context);
    }

    /**
     * Set only by the attribute constructor; with the one-argument constructor they stay null and
     * 0.
     */
    private String right_text,center_text;

    private Drawable left_img,right_img;
    private int color,center_textcolor;

    private void init(Context context) {

        mInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's layout_ attributes are not applied and addView
        // gives it default parameters.
        mHeader = mInflater.inflate(R.layout.common_header_layout, null);
        addView(mHeader);

        initViews();
    }

    /**
     * Here color stays 0, which is not -1, so initViews sets a background of 0, fully transparent.
     * The right text container and right image are both hidden because their fields are null.
     */
    public HeaderLayout(Context context) {
        super(context);
        init(context);

    }

    /**
     * Lookups search this layout's children, which after init means the inflated header.
     */
    private void initViews() {

        relative_root= (LinearLayout) findViewById(R.id.relative_root);
        linearHeaderRight= (LinearLayout) findViewById(R.id.linearRightView);
        titleLeftView = (ImageView) findViewById(R.id.titleLeftView);
        titleRightView = (ImageView) findViewById(R.id.titleRightView);

        titleCenterView = (TextView) findViewById(R.id.titleCenterView);

        header_layout_right= (QMUIRoundRelativeLayout) findViewById(R.id.header_layout_right);

        btn_right_text= (QMUIRoundButton) findViewById(R.id.btn_right_text);

        // Only -1 is skipped; for example 0xff4A4A4A or 0 is applied.
        if (-1!=color){
            relative_root.setBackgroundColor(color);
        }

        if (null!=left_img){
            titleLeftView.setImageDrawable(left_img);
        }

        // The text colour is set only together with attribute text, so a later setMidText keeps
        // the colour from the layout file.
        if (null!=center_text){
            titleCenterView.setText(center_text);
            titleCenterView.setTextColor(center_textcolor);
        }

        // GONE rather than INVISIBLE, so a missing right text takes no space in the bar.
        if (null!=right_text){
            header_layout_right.setVisibility(View.VISIBLE);
            btn_right_text.setText(right_text);
        }else {
            header_layout_right.setVisibility(View.GONE);
        }

        if (null!=right_img){
            titleRightView.setVisibility(View.VISIBLE);
            titleRightView.setImageDrawable(right_img);
        }else {
            titleRightView.setVisibility(View.GONE);
        }

    }

    /**
     * Searches only inside the inflated header, not other children added to this layout.
     */
    public View findViewByHeaderId(int id) {
        return mHeader.findViewById(id);
    }
    /**
     * 设置中间文字
     */
    public void setMidText(String textvalue) {
        titleCenterView.setText(textvalue);
    }
    /**
     * 设置左边图片
     */
    public void setLeftImage(int leftcmd) {

        // leftcmd is a drawable resource id; the image is also forced visible.
        titleLeftView.setImageDrawable(getResources().getDrawable(leftcmd));
        titleLeftView.setVisibility(View.VISIBLE);

    }
    /**
     * 设置右边图片
     */
    public void setRightImage(int rightcmd) {

        // Making it visible undoes the GONE that initViews sets when no right_image attribute was
        // given.
        titleRightView.setImageDrawable(getResources().getDrawable(rightcmd));
        titleRightView.setVisibility(View.VISIBLE);
    }
    /**
     * 设置右边文字
     */
    public void setRightText(String righttext) {

        // Both null and "" hide the container, but the text is still written to the button.
        if (TextUtils.isEmpty(righttext)){
            header_layout_right.setVisibility(GONE);
        }else {
            header_layout_right.setVisibility(VISIBLE);
        }
        btn_right_text.setText(righttext);
    }


    /**
     * The public names map onto the private setters below.
     */
    public void setOnLeftImageViewClickListener(OnLeftClickListener lis) {

        setLeftClick(lis);
    }

    public void setOnMiddleTextViewClickListener(OnMiddleClickListener lis) {
        setMiddleClick(lis);

    }

    public void setOnRightImageViewClickListener(OnRightClickListener lis) {

        setRightClick(lis);
    }

    /**
     * Sets no middle or right listener.
     */
    public void setLeftCenter(OnLeftClickListener lefthand, String text) {
        setLeftClick(lefthand);
        titleCenterView.setText(text);

    }


    public void setLeftCenterSet(OnLeftClickListener lefthand, String centertext, OnRightClickListener setClick) {
        setLeftClick(lefthand);
        titleCenterView.setText(centertext);
        setRightClick(setClick);

    }
    /**
     * Sets all three listeners and changes no text.
     */
    public void setLeftCenterRight(OnLeftClickListener lefthand,
                                   OnMiddleClickListener middleClick, OnRightClickListener rightclick) {
        setLeftClick(lefthand);
        setMiddleClick(middleClick);
        setRightClick(rightclick);


    }
    public void setLeftCenterRight(OnLeftClickListener lefthand, String centertext,
                                   OnRightClickListener rightclick) {
        titleCenterView.setText(centertext);
        setLeftClick(lefthand);
        setRightClick(rightclick);


    }


    /**
     * The button text is set without touching header_layout_right's visibility. It therefore shows
     * only if right_text was set in XML or setRightText made the container visible.
     */
    public void setLeftCenterRight(OnLeftClickListener lefthand, String centertext, String rightText) {
        titleCenterView.setText(centertext);
        setLeftClick(lefthand);
        btn_right_text.setText(rightText);

    }


    /**
     * No-argument callbacks; the clicked View is not passed on.
     */
    public interface OnLeftClickListener {
        public void onClick();
    }

    public interface OnMiddleClickListener {
        public void onClick();
    }

    public interface OnRightClickListener {
        public void onClick();
    }

    /**
     * Each call replaces both the stored callback and the View listener. The listener reads the
     * field at click time, so passing null silences clicks while the view stays clickable.
     */
    private void setLeftClick(OnLeftClickListener lefthand) {
        mOnLeftClickListener = lefthand;
        titleLeftView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (null != mOnLeftClickListener) {
                    mOnLeftClickListener.onClick();
                }

            }
        });
    }

    /**
     * Same pattern as setLeftClick, on the centre text.
     */
    private void setMiddleClick(OnMiddleClickListener middleClick) {
        mOnMiddleClickListener = middleClick;
        titleCenterView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != mOnMiddleClickListener) {
                    mOnMiddleClickListener.onClick();
                }
            }
        });
    }

    /**
     * Same pattern, on the right container.
     */
    private void setRightClick(OnRightClickListener rightclick) {
        mOnRightClickListener = rightclick;
        linearHeaderRight.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != mOnRightClickListener) {
                    mOnRightClickListener.onClick();
                }
            }
        });
    }


}
