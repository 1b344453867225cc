/*
 * Declares the data-binding type for layout_vx_small. It keeps five views that have IDs as public
 * fields and holds a bindable WXItemModel. A subclass must supply setViewModel and the code that
 * writes the model's values into the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_vx_small, and
 * callers set the model once they hold the binding.
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavio.movefish.R;
import com.dradavio.movefish.data.bean.WXItemModel;

public abstract class LayoutVxSmallBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHeadPicture;

  @NonNull
  public final ImageView ivHeadPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected WXItemModel mViewModel;

  /**
   * Called only by subclasses, which pass in the views they found for this layout; the superclass
   * receives the root and the count of observed local fields.
   */
  protected LayoutVxSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHeadPicture, ImageView ivHeadPicture, TextView tvContent, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeadPicture = cvHeadPicture;
    this.ivHeadPicture = ivHeadPicture;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable WXItemModel viewModel);

  @Nullable
  public WXItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutVxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutVxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVxSmallBinding>inflateInternal(inflater, R.layout.layout_vx_small, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVxSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutVxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVxSmallBinding>inflateInternal(inflater, R.layout.layout_vx_small, null, false, component);
  }

  @NonNull
  public static LayoutVxSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutVxSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding that the library returns for this layout ID to this type.
    return (LayoutVxSmallBinding)bind(component, view, R.layout.layout_vx_small);
  }
}
