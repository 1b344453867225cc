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
 * Abstract holder for item_callshow_detail: one full-screen page of the call-show pager.
 */
public abstract class ItemCallshowDetailBinding extends ViewDataBinding {
  @Bindable
  protected com.dradavio.movefish.data.db.entity.VideoBean mViewModel;

  protected ItemCallshowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.data.db.entity.VideoBean viewModel);

  @Nullable
  public com.dradavio.movefish.data.db.entity.VideoBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCallshowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallshowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCallshowDetailBinding>inflateInternal(inflater, R.layout.item_callshow_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCallshowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallshowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallshowDetailBinding>inflateInternal(inflater, R.layout.item_callshow_detail, null, false, component);
  }

  public static ItemCallshowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallshowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCallshowDetailBinding)bind(component, view, R.layout.item_callshow_detail);
  }
}
