/*
 * Declares the typed binding for item_wallpaper, with a bindable VideoBean and a bindable click
 * listener whose setters are left to the concrete binding. Static inflate methods build the layout
 * and return this binding, and bind attaches to a view already inflated from it. The no-component
 * overloads fetch the default component and forward to the Object-typed ones, which pass the
 * layout id to ViewDataBinding. Getters return the stored values; changes must go through the
 * setters so a rebind gets scheduled.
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

import com.dradavio.movefish.R;
import com.dradavio.movefish.data.db.entity.VideoBean;

@SuppressWarnings("unchecked")
public abstract class ItemWallpaperBinding extends ViewDataBinding {
  /**
   * Kept for the concrete binding to read; writing it directly does not schedule a rebind.
   */
  @Bindable
  protected VideoBean mViewModel;

  /**
   * Stored separately from the model so each can be replaced without touching the other.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  protected ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding is expected to store the value and request a rebind; null is accepted by
   * the signature.
   */
  public abstract void setViewModel(@Nullable VideoBean viewModel);

  @Nullable
  public VideoBean getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a nullable listener; what the row does with it is decided by the concrete binding.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the binding that matches item_wallpaper.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  /**
   * For a view already inflated from item_wallpaper, such as a reused list row.
   */
  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so the result can be cast to this type.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }
}
