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
 * Abstract holder for fragment_callshow_list, the call-show grid of one category.
 */
public abstract class FragmentCallshowListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appPageStateContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected com.dradavio.movefish.module.call.list.CallShowListFragment mPage;

  @Bindable
  protected com.dradavio.movefish.module.call.list.CallShowListViewModel mViewModel;

  protected FragmentCallshowListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout appPageStateContainer, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable com.dradavio.movefish.module.call.list.CallShowListFragment page);

  @Nullable
  public com.dradavio.movefish.module.call.list.CallShowListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.module.call.list.CallShowListViewModel viewModel);

  @Nullable
  public com.dradavio.movefish.module.call.list.CallShowListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCallshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallshowListBinding>inflateInternal(inflater, R.layout.fragment_callshow_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCallshowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallshowListBinding>inflateInternal(inflater, R.layout.fragment_callshow_list, null, false, component);
  }

  public static FragmentCallshowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallshowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallshowListBinding)bind(component, view, R.layout.fragment_callshow_list);
  }
}
