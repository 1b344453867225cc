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
 * Abstract holder for item_wxskin: one skin in the grid.
 */
public abstract class ItemWxskinBinding extends ViewDataBinding {
  @Bindable
  protected com.dradavio.movefish.data.db.entity.VideoBean mViewModel;

  @Bindable
  protected android.view.View.OnClickListener mWx;

  protected ItemWxskinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.data.db.entity.VideoBean viewModel);

  @Nullable
  public com.dradavio.movefish.data.db.entity.VideoBean getViewModel() {
    return mViewModel;
  }

  public abstract void setWx(@Nullable android.view.View.OnClickListener wx);

  @Nullable
  public android.view.View.OnClickListener getWx() {
    return mWx;
  }

  @NonNull
  public static ItemWxskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWxskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWxskinBinding>inflateInternal(inflater, R.layout.item_wxskin, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWxskinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWxskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWxskinBinding>inflateInternal(inflater, R.layout.item_wxskin, null, false, component);
  }

  public static ItemWxskinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWxskinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWxskinBinding)bind(component, view, R.layout.item_wxskin);
  }
}
