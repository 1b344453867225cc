/*
 * Abstract binding type for the feedback fragment layout. It exposes the content and phone edit
 * texts as public fields and holds two bindable variables, the page fragment and its view model.
 * Subclasses implement the setters that fill mPage and mViewModel; the getters return those fields
 * and read null until a setter has run. Every inflate and bind overload targets
 * R.layout.fragment_base_feedback, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.teldavia.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldavia.lib.R;
import com.teldavia.lib.module.mine.feedback.FeedbackFragment;
import com.teldavia.lib.module.mine.feedback.FeedbackViewModel;

public abstract class FragmentBaseFeedbackBinding extends ViewDataBinding {
  /**
   * The two edit texts are final and set once by the constructor from views that a subclass has
   * already located.
   */
  @NonNull
  public final EditText editCont;

  @NonNull
  public final EditText editPhone;

  @Bindable
  protected FeedbackFragment mPage;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The edit texts are
   * passed in the order content, then phone.
   */
  protected FragmentBaseFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editCont, EditText editPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCont = editCont;
    this.editPhone = editPhone;
  }

  public abstract void setPage(@Nullable FeedbackFragment page);

  @Nullable
  public FeedbackFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBaseFeedbackBinding>inflateInternal(inflater, R.layout.fragment_base_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentBaseFeedbackBinding>inflateInternal(inflater, R.layout.fragment_base_feedback, null, false, component);
  }

  public static FragmentBaseFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentBaseFeedbackBinding)bind(component, view, R.layout.fragment_base_feedback);
  }
}
