/*
 * Binds layout_vx. inflate creates the tree, and bind finds its five child views by ID (a
 * CardView, an ImageView and three TextViews) and stores them in public final fields beside the
 * private root. bind throws if any of them is absent, so every field of a built binding is set.
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavio.movefish.R;

public final class LayoutVxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeadPicture;

  @NonNull
  public final ImageView ivHeadPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind can create an instance, and only after all five lookups succeed.
   */
  private LayoutVxBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvHeadPicture,
      @NonNull ImageView ivHeadPicture, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvHeadPicture = cvHeadPicture;
    this.ivHeadPicture = ivHeadPicture;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the flag. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_vx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing child breaks out of this block with id naming it. For example, if tv_name is
    // absent, the first three lookups succeed, the message reports tv_name, and tv_time is never
    // searched.
    missingId: {
      id = R.id.cv_headPicture;
      CardView cvHeadPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvHeadPicture == null) {
        break missingId;
      }

      id = R.id.iv_headPicture;
      ImageView ivHeadPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind also requires the passed view itself to be
      // a ConstraintLayout or it throws ClassCastException.
      return new LayoutVxBinding((ConstraintLayout) rootView, cvHeadPicture, ivHeadPicture,
          tvContent, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
