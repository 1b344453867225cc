/*
 * Abstract binding type for the wallpaper preview layout. It exposes a CoverWallpaperVideoView, a
 * HeaderLayout and a SimpleDraweeView as final fields, next to the page and view-model variables.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and each
 * bind overload ends in ViewDataBinding's protected bind. The non-deprecated forms fill in
 * DataBindingUtil's default component. The abstract setters are implemented by the concrete
 * subclass, so callers inflate or bind first and then set the variables.
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dradavio.movefish.R;
import com.dradavio.movefish.module.home.preview.WallpaperPreviewFragment;
import com.dradavio.movefish.module.home.preview.WallpaperPreviewViewModel;
import com.dradavio.movefish.view.HeaderLayout;
import com.dradavio.movefish.view.component.CoverWallpaperVideoView;

public abstract class FragmentWallpaperPreviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's slot array; callers reach the three views
   * through these fields.
   */
  @NonNull
  public final CoverWallpaperVideoView coverVideoView;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final SimpleDraweeView sdvReload;

  @Bindable
  protected WallpaperPreviewFragment mPage;

  @Bindable
  protected WallpaperPreviewViewModel mViewModel;

  /**
   * The subclass supplies the views in this parameter order, which need not match its slot
   * numbering.
   */
  protected FragmentWallpaperPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoverWallpaperVideoView coverVideoView, HeaderLayout headerLayout,
      SimpleDraweeView sdvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverVideoView = coverVideoView;
    this.headerLayout = headerLayout;
    this.sdvReload = sdvReload;
  }

  public abstract void setPage(@Nullable WallpaperPreviewFragment Page);

  @Nullable
  public WallpaperPreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WallpaperPreviewViewModel ViewModel);

  @Nullable
  public WallpaperPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component and keeps parent and
    // attachToParent as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperPreviewBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_preview, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentWallpaperPreviewBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_preview, null, false, component);
  }

  public static FragmentWallpaperPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding.bind(Object, View, int), not to this method, and casts the
    // binding created for this layout id.
    return (FragmentWallpaperPreviewBinding)bind(component, view, R.layout.fragment_wallpaper_preview);
  }
}
