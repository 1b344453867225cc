package com.teldavia.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldavia.lib.R;

/**
 * Holds the progress ring and the message text of R.layout.septenary_dialog_loading. It declares no
 * bindable variables; the dialog sets the message on tvShowMessage directly.
 */
public abstract class SeptenaryDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvShowMessage;

  protected SeptenaryDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvShowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvShowMessage = tvShowMessage;
  }

  @NonNull
  public static SeptenaryDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeptenaryDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeptenaryDialogLoadingBinding>inflateInternal(inflater, R.layout.septenary_dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static SeptenaryDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeptenaryDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeptenaryDialogLoadingBinding>inflateInternal(inflater, R.layout.septenary_dialog_loading, null, false, component);
  }

  public static SeptenaryDialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeptenaryDialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeptenaryDialogLoadingBinding)bind(component, view, R.layout.septenary_dialog_loading);
  }
}
