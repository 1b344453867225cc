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
 * Abstract holder for fragment_wxskin_list, the skin grid of one category.
 */
public abstract class FragmentWxskinListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appPageStateContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected com.dradavio.movefish.module.skin.list.WxskinListFragment mPage;

  @Bindable
  protected com.dradavio.movefish.module.skin.list.WxskinListViewModel mViewModel;

  protected FragmentWxskinListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout appPageStateContainer, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable com.dradavio.movefish.module.skin.list.WxskinListFragment page);

  @Nullable
  public com.dradavio.movefish.module.skin.list.WxskinListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.module.skin.list.WxskinListViewModel viewModel);

  @Nullable
  public com.dradavio.movefish.module.skin.list.WxskinListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWxskinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxskinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWxskinListBinding>inflateInternal(inflater, R.layout.fragment_wxskin_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWxskinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxskinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWxskinListBinding>inflateInternal(inflater, R.layout.fragment_wxskin_list, null, false, component);
  }

  public static FragmentWxskinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWxskinListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWxskinListBinding)bind(component, view, R.layout.fragment_wxskin_list);
  }
}
