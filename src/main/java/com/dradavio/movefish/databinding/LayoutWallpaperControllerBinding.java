/*
 * Binds layout_wallpaper_controller. inflate builds the view tree and passes its root to bind,
 * which looks up eleven child views by ID (among them a QMUIRoundButton, a DYLoadingView and a
 * FrameLayout) and stores them in public final fields. The top ConstraintLayout is reached through
 * getRoot. If any listed view is absent, bind throws before an instance exists, so each field of a
 * built binding refers to a found view.
 */
package com.dradavio.movefish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavio.movefish.R;
import com.dradavio.movefish.view.component.DYLoadingView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutWallpaperControllerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which types it as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSetWallpaper;

  @NonNull
  public final ConstraintLayout clControllor;

  @NonNull
  public final ImageView ivCollectVideo;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final DYLoadingView loading;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLikeNum;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so only bind calls it, and only after all eleven lookups succeed.
   */
  private LayoutWallpaperControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSetWallpaper, @NonNull ConstraintLayout clControllor,
      @NonNull ImageView ivCollectVideo, @NonNull ImageView ivMusicIcon,
      @NonNull ImageView ivWallpaper, @NonNull DYLoadingView loading, @NonNull ImageView playBtn,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvVideoLikeNum,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.btnSetWallpaper = btnSetWallpaper;
    this.clControllor = clControllor;
    this.ivCollectVideo = ivCollectVideo;
    this.ivMusicIcon = ivMusicIcon;
    this.ivWallpaper = ivWallpaper;
    this.loading = loading;
    this.playBtn = playBtn;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvVideoLikeNum = tvVideoLikeNum;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no container to
    // resolve against. Use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build fitting layout params, but attaching is left
    // to the flag below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_wallpaper_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so it gives the same result whether or not root was added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout elsewhere, but the root must be a ConstraintLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutWallpaperControllerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if iv_wallpaper is missing, the four lookups before it succeed, the break
    // leaves id at R.id.iv_wallpaper, and loading through video_container are never searched.
    missingId: {
      id = R.id.btn_set_wallpaper;
      QMUIRoundButton btnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.cl_controllor;
      ConstraintLayout clControllor = ViewBindings.findChildViewById(rootView, id);
      if (clControllor == null) {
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

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.loading;
      DYLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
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

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new LayoutWallpaperControllerBinding((ConstraintLayout) rootView, btnSetWallpaper,
          clControllor, ivCollectVideo, ivMusicIcon, ivWallpaper, loading, playBtn, tvShare,
          tvTitle, tvVideoLikeNum, videoContainer);
    }
    // Gives a name such as "com.dradavio.movefish:id/video_container", so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return true for callers; the exception is a
    // NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
