/*
 * Binds the views of layout_tiktok_controller. inflate builds the view tree and hands its root to
 * bind, which looks up nineteen child views by ID and stores them in public final fields. Callers
 * then reach those views through the fields instead of repeated lookups, and reach the top
 * ConstraintLayout through getRoot. The binding keeps no other state. If any listed view is
 * missing, bind throws before an instance exists, so every field of a constructed binding refers
 * to a found view.
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavio.movefish.R;
import com.dradavio.movefish.view.MarqueeTextView;
import com.dradavio.movefish.view.component.DYLoadingView;
import com.teldavia.base.widget.QMUIRadiusImageView;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changmusic;

  @NonNull
  public final ConstraintLayout clControllor;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; it is bound here only
   * because it carries an ID in the layout.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final QMUIRadiusImageView ivAuthorPhoto;

  @NonNull
  public final ImageView ivCollectVideo;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutTrySee;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final DYLoadingView loading;

  @NonNull
  public final MarqueeTextView mtvMusicName;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLikeNum;

  @NonNull
  public final TextView tvVideoWxskin;

  private LayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changmusic, @NonNull ConstraintLayout clControllor,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flVideoContainer,
      @NonNull Guideline guideline3, @NonNull QMUIRadiusImageView ivAuthorPhoto,
      @NonNull ImageView ivCollectVideo, @NonNull ImageView ivMusicIcon, @NonNull ImageView ivThumb,
      @NonNull LinearLayout layoutTrySee, @NonNull LinearLayout ll, @NonNull DYLoadingView loading,
      @NonNull MarqueeTextView mtvMusicName, @NonNull ImageView playBtn, @NonNull TextView tvReview,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvVideoLikeNum,
      @NonNull TextView tvVideoWxskin) {
    this.rootView = rootView;
    this.changmusic = changmusic;
    this.clControllor = clControllor;
    this.flContent = flContent;
    this.flVideoContainer = flVideoContainer;
    this.guideline3 = guideline3;
    this.ivAuthorPhoto = ivAuthorPhoto;
    this.ivCollectVideo = ivCollectVideo;
    this.ivMusicIcon = ivMusicIcon;
    this.ivThumb = ivThumb;
    this.layoutTrySee = layoutTrySee;
    this.ll = ll;
    this.loading = loading;
    this.mtvMusicName = mtvMusicName;
    this.playBtn = playBtn;
    this.tvReview = tvReview;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvVideoLikeNum = tvVideoLikeNum;
    this.tvVideoWxskin = tvVideoWxskin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no container to be
   * resolved against. Use the three-argument overload when the view will go into a known parent.
   */
  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while attaching is left to the flag below. With attachToParent true, a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so it gives the same result whether or not root was just
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. The passed root must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the ID that was not found. For example, if tv_share is absent, the lookups through
    // tv_review succeed, id is R.id.tv_share at the break, and tv_title onward are never searched.
    missingId: {
      id = R.id.changmusic;
      TextView changmusic = ViewBindings.findChildViewById(rootView, id);
      if (changmusic == null) {
        break missingId;
      }

      id = R.id.cl_controllor;
      ConstraintLayout clControllor = ViewBindings.findChildViewById(rootView, id);
      if (clControllor == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_author_photo;
      QMUIRadiusImageView ivAuthorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_collect_video;
      ImageView ivCollectVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectVideo == null) {
        break missingId;
      }

      id = R.id.iv_music_icon;
      ImageView ivMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_try_see;
      LinearLayout layoutTrySee = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrySee == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.loading;
      DYLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mtv_music_name;
      MarqueeTextView mtvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (mtvMusicName == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_like_num;
      TextView tvVideoLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_video_wxskin;
      TextView tvVideoWxskin = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoWxskin == null) {
        break missingId;
      }

      // The root itself is not looked up; it is only cast, so bind checks its type and nothing
      // else about it.
      return new LayoutTiktokControllerBinding((ConstraintLayout) rootView, changmusic,
          clControllor, flContent, flVideoContainer, guideline3, ivAuthorPhoto, ivCollectVideo,
          ivMusicIcon, ivThumb, layoutTrySee, ll, loading, mtvMusicName, playBtn, tvReview, tvShare,
          tvTitle, tvVideoLikeNum, tvVideoWxskin);
    }
    // The resource name has the form package:type/entry, for example
    // "com.dradavio.movefish:id/tv_share", so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
