/*
 * Declares the typed binding for the activity_base_wechat_login layout. It holds six views from
 * that layout as final fields, plus two bindable variables: a WechatLoginActivity page and a
 * WechatLoginViewModel. Every static inflate or bind factory ends in ViewDataBinding's
 * inflateInternal or bind with that one layout id. The setters are abstract and left to a
 * subclass, and the getters return whatever reference was last stored, so they give null until a
 * setter has run.
 */
package com.teldavia.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.teldavia.lib.R;
import com.teldavia.lib.module.login.WechatLoginActivity;
import com.teldavia.lib.module.login.WechatLoginViewModel;

public abstract class ActivityBaseWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final QMUIRadiusImageView imgLogo;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final QMUIRoundLinearLayout qqLogin;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final QMUIRoundLinearLayout wechatLogin;

  @Bindable
  protected WechatLoginActivity mPage;

  @Bindable
  protected WechatLoginViewModel mViewModel;

  /**
   * Stores the view references handed in by a subclass. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected ActivityBaseWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, QMUIRadiusImageView imgLogo, ImageView ivCheckbox,
      QMUIRoundLinearLayout qqLogin, TextView tvUser, QMUIRoundLinearLayout wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.imgLogo = imgLogo;
    this.ivCheckbox = ivCheckbox;
    this.qqLogin = qqLogin;
    this.tvUser = tvUser;
    this.wechatLogin = wechatLogin;
  }

  public abstract void setPage(@Nullable WechatLoginActivity page);

  @Nullable
  public WechatLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WechatLoginViewModel viewModel);

  @Nullable
  public WechatLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBaseWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so a component installed there is used without
    // the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means this binding can only be produced for activity_base_wechat_login,
    // whatever root the caller supplies.
    return ViewDataBinding.<ActivityBaseWechatLoginBinding>inflateInternal(inflater, R.layout.activity_base_wechat_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated root gets no parent and LayoutInflater ignores
    // the layout params declared on the layout's top element.
    return ViewDataBinding.<ActivityBaseWechatLoginBinding>inflateInternal(inflater, R.layout.activity_base_wechat_login, null, false, component);
  }

  @NonNull
  public static ActivityBaseWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWechatLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_base_wechat_login, because the lookup
    // is keyed on that layout id.
    return (ActivityBaseWechatLoginBinding)bind(component, view, R.layout.activity_base_wechat_login);
  }
}
