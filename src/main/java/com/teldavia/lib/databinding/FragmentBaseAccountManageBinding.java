/*
 * Abstract binding type for the account-management fragment layout, holding two bindable
 * variables: the page fragment and its view model. Subclasses implement the setters that store
 * into mPage and mViewModel. The getters here just return those fields, so they read null until a
 * setter has run. Every inflate and bind overload resolves R.layout.fragment_base_account_manage,
 * and the overloads without a component supply DataBindingUtil's default one.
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
import com.teldavia.lib.module.mine.account.AccountManageFragment;
import com.teldavia.lib.module.mine.account.AccountManageViewModel;

public abstract class FragmentBaseAccountManageBinding extends ViewDataBinding {

  @Bindable
  protected AccountManageFragment mPage;

  @Bindable
  protected AccountManageViewModel mViewModel;

  /**
   * No view fields are passed up, so callers reach the layout's views only through the root.
   */
  protected FragmentBaseAccountManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide whether setting the page also schedules a rebind.
   */
  public abstract void setPage(@Nullable AccountManageFragment page);

  @Nullable
  public AccountManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AccountManageViewModel viewModel);

  @Nullable
  public AccountManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBaseAccountManageBinding>inflateInternal(inflater, R.layout.fragment_base_account_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentBaseAccountManageBinding>inflateInternal(inflater, R.layout.fragment_base_account_manage, null, false, component);
  }

  public static FragmentBaseAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseAccountManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentBaseAccountManageBinding)bind(component, view, R.layout.fragment_base_account_manage);
  }
}
