/*
 * Declares the binding type for the call-show detail layout. It exposes the four views with ids
 * (page-state container, header, recycler view and refresh layout) as public fields and holds the
 * page and view-model variables. Its static inflate and bind entry points all resolve to
 * R.layout.fragment_callshow_detail through the data binding library, which supplies the concrete
 * subclass that implements the two setters.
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
import com.dradavio.movefish.module.call.detail.CallShowDetailFragment;
import com.dradavio.movefish.module.call.detail.CallShowDetailViewModel;
import com.dradavio.movefish.view.HeaderLayout;

public abstract class FragmentCallshowDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Readable by binding expressions through getPage; whether setting it schedules a rebind is up
   * to the subclass's setPage.
   */
  @Bindable
  protected CallShowDetailFragment mPage;

  @Bindable
  protected CallShowDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view arguments
   * are stored as given.
   */
  protected FragmentCallshowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, HeaderLayout headerLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(CallShowDetailFragment Page);

  public CallShowDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(CallShowDetailViewModel ViewModel);

  public CallShowDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; parent and attachToParent behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCallshowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallshowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallshowDetailBinding>inflateInternal(inflater, R.layout.fragment_callshow_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCallshowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallshowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallshowDetailBinding>inflateInternal(inflater, R.layout.fragment_callshow_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCallshowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallshowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_callshow_detail, since the lookup is keyed by
    // that layout id.
    return (FragmentCallshowDetailBinding)bind(component, view, R.layout.fragment_callshow_detail);
  }
}
