/*
 * Declares the typed binding for the base_dialog_common_confirm layout. It carries one bindable
 * CommonConfirmViewModel and exposes no view fields. Every inflate or bind factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. setViewModel is abstract, so
 * storing the model and scheduling a rebind fall to a subclass, and getViewModel returns null
 * until that has happened.
 */
package com.teldavia.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldavia.lib.R;
import com.teldavia.lib.module.dialog.CommonConfirmViewModel;

public abstract class BaseDialogCommonConfirmBinding extends ViewDataBinding {
  @Bindable
  protected CommonConfirmViewModel mViewModel;

  /**
   * No views are passed in, so this constructor only forwards the component, the root and the
   * observed-field count to ViewDataBinding.
   */
  protected BaseDialogCommonConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommonConfirmViewModel viewModel);

  @Nullable
  public CommonConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component installed there applies without the
    // caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.base_dialog_common_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the dialog's root view comes back unattached and the layout
    // params on the layout's top element are ignored.
    return ViewDataBinding.<BaseDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.base_dialog_common_confirm, null, false, component);
  }

  @NonNull
  public static BaseDialogCommonConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogCommonConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from base_dialog_common_confirm, since the lookup is
    // keyed on that layout id.
    return (BaseDialogCommonConfirmBinding)bind(component, view, R.layout.base_dialog_common_confirm);
  }
}
