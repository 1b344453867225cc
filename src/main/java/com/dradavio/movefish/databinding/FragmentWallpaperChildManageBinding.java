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
 * Holds the views of fragment_wallpaper_child_manage with ids, plus the page and viewModel variables.
 */
public abstract class FragmentWallpaperChildManageBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout appPageStateContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  @Bindable
  protected com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageFragment mPage;

  @Bindable
  protected com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageViewModel mViewModel;

  protected FragmentWallpaperChildManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout appPageStateContainer,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setPage(@Nullable com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageFragment Page);

  @Nullable
  public com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageViewModel ViewModel);

  @Nullable
  public com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWallpaperChildManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperChildManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperChildManageBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_child_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWallpaperChildManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperChildManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperChildManageBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_child_manage, null, false, component);
  }

  public static FragmentWallpaperChildManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperChildManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWallpaperChildManageBinding)bind(component, view, R.layout.fragment_wallpaper_child_manage);
  }
}
