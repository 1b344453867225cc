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
 * Holds the views of item_wallpaper_category with ids, plus the viewModel variables.
 */
public abstract class ItemWallpaperCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabelName;

  @Bindable
  protected com.dradavio.movefish.data.bean.CategorysBean mViewModel;

  protected ItemWallpaperCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelName = tvLabelName;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.data.bean.CategorysBean ViewModel);

  @Nullable
  public com.dradavio.movefish.data.bean.CategorysBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperCategoryBinding>inflateInternal(inflater, R.layout.item_wallpaper_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperCategoryBinding>inflateInternal(inflater, R.layout.item_wallpaper_category, null, false, component);
  }

  public static ItemWallpaperCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWallpaperCategoryBinding)bind(component, view, R.layout.item_wallpaper_category);
  }
}
