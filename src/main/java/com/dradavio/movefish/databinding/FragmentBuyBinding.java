/*
 * Holds the views and bindable variables for the fragment_buy layout: two RecyclerViews, a
 * HeaderLayout and a protocol TextView, plus a BuyFragment page and a BuyViewModel. The variable
 * setters are abstract and must be supplied by a subclass; the getters return the stored fields,
 * which are null until set. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_buy. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavio.movefish.R;
import com.dradavio.movefish.module.mine.vip.BuyFragment;
import com.dradavio.movefish.module.mine.vip.BuyViewModel;
import com.dradavio.movefish.view.HeaderLayout;

public abstract class FragmentBuyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView equityRecyclerView;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  /**
   * Set only through the abstract setPage; getPage returns it unchanged, so it is null before the
   * first call.
   */
  @Bindable
  protected BuyFragment mPage;

  @Bindable
  protected BuyViewModel mViewModel;

  /**
   * The view references arrive already resolved from the inflated layout and are final, so they
   * are fixed for the binding's lifetime.
   */
  protected FragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView equityRecyclerView, HeaderLayout headerLayout, RecyclerView priceRecyclerView,
      TextView protocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equityRecyclerView = equityRecyclerView;
    this.headerLayout = headerLayout;
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
  }

  /**
   * Abstract so the implementation can store the page and schedule a rebind together.
   */
  public abstract void setPage(@Nullable BuyFragment page);

  @Nullable
  public BuyFragment getPage() {
    return mPage;
  }

  /**
   * Like setPage, this is left to the implementation, which decides how a new view model reaches
   * the layout.
   */
  public abstract void setViewModel(@Nullable BuyViewModel viewModel);

  @Nullable
  public BuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_buy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_buy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, null, false, component);
  }

  public static FragmentBuyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_buy rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout ID, so the result is cast to
    // this type.
    return (FragmentBuyBinding)bind(component, view, R.layout.fragment_buy);
  }
}
