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
 * Abstract holder for fragment_callshow_manage: the category tabs and their pager.
 */
public abstract class FragmentCallshowManageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpContent;

  @Bindable
  protected com.dradavio.movefish.module.call.CallShowManageFragment mPage;

  @Bindable
  protected com.dradavio.movefish.module.call.CallShowManageViewModel mViewModel;

  protected FragmentCallshowManageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setPage(@Nullable com.dradavio.movefish.module.call.CallShowManageFragment page);

  @Nullable
  public com.dradavio.movefish.module.call.CallShowManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.module.call.CallShowManageViewModel viewModel);

  @Nullable
  public com.dradavio.movefish.module.call.CallShowManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallshowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallshowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallshowManageBinding>inflateInternal(inflater, R.layout.fragment_callshow_manage, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCallshowManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallshowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallshowManageBinding>inflateInternal(inflater, R.layout.fragment_callshow_manage, null, false, component);
  }

  public static FragmentCallshowManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallshowManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallshowManageBinding)bind(component, view, R.layout.fragment_callshow_manage);
  }
}
