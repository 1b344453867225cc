/*
 * Base for popup windows tied to an Activity. The constructor inflates the subclass's layout,
 * applies its animation style and touch settings, then calls initView so the subclass can wire its
 * views. setBackgroundAlpha dims the host window while a popup is up. dismiss closes the window,
 * runs the onDismiss hook, tells a BaseActivity host, restores full alpha and clears the static
 * isShowing flag.
 */
package com.dradavio.movefish.module.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.sinata.xldutils.activity.BaseActivity;

public abstract class BasePopupWindow extends PopupWindow {

    protected Activity mActivity;

    /**
     * Static, so one flag is shared by every popup instance. dismiss resets it, and subclasses set
     * it when they show.
     */
    public static boolean isShowing = false;//是否展示弹窗

    /**
     * resLayoutId, setAnimationStyle and initView run inside this constructor, before subclass
     * field initializers. A subclass field with an initializer would therefore overwrite what
     * initView assigned to it.
     */
    public BasePopupWindow(Context context, boolean isHideClippingEnabled) {
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
        if (isHideClippingEnabled) {
            setClippingEnabled(false);
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 拿到View
        View mView = LayoutInflater.from(context).inflate(resLayoutId(), null);
        // 设置View
        setContentView(mView);
        // A return of 0 leaves the default animation untouched.
        if (setAnimationStyle() != 0) {
            setAnimationStyle(setAnimationStyle());
        }
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        /**
         * 设置View
         */
        initView(mView);
    }

    /**
     * Needs an Activity context because it reads mActivity's window. A value of 1 clears the dim
     * flag, and any other value, such as 0.4, sets the flag along with that alpha.
     */
    protected void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mActivity.getWindow().setAttributes(lp);
    }

    public float getBackgroundAlpha() {
        return mActivity.getWindow().getAttributes().alpha;
    }

    /**
     * Supplies the anchor parent for showAtLocation; returns null when there is no Activity.
     */
    protected View getRootView() {
        if (mActivity == null) {
            return null;
        } else {
            return mActivity.getWindow().findViewById(android.R.id.content);
        }
    }

    /**
     * 设置弹窗状态
     */
    protected void setPopupWindowShowFlag(boolean isShowing) {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setPopupWindowShow(isShowing);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        onDismiss();
        setPopupWindowShowFlag(false);
        setBackgroundAlpha(1f);
        isShowing = false;
    }

    /**
     * 在dismiss方法中触发
     */
    protected void onDismiss() {
    }

    /**
     * 视图文件资源id
     */
    public abstract int resLayoutId();

    /**
     * 设置View,在这里获取View,初始化View事件
     */
    public abstract void initView(View mView);

    /**
     * 设置动画效果
     */
    public abstract int setAnimationStyle();

}
