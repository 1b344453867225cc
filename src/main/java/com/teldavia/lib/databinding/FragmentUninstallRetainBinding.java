package com.teldavia.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldavia.lib.R;

/**
 * Binding for R.layout.fragment_uninstall_retain. No code reads its views, so it holds none and
 * declares no bindable variables.
 */
public abstract class FragmentUninstallRetainBinding extends ViewDataBinding {
  protected FragmentUninstallRetainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUninstallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUninstallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUninstallRetainBinding>inflateInternal(inflater, R.layout.fragment_uninstall_retain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUninstallRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUninstallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUninstallRetainBinding>inflateInternal(inflater, R.layout.fragment_uninstall_retain, null, false, component);
  }

  public static FragmentUninstallRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUninstallRetainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUninstallRetainBinding)bind(component, view, R.layout.fragment_uninstall_retain);
  }
}
