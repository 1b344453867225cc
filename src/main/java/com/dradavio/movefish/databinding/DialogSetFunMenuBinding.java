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
 * Abstract holder for dialog_set_fun_menu: three menu rows and a cancel row.
 */
public abstract class DialogSetFunMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvMenu01;

  @NonNull
  public final android.widget.TextView tvMenu02;

  @NonNull
  public final android.widget.TextView tvMenu03;

  protected DialogSetFunMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvMenu01, android.widget.TextView tvMenu02, android.widget.TextView tvMenu03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMenu01 = tvMenu01;
    this.tvMenu02 = tvMenu02;
    this.tvMenu03 = tvMenu03;
  }

  @NonNull
  public static DialogSetFunMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetFunMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSetFunMenuBinding>inflateInternal(inflater, R.layout.dialog_set_fun_menu, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSetFunMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetFunMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetFunMenuBinding>inflateInternal(inflater, R.layout.dialog_set_fun_menu, null, false, component);
  }

  public static DialogSetFunMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetFunMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetFunMenuBinding)bind(component, view, R.layout.dialog_set_fun_menu);
  }
}
