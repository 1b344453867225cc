package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradavio.movefish.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogSetWallpaperTypeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSetWallpaper;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSetSel01;

  @NonNull
  public final ImageView ivSetSel02;

  @NonNull
  public final ImageView ivSetSel03;

  @NonNull
  public final LinearLayout llSet01;

  @NonNull
  public final LinearLayout llSet02;

  @NonNull
  public final LinearLayout llSet03;

  protected DialogSetWallpaperTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnSetWallpaper, ImageView ivClose, ImageView ivSetSel01, ImageView ivSetSel02, ImageView ivSetSel03, LinearLayout llSet01, LinearLayout llSet02, LinearLayout llSet03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetWallpaper = btnSetWallpaper;
    this.ivClose = ivClose;
    this.ivSetSel01 = ivSetSel01;
    this.ivSetSel02 = ivSetSel02;
    this.ivSetSel03 = ivSetSel03;
    this.llSet01 = llSet01;
    this.llSet02 = llSet02;
    this.llSet03 = llSet03;
  }

  @NonNull
  public static DialogSetWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSetWallpaperTypeBinding>inflateInternal(inflater, R.layout.dialog_set_wallpaper_type, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSetWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetWallpaperTypeBinding>inflateInternal(inflater, R.layout.dialog_set_wallpaper_type, null, false, component);
  }

  public static DialogSetWallpaperTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetWallpaperTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetWallpaperTypeBinding)bind(component, view, R.layout.dialog_set_wallpaper_type);
  }
}
