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
 * Abstract holder for item_callshow: one call-show video in the grid.
 */
public abstract class ItemCallshowBinding extends ViewDataBinding {
  @Bindable
  protected com.dradavio.movefish.data.db.entity.VideoBean mViewModel;

  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  protected ItemCallshowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.data.db.entity.VideoBean viewModel);

  @Nullable
  public com.dradavio.movefish.data.db.entity.VideoBean getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemCallshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCallshowBinding>inflateInternal(inflater, R.layout.item_callshow, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCallshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallshowBinding>inflateInternal(inflater, R.layout.item_callshow, null, false, component);
  }

  public static ItemCallshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallshowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCallshowBinding)bind(component, view, R.layout.item_callshow);
  }
}
