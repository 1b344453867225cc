/*
 * Holds the views and click-listener variables for the wallpaper-permission dialog layout, so
 * callers can reach its two round buttons and close image without looking them up. The two
 * listeners are bindable variables: the setters are abstract and a subclass must supply them,
 * while the getters return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_wallpaper_permission. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavio.movefish.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogWallpaperPermissionBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnEnabled;

  @NonNull
  public final QMUIRoundButton btnOpenPermission;

  @NonNull
  public final ImageView ivClose;

  /**
   * Written only through the abstract setter; stays null until a listener is set, and
   * getOnClickCancel returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickCancel;

  @Bindable
  protected View.OnClickListener mOnClickOpenPermission;

  /**
   * The subclass resolves the views from the inflated layout and passes them in this order; the
   * fields are final, so they are fixed for the binding's lifetime.
   */
  protected DialogWallpaperPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnEnabled, QMUIRoundButton btnOpenPermission, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnabled = btnEnabled;
    this.btnOpenPermission = btnOpenPermission;
    this.ivClose = ivClose;
  }

  /**
   * Abstract so the implementation can both store the listener and mark the binding for rebinding;
   * assigning the field directly would not refresh the views.
   */
  public abstract void setOnClickCancel(@Nullable View.OnClickListener onClickCancel);

  @Nullable
  public View.OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickOpenPermission(@Nullable View.OnClickListener onClickOpenPermission);

  @Nullable
  public View.OnClickListener getOnClickOpenPermission() {
    return mOnClickOpenPermission;
  }

  @NonNull
  public static DialogWallpaperPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate overloads produce the same binding; this one only fills in the default
    // component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_wallpaper_permission, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogWallpaperPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWallpaperPermissionBinding>inflateInternal(inflater, R.layout.dialog_wallpaper_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWallpaperPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_wallpaper_permission, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogWallpaperPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWallpaperPermissionBinding>inflateInternal(inflater, R.layout.dialog_wallpaper_permission, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the binding is created over the existing
   * hierarchy rather than inflating a new one.
   */
  public static DialogWallpaperPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogWallpaperPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout ID, so the result is cast to
    // this type.
    return (DialogWallpaperPermissionBinding)bind(component, view, R.layout.dialog_wallpaper_permission);
  }
}
