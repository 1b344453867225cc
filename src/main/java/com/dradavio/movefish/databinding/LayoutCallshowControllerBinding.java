/*
 * Wraps the inflated call-show controller layout and keeps direct references to its sixteen child
 * views, so callers need no view lookups of their own. Both inflate overloads build the tree from
 * R.layout.layout_callshow_controller and pass it to bind. bind looks up each child by id in a
 * fixed order and builds the binding only after every lookup succeeds. The first id that cannot be
 * found is turned into its resource name and thrown as a NullPointerException, so a binding
 * instance never holds a null view.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutCallshowControllerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSetCallshow;

  @NonNull
  public final TextView changmusic;

  @NonNull
  public final ConstraintLayout clControllor;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivCollectVideo;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final DYLoadingView loading;

  @NonNull
  public final MarqueeTextView mtvMusicName;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLikeNum;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private LayoutCallshowControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSetCallshow, @NonNull TextView changmusic,
      @NonNull ConstraintLayout clControllor, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flVideoContainer, @NonNull Guideline guideline3,
      @NonNull ImageView ivCollectVideo, @NonNull ImageView ivMusicIcon, @NonNull TextView ivShare,
      @NonNull ImageView ivThumb, @NonNull LinearLayout ll, @NonNull DYLoadingView loading,
      @NonNull MarqueeTextView mtvMusicName, @NonNull ImageView playBtn, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoLikeNum) {
    this.rootView = rootView;
    this.btnSetCallshow = btnSetCallshow;
    this.changmusic = changmusic;
    this.clControllor = clControllor;
    this.flContent = flContent;
    this.flVideoContainer = flVideoContainer;
    this.guideline3 = guideline3;
    this.ivCollectVideo = ivCollectVideo;
    this.ivMusicIcon = ivMusicIcon;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.ll = ll;
    this.loading = loading;
    this.mtvMusicName = mtvMusicName;
    this.playBtn = playBtn;
    this.tvTitle = tvTitle;
    this.tvVideoLikeNum = tvVideoLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, which callers add to a hierarchy or set as content.
    return rootView;
  }

  @NonNull
  public static LayoutCallshowControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallshowControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters for the root. Attaching is
    // always left false here and done by addView below, so the returned root is the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.layout_callshow_controller, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Going through bind means freshly inflated layouts get the same missing-view check as views
    // bound later.
    return bind(root);
  }

  @NonNull
  public static LayoutCallshowControllerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path. id is
    // assigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btn_set_callshow;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. A match of another type fails with ClassCastException on assignment rather than
      // yielding null.
      QMUIRoundButton btnSetCallshow = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCallshow == null) {
        break missingId;
      }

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

      id = R.id.iv_share;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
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

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutCallshowControllerBinding((ConstraintLayout) rootView, btnSetCallshow,
          changmusic, clControllor, flContent, flVideoContainer, guideline3, ivCollectVideo,
          ivMusicIcon, ivShare, ivThumb, ll, loading, mtvMusicName, playBtn, tvTitle,
          tvVideoLikeNum);
    }
    // Turns the numeric id into its full resource name, for example
    // com.dradavio.movefish:id/loading when the loading view is absent, so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks any listed id fail at bind
    // time, not at the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
