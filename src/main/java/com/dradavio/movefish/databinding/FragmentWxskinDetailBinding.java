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
 * Abstract holder for fragment_wxskin_detail: skin preview, transparency slider, voice and target switches.
 */
public abstract class FragmentWxskinDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbQqSkin;

  @NonNull
  public final android.widget.CheckBox cbVoice;

  @NonNull
  public final android.widget.CheckBox cbVxSkin;

  @NonNull
  public final android.widget.ImageView ivSkin;

  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.FrameLayout videoContainer;

  @Bindable
  protected com.dradavio.movefish.module.skin.detail.WxskinDetailFragment mPage;

  @Bindable
  protected com.dradavio.movefish.module.skin.detail.WxskinDetailViewModel mViewModel;

  protected FragmentWxskinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbQqSkin, android.widget.CheckBox cbVoice, android.widget.CheckBox cbVxSkin, android.widget.ImageView ivSkin, android.widget.SeekBar seekBar, android.widget.TextView tvProgress, android.widget.FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbQqSkin = cbQqSkin;
    this.cbVoice = cbVoice;
    this.cbVxSkin = cbVxSkin;
    this.ivSkin = ivSkin;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.videoContainer = videoContainer;
  }

  public abstract void setPage(@Nullable com.dradavio.movefish.module.skin.detail.WxskinDetailFragment page);

  @Nullable
  public com.dradavio.movefish.module.skin.detail.WxskinDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.dradavio.movefish.module.skin.detail.WxskinDetailViewModel viewModel);

  @Nullable
  public com.dradavio.movefish.module.skin.detail.WxskinDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWxskinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxskinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWxskinDetailBinding>inflateInternal(inflater, R.layout.fragment_wxskin_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWxskinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxskinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWxskinDetailBinding>inflateInternal(inflater, R.layout.fragment_wxskin_detail, null, false, component);
  }

  public static FragmentWxskinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWxskinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWxskinDetailBinding)bind(component, view, R.layout.fragment_wxskin_detail);
  }
}
