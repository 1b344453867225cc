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
 * Holds the views of fragment_usercenter_video_list with ids, plus the page and viewModel variables.
 */
public abstract class FragmentUsercenterVideoListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appPageStateContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.dradavio.movefish.module.home.center.list.UserCenterVideoListFragment mPage;

  @Bindable
  protected com.dradavio.movefish.module.home.center.list.UserCenterVideoListViewModel mViewModel;

  protected FragmentUsercenterVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout appPageStateContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable com.dradavio.movefish.module.home.center.list.UserCenterVideoListFragment Page);

  @Nullable
  public com.dradavio.movefish.module.home.center.list.UserCenterVideoListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.module.home.center.list.UserCenterVideoListViewModel ViewModel);

  @Nullable
  public com.dradavio.movefish.module.home.center.list.UserCenterVideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUsercenterVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsercenterVideoListBinding>inflateInternal(inflater, R.layout.fragment_usercenter_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsercenterVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsercenterVideoListBinding>inflateInternal(inflater, R.layout.fragment_usercenter_video_list, null, false, component);
  }

  public static FragmentUsercenterVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsercenterVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsercenterVideoListBinding)bind(component, view, R.layout.fragment_usercenter_video_list);
  }
}
