/*
 * Abstract binding type for the wallpaper manage layout. It publishes the layout's TabLayout and
 * ViewPager2 as final fields and holds the page and view-model variables. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with this layout's id, and the bind overloads attach
 * to a view that is already inflated. The non-deprecated forms pass DataBindingUtil's default
 * component. The setters are abstract and are implemented by the concrete subclass.
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dradavio.movefish.R;
import com.dradavio.movefish.module.wallpaper.WallpaperManageFragment;
import com.dradavio.movefish.module.wallpaper.WallpaperManageViewModel;

public abstract class FragmentWallpaperManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  @Bindable
  protected WallpaperManageFragment mPage;

  @Bindable
  protected WallpaperManageViewModel mViewModel;

  /**
   * The subclass passes the views it mapped from the layout; this constructor only stores them and
   * forwards the component, root and observer count to ViewDataBinding.
   */
  protected FragmentWallpaperManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  public abstract void setPage(@Nullable WallpaperManageFragment Page);

  @Nullable
  public WallpaperManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WallpaperManageViewModel ViewModel);

  @Nullable
  public WallpaperManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWallpaperManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent straight through and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, with the same layout id, so the
    // binding and the layout cannot drift apart across overloads.
    return ViewDataBinding.<FragmentWallpaperManageBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_manage, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWallpaperManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root detached for the caller to add.
    return ViewDataBinding.<FragmentWallpaperManageBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_manage, null, false, component);
  }

  public static FragmentWallpaperManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected static bind with this layout id and casts the result to
    // this type.
    return (FragmentWallpaperManageBinding)bind(component, view, R.layout.fragment_wallpaper_manage);
  }
}
