/*
 * Declares the typed binding for R.layout.fragment_my_like_video. It exposes four views and two
 * bindable variables, a MyLikeVideoListFragment page and a MyLikeVideoListViewModel. The static
 * inflate and bind overloads all funnel into ViewDataBinding's inflateInternal or bind with the
 * same layout id, passing the default component when none is given. The setters are abstract, so a
 * subclass decides how setting a variable marks views for rebinding.
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradavio.movefish.R;
import com.dradavio.movefish.module.mine.like.MyLikeVideoListFragment;
import com.dradavio.movefish.module.mine.like.MyLikeVideoListViewModel;
import com.dradavio.movefish.view.HeaderLayout;

public abstract class FragmentMyLikeVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected MyLikeVideoListFragment mPage;

  @Bindable
  protected MyLikeVideoListViewModel mViewModel;

  protected FragmentMyLikeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, HeaderLayout headerLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable MyLikeVideoListFragment Page);

  @Nullable
  public MyLikeVideoListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MyLikeVideoListViewModel ViewModel);

  @Nullable
  public MyLikeVideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot is handed on unchanged, so with a null
    // root nothing can be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this binding ends here, and the layout id must be
    // fragment_my_like_video for the cast type to match.
    return ViewDataBinding.<FragmentMyLikeVideoBinding>inflateInternal(inflater, R.layout.fragment_my_like_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLikeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyLikeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with a null root and does not attach, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentMyLikeVideoBinding>inflateInternal(inflater, R.layout.fragment_my_like_video, null, false, component);
  }

  public static FragmentMyLikeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyLikeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind overloads expect a view inflated from fragment_my_like_video, whose layout id is
    // used for the lookup before the cast.
    return (FragmentMyLikeVideoBinding)bind(component, view, R.layout.fragment_my_like_video);
  }
}
