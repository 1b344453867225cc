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
 * Holds the views of item_wallpaper_detail with ids, plus the viewModel variables.
 */
public abstract class ItemWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.dradavio.movefish.view.component.CoverWallpaperVideoView coverVideoView;

  @Bindable
  protected com.dradavio.movefish.data.db.entity.VideoBean mViewModel;

  protected ItemWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dradavio.movefish.view.component.CoverWallpaperVideoView coverVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverVideoView = coverVideoView;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.data.db.entity.VideoBean ViewModel);

  @Nullable
  public com.dradavio.movefish.data.db.entity.VideoBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperDetailBinding>inflateInternal(inflater, R.layout.item_wallpaper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperDetailBinding>inflateInternal(inflater, R.layout.item_wallpaper_detail, null, false, component);
  }

  public static ItemWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWallpaperDetailBinding)bind(component, view, R.layout.item_wallpaper_detail);
  }
}
