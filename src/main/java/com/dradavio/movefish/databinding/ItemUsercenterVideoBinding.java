/*
 * Declares the typed binding for item_usercenter_video, which exposes a bindable VideoBean and a
 * bindable click listener. Callers get an instance either by inflating that layout or by binding a
 * view already inflated from it. The overloads without a component fetch the default one and
 * forward to the Object-typed variants, which pass the layout id to ViewDataBinding. The concrete
 * binding supplies both setters, flagging each value dirty on its own and scheduling a rebind. The
 * getters only return whatever was last stored.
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

import com.dradavio.movefish.R;
import com.dradavio.movefish.data.db.entity.VideoBean;

@SuppressWarnings("unchecked")
public abstract class ItemUsercenterVideoBinding extends ViewDataBinding {
  /**
   * Assigning this field directly bypasses the concrete setter, so no dirty bit is set and the
   * image would not reload.
   */
  @Bindable
  protected VideoBean mViewModel;

  /**
   * Has its own dirty bit in the concrete binding, so replacing it leaves the image untouched.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  protected ItemUsercenterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the next pass then gives the image adapter a null image value.
   */
  public abstract void setViewModel(@Nullable VideoBean viewModel);

  @Nullable
  public VideoBean getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted and is handed to the click adapter unchanged.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemUsercenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default binding component; when attachToRoot is true the inflated row becomes a
    // child of root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemUsercenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create.
    return ViewDataBinding.<ItemUsercenterVideoBinding>inflateInternal(inflater, R.layout.item_usercenter_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsercenterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemUsercenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsercenterVideoBinding>inflateInternal(inflater, R.layout.item_usercenter_video, null, false, component);
  }

  /**
   * For a view already inflated from item_usercenter_video, such as a recycled row.
   */
  public static ItemUsercenterVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemUsercenterVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout id.
    return (ItemUsercenterVideoBinding)bind(component, view, R.layout.item_usercenter_video);
  }
}
