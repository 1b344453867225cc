/*
 * Typed holder for the fragment_base_list_with_header layout. It exposes four public views: an
 * AppBarLayout, a CollapsingToolbarLayout, a SwipeRefreshLayout and a RecyclerView. The static
 * factories either inflate the layout or attach to a view already inflated from it. The overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding. FragmentBaseListWithHeaderBindingImpl finds
 * the four views and hands them to the constructor.
 */
package com.teldavia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.teldavia.base.R;

public abstract class FragmentBaseListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The Impl passes appBarLayout from slot 2, recyclerView from 4, refreshLayoutView from 1 and
   * toolbarLayout from 3, with zero observable slots.
   */
  protected FragmentBaseListWithHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null the inflated views get no parent layout params; attachToRoot true adds the
    // result to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_base_list_with_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<FragmentBaseListWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_base_list_with_header, null, false, component);
  }

  @NonNull
  public static FragmentBaseListWithHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentBaseListWithHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the given view by this layout's id; the view should be the root of
    // that layout.
    return (FragmentBaseListWithHeaderBinding)bind(component, view, R.layout.fragment_base_list_with_header);
  }
}
