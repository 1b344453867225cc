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
 * Holds the views of fragment_user_video_detial with ids, plus the page and viewModel variables.
 */
public abstract class FragmentUserVideoDetialBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout videoContainer;

  @NonNull
  public final android.widget.ImageView ivThumbBg;

  @NonNull
  public final com.dradavio.movefish.view.HeaderLayout headerLayout;

  @NonNull
  public final android.widget.TextView tvVideoLikeNum;

  @NonNull
  public final android.widget.TextView tvShare;

  @Bindable
  protected com.dradavio.movefish.module.home.center.detail.UserVideoDetailFragment mPage;

  @Bindable
  protected com.dradavio.movefish.module.home.center.detail.UserVideoDetailViewModel mViewModel;

  protected FragmentUserVideoDetialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout videoContainer,
      android.widget.ImageView ivThumbBg,
      com.dradavio.movefish.view.HeaderLayout headerLayout,
      android.widget.TextView tvVideoLikeNum,
      android.widget.TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.ivThumbBg = ivThumbBg;
    this.headerLayout = headerLayout;
    this.tvVideoLikeNum = tvVideoLikeNum;
    this.tvShare = tvShare;
  }

  public abstract void setPage(@Nullable com.dradavio.movefish.module.home.center.detail.UserVideoDetailFragment Page);

  @Nullable
  public com.dradavio.movefish.module.home.center.detail.UserVideoDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.module.home.center.detail.UserVideoDetailViewModel ViewModel);

  @Nullable
  public com.dradavio.movefish.module.home.center.detail.UserVideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserVideoDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVideoDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVideoDetialBinding>inflateInternal(inflater, R.layout.fragment_user_video_detial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserVideoDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserVideoDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserVideoDetialBinding>inflateInternal(inflater, R.layout.fragment_user_video_detial, null, false, component);
  }

  public static FragmentUserVideoDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserVideoDetialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserVideoDetialBinding)bind(component, view, R.layout.fragment_user_video_detial);
  }
}
