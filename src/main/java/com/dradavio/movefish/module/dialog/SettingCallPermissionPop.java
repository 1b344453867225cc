/*
 * Shows a centered popup with a message and two buttons, using the popup_setting_successtwo
 * layout. initView sizes the window to three quarters of the screen width with wrapped height. It
 * also wires both buttons so each one dismisses the popup and then reports the current type to the
 * listener. A showPopupWindow overload sets the message, labels and type, then shows the popup
 * over the Activity's content view with the window dimmed to 0.4 alpha.
 */
package com.dradavio.movefish.module.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sinata.xldutils.utils.ScreenUtilKt;

import com.dradavio.movefish.R;
import com.dradavio.movefish.utils.RichTextUtils;

public class SettingCallPermissionPop extends BasePopupWindow {
    public SettingCallPermissionPop(Context context) {
        super(context, false);
    }

    public final static int WHITE_REQUEST_CODE = 1;
    /**
     * Type codes step down by one, from -2 to APP_EXIT_TYPE at -10, and
     * CALL_PERMISSION_TO_SETTING_TYPE steps down 11 more to -21. The type passed to
     * showPopupWindow reaches the listener unchanged.
     */
    public final static int CALL_PERMISSION_TYPE = -2;//来电权限
    public final static int WHITE_PERMISSION_TYPE = CALL_PERMISSION_TYPE - 1;//启动白名单
    public final static int AUTO_PERMISSION_TYPE = WHITE_PERMISSION_TYPE - 1;//开机自启
    public final static int READ_PERMISSION_CONTACT_TYPE = AUTO_PERMISSION_TYPE - 1;//获取联系人
    public final static int LOCK_SCREEN_PERMISSION_TYPE = READ_PERMISSION_CONTACT_TYPE - 1;//后台弹出界面权限
    public final static int FLOW_WINDOW_PERMISSION_TYPE = LOCK_SCREEN_PERMISSION_TYPE - 1;//悬浮窗权限
    public final static int BACKGROUND_AUTO_TYPE = FLOW_WINDOW_PERMISSION_TYPE - 1;//后台自启
    public final static int SYSTEM_WRITE_TYPE = BACKGROUND_AUTO_TYPE - 1;//系统写入
    public final static int APP_EXIT_TYPE = SYSTEM_WRITE_TYPE - 1;//退出应用
    public final static int CALL_PERMISSION_TO_SETTING_TYPE = APP_EXIT_TYPE - 11;//来电权限跳转设置页面

    private int mType;
    private TextView mMessageContent;
    private TextView mCancelTv;
    private TextView mOkTv;

    private OnDialogClickListener mOnDialogClickListener;

    private RelativeLayout rl_cancle;
    private RelativeLayout rl_ok;

    @Override
    public void initView(View view) {
        mMessageContent = view.findViewById(R.id.tv_msg);
        // Replaces the base class's MATCH_PARENT size, which works because the base constructor
        // calls initView after setting its own size. For example, a 1080-pixel-wide screen gives
        // an 810-pixel-wide window.
        setWidth((int) (ScreenUtilKt.screenWidth(view.getContext()) * 0.75));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mCancelTv = view.findViewById(R.id.tv_cancel);
        mOkTv = view.findViewById(R.id.tv_ok);
        rl_ok = view.findViewById(R.id.rl_ok);
        rl_cancle = view.findViewById(R.id.rl_cancle);
        // dismiss runs before the callback, so the Activity alpha is already back to 1 when the
        // listener runs.
        mCancelTv.setOnClickListener(v -> {
            dismiss();
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onCancel(mType);
            }
        });
        mOkTv.setOnClickListener(v -> {
            dismiss();
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onConfirm(mType);
            }
        });
    }


    public void showPopupWindow(String msg, String yesStr, String cancle, int type) {
        mType = type;
        RichTextUtils.INSTANCE.initRichText(mActivity, msg, mMessageContent);
        mOkTv.setText(yesStr);
        rl_cancle.setVisibility(View.VISIBLE);
        mCancelTv.setText(cancle);
        // If showing throws, alpha and isShowing are rolled back so the Activity is not left
        // dimmed.
        try {
            isShowing = true;
            setBackgroundAlpha(0.4f);
            showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            setBackgroundAlpha(1.0f);
            isShowing = false;
        }
    }

    /**
     * yesStr is placed in mCancelTv, whose tap reports onCancel, while mOkTv shows R.string.cancel
     * and reports onConfirm. isShow false hides the cancel container, and this overload does not
     * set isShowing.
     */
    public void showPopupWindow(String msg, String yesStr,boolean isShow, int type) {
        RichTextUtils.INSTANCE.initRichText(mActivity, msg, mMessageContent);
        mType = type;
        rl_cancle.setVisibility(isShow ? View.VISIBLE :View.GONE);
        mCancelTv.setText(yesStr);
        mOkTv.setText(R.string.cancel);
        setBackgroundAlpha(0.4f);//0.0 - 1.0
        showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
    }


    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    public int resLayoutId() {
        return R.layout.popup_setting_successtwo;
    }

    @Override
    public int setAnimationStyle() {
        return 0;
    }
}
