/*
 * Binds the views of the show_call_layout layout. inflate builds that layout's view tree and
 * passes it to bind, which looks up ten children by id in a fixed order. bind stores them together
 * with the FrameLayout root. The root itself also fills the videoContainer field, so it is taken
 * by cast rather than by lookup. getRoot returns the root, and a missing child makes bind throw
 * with that child's resource name.
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavio.movefish.R;

public final class ShowCallLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSettingIncome;

  @NonNull
  public final FrameLayout cvvVideoParent;

  @NonNull
  public final CardView mAvatarContainerCv;

  @NonNull
  public final TextView mPhoneAddressTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView sdvCallPhone;

  @NonNull
  public final ImageView sdvHangDownPhone;

  @NonNull
  public final ImageView sdvIndividuationAvatar;

  @NonNull
  public final ImageView sdvIndividuationAvatarBox;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Holds the same object as rootView, because bind assigns it from the root cast and not from a
   * child lookup.
   */
  @NonNull
  public final FrameLayout videoContainer;

  private ShowCallLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnSettingIncome,
      @NonNull FrameLayout cvvVideoParent, @NonNull CardView mAvatarContainerCv,
      @NonNull TextView mPhoneAddressTv, @NonNull TextView mTitleTv,
      @NonNull ImageView sdvCallPhone, @NonNull ImageView sdvHangDownPhone,
      @NonNull ImageView sdvIndividuationAvatar, @NonNull ImageView sdvIndividuationAvatarBox,
      @NonNull TextView tvPhoneNum, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.btnSettingIncome = btnSettingIncome;
    this.cvvVideoParent = cvvVideoParent;
    this.mAvatarContainerCv = mAvatarContainerCv;
    this.mPhoneAddressTv = mPhoneAddressTv;
    this.mTitleTv = mTitleTv;
    this.sdvCallPhone = sdvCallPhone;
    this.sdvHangDownPhone = sdvHangDownPhone;
    this.sdvIndividuationAvatar = sdvIndividuationAvatar;
    this.sdvIndividuationAvatarBox = sdvIndividuationAvatarBox;
    this.tvPhoneNum = tvPhoneNum;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, then adds the root itself when
    // asked. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.show_call_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCallLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the value whose lookup failed. For example, if every lookup up to
    // mTitleTv succeeds and sdv_call_phone is absent, the exception names sdv_call_phone and the
    // later ids are never checked.
    missingId: {
      // Lookups run in this declaration order, so when several children are absent only the first
      // one in this order is reported.
      id = R.id.btn_setting_income;
      Button btnSettingIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingIncome == null) {
        break missingId;
      }

      id = R.id.cvv_video_parent;
      FrameLayout cvvVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (cvvVideoParent == null) {
        break missingId;
      }

      id = R.id.mAvatarContainerCv;
      CardView mAvatarContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarContainerCv == null) {
        break missingId;
      }

      id = R.id.mPhoneAddressTv;
      TextView mPhoneAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneAddressTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.sdv_call_phone;
      ImageView sdvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (sdvCallPhone == null) {
        break missingId;
      }

      id = R.id.sdv_hang_down_phone;
      ImageView sdvHangDownPhone = ViewBindings.findChildViewById(rootView, id);
      if (sdvHangDownPhone == null) {
        break missingId;
      }

      id = R.id.sdv_individuation_avatar;
      ImageView sdvIndividuationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvIndividuationAvatar == null) {
        break missingId;
      }

      id = R.id.sdv_individuation_avatar_box;
      ImageView sdvIndividuationAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (sdvIndividuationAvatarBox == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // There is no lookup here because the root is the video container. A root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view exception.
      FrameLayout videoContainer = (FrameLayout) rootView;

      // rootView and videoContainer both receive the same FrameLayout instance.
      return new ShowCallLayoutBinding((FrameLayout) rootView, btnSettingIncome, cvvVideoParent,
          mAvatarContainerCv, mPhoneAddressTv, mTitleTv, sdvCallPhone, sdvHangDownPhone,
          sdvIndividuationAvatar, sdvIndividuationAvatarBox, tvPhoneNum, videoContainer);
    }
    // Only reached through a break, so id is always one of the child ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
