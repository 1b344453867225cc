package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradavio.movefish.R;

/**
 * Abstract holder for fragment_wxskin_manage: the skin category tabs and their pager.
 */
public abstract class FragmentWxskinManageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpContent;

  @Bindable
  protected com.dradavio.movefish.module.skin.WxskinManageFragment mPage;

  @Bindable
  protected com.dradavio.movefish.module.skin.WxskinManageViewModel mViewModel;

  protected FragmentWxskinManageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setPage(@Nullable com.dradavio.movefish.module.skin.WxskinManageFragment page);

  @Nullable
  public com.dradavio.movefish.module.skin.WxskinManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.module.skin.WxskinManageViewModel viewModel);

  @Nullable
  public com.dradavio.movefish.module.skin.WxskinManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWxskinManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxskinManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWxskinManageBinding>inflateInternal(inflater, R.layout.fragment_wxskin_manage, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWxskinManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxskinManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWxskinManageBinding>inflateInternal(inflater, R.layout.fragment_wxskin_manage, null, false, component);
  }

  public static FragmentWxskinManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWxskinManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWxskinManageBinding)bind(component, view, R.layout.fragment_wxskin_manage);
  }
}
