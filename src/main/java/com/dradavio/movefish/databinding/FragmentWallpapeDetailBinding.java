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
 * Holds the views of fragment_wallpape_detail with ids, plus the page and viewModel variables.
 */
public abstract class FragmentWallpapeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appPageStateContainer;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.dradavio.movefish.view.HeaderLayout headerLayout;

  @Bindable
  protected com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailFragment mPage;

  @Bindable
  protected com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailViewModel mViewModel;

  protected FragmentWallpapeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout appPageStateContainer,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.dradavio.movefish.view.HeaderLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.refreshLayoutView = refreshLayoutView;
    this.recyclerView = recyclerView;
    this.headerLayout = headerLayout;
  }

  public abstract void setPage(@Nullable com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailFragment Page);

  @Nullable
  public com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailViewModel ViewModel);

  @Nullable
  public com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWallpapeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpapeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpapeDetailBinding>inflateInternal(inflater, R.layout.fragment_wallpape_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpapeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpapeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpapeDetailBinding>inflateInternal(inflater, R.layout.fragment_wallpape_detail, null, false, component);
  }

  public static FragmentWallpapeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpapeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWallpapeDetailBinding)bind(component, view, R.layout.fragment_wallpape_detail);
  }
}
