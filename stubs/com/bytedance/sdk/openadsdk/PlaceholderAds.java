// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn, vendor repository only).
// The ads PlaceholderAdNative hands out: a plain coloured view labelled "广告" instead of network
// creative. A view reports "shown" when it reaches the window, a tap on it is a click and its "×"
// a dislike. Splash ads close themselves after a countdown (or on "跳过"); video ads play for a
// fixed time in a full-screen dialog and report completion (and the reward) only if the user did
// not close them first. eCPM values are fixed list prices per ad type, in fen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.UUID;

final class PlaceholderAds {
    static final String PRICE_SPLASH = "2500";
    static final String PRICE_REWARD = "4000";
    static final String PRICE_FULL_SCREEN = "3000";
    static final String PRICE_BANNER = "800";
    static final String PRICE_FEED = "1200";
    /** Bidding type of a client-side bidding result. */
    private static final int BIDDING_CLIENT = 1;
    /** Interaction type "open a landing page". */
    private static final int INTERACTION_BROWSER = 2;
    static final long SPLASH_COUNTDOWN_MS = 5000;
    static final long VIDEO_LENGTH_MS = 15000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAds() {
    }

    /** What every placeholder shares: its eCPM, its mediation manager and its view. */
    abstract static class Base implements MediationNativeManager {
        final Context context;
        final AdSlot slot;
        final MediationAdEcpmInfo ecpm;
        boolean shown;
        boolean destroyed;
        private View view;

        Base(Context context, AdSlot slot, String price) {
            this.context = context;
            this.slot = slot;
            this.ecpm = new MediationAdEcpmInfo(price, slot.codeId, MediationConstant.ADN_PANGLE,
                    BIDDING_CLIENT, UUID.randomUUID().toString());
        }

        @Override
        public boolean isReady() {
            return !shown && !destroyed;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return shown ? ecpm : null;
        }

        @Override
        public boolean isExpress() {
            return true;
        }

        @Override
        public void destroy() {
            destroyed = true;
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        View view() {
            if (view == null) {
                view = createView();
            }
            return view;
        }

        /** A labelled box of the slot's express size (dp), with a "×" for dislike. */
        View createView() {
            float density = context.getResources().getDisplayMetrics().density;
            int width = slot.expressViewAcceptedWidth > 0
                    ? (int) (slot.expressViewAcceptedWidth * density) : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = slot.expressViewAcceptedHeight > 0
                    ? (int) (slot.expressViewAcceptedHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout root = box(Color.rgb(0xE0, 0xE0, 0xE0), "广告", Color.DKGRAY);
            root.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            root.setMinimumHeight((int) (60 * density));
            TextView close = corner("×", Color.DKGRAY);
            close.setOnClickListener(v -> onDislike());
            root.addView(close);
            root.setOnClickListener(v -> onClick());
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && !destroyed) {
                        shown = true;
                        onShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return root;
        }

        FrameLayout box(int background, String label, int textColor) {
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(background);
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(textColor);
            text.setTextSize(18);
            root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return root;
        }

        TextView corner(String label, int textColor) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(textColor);
            text.setTextSize(16);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return text;
        }

        void onShow() {
        }

        void onClick() {
        }

        void onDislike() {
        }
    }

    static final class Splash extends Base implements CSJSplashAd {
        private SplashAdListener listener;
        private boolean skipHidden;
        private boolean closed;
        private final Runnable countdownEnd = () -> close(2);

        Splash(Context context, AdSlot slot) {
            super(context, slot, PRICE_SPLASH);
        }

        @Override
        public void hideSkipButton() {
            skipHidden = true;
        }

        @Override
        public View getSplashView() {
            return view();
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }

        @Override
        View createView() {
            FrameLayout root = box(Color.rgb(0xFF, 0xB7, 0x4D), "开屏广告", Color.BLACK);
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (!skipHidden) {
                TextView skip = corner("跳过", Color.BLACK);
                skip.setOnClickListener(v -> close(1));
                root.addView(skip);
            }
            root.setOnClickListener(v -> onClick());
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && !destroyed) {
                        shown = true;
                        if (listener != null) listener.onSplashAdShow(Splash.this);
                        MAIN.postDelayed(countdownEnd, SPLASH_COUNTDOWN_MS);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return root;
        }

        @Override
        void onClick() {
            if (listener != null) listener.onSplashAdClick(this);
        }

        private void close(int closeType) {
            if (closed || destroyed) return;
            closed = true;
            MAIN.removeCallbacks(countdownEnd);
            if (listener != null) listener.onSplashAdClose(this, closeType);
        }

        @Override
        public void destroy() {
            MAIN.removeCallbacks(countdownEnd);
            super.destroy();
        }
    }

    /** A full-screen video: shown in a dialog, playing for VIDEO_LENGTH_MS unless closed first. */
    abstract static class Video extends Base {
        private Dialog dialog;
        boolean completed;
        private final Runnable playbackEnd = () -> {
            completed = true;
            onComplete();
        };

        Video(Context context, AdSlot slot, String price) {
            super(context, slot, price);
        }

        void play(Activity activity) {
            if (shown || destroyed || activity.isFinishing()) return;
            dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = box(Color.rgb(0x37, 0x47, 0x4F), "视频广告", Color.WHITE);
            root.setOnClickListener(v -> onClick());
            TextView close = corner("关闭", Color.WHITE);
            close.setOnClickListener(v -> {
                MAIN.removeCallbacks(playbackEnd);
                if (!completed) onSkip();
                dialog.dismiss();
                onClose();
            });
            root.addView(close);
            dialog.setContentView(root);
            dialog.setCancelable(false);
            dialog.show();
            shown = true;
            onShow();
            MAIN.postDelayed(playbackEnd, VIDEO_LENGTH_MS);
        }

        @Override
        public void destroy() {
            MAIN.removeCallbacks(playbackEnd);
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            super.destroy();
        }

        abstract void onComplete();

        abstract void onSkip();

        abstract void onClose();
    }

    static final class RewardVideo extends Video implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        RewardVideo(Context context, AdSlot slot) {
            super(context, slot, PRICE_REWARD);
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            play(activity);
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }

        @Override
        void onShow() {
            if (listener != null) listener.onAdShow();
        }

        @Override
        void onClick() {
            if (listener != null) listener.onAdVideoBarClick();
        }

        @Override
        void onComplete() {
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, null);
            listener.onRewardArrived(true, 0, new Bundle());
        }

        @Override
        void onSkip() {
            if (listener != null) listener.onSkippedVideo();
        }

        @Override
        void onClose() {
            if (listener != null) listener.onAdClose();
        }
    }

    static final class FullScreenVideo extends Video implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        FullScreenVideo(Context context, AdSlot slot) {
            super(context, slot, PRICE_FULL_SCREEN);
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            play(activity);
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }

        @Override
        void onShow() {
            if (listener != null) listener.onAdShow();
        }

        @Override
        void onClick() {
            if (listener != null) listener.onAdVideoBarClick();
        }

        @Override
        void onComplete() {
            if (listener != null) listener.onVideoComplete();
        }

        @Override
        void onSkip() {
            if (listener != null) listener.onSkippedVideo();
        }

        @Override
        void onClose() {
            if (listener != null) listener.onAdClose();
        }
    }

    /** Banner, feed and draw template ads. */
    static final class Express extends Base implements TTNativeExpressAd {
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislike;

        Express(Context context, AdSlot slot, String price) {
            super(context, slot, price);
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislike = callback;
        }

        @Override
        public View getExpressAdView() {
            return view();
        }

        @Override
        public void render() {
            MAIN.post(() -> {
                if (listener == null) return;
                if (destroyed) {
                    listener.onRenderFail(view(), "ad destroyed", -1);
                } else {
                    listener.onRenderSuccess(view(), slot.expressViewAcceptedWidth, slot.expressViewAcceptedHeight);
                }
            });
        }

        @Override
        public MediationBaseManager getMediationManager() {
            return this;
        }

        @Override
        void onShow() {
            if (listener != null) listener.onAdShow(view(), INTERACTION_BROWSER);
        }

        @Override
        void onClick() {
            if (listener != null) listener.onAdClicked(view(), INTERACTION_BROWSER);
        }

        @Override
        void onDislike() {
            if (dislike == null) return;
            dislike.onShow();
            dislike.onSelected(0, "不感兴趣", false);
        }
    }

    /** Mediated feed and draw ads; they render as templates. */
    static final class Feed extends Base implements TTDrawFeedAd {
        private MediationExpressRenderListener listener;
        private TTAdDislike.DislikeInteractionCallback dislike;

        Feed(Context context, AdSlot slot) {
            super(context, slot, PRICE_FEED);
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return this;
        }

        @Override
        public void setExpressRenderListener(MediationExpressRenderListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislike = callback;
        }

        @Override
        public View getAdView() {
            return view();
        }

        @Override
        public void render() {
            MAIN.post(() -> {
                if (listener == null) return;
                if (destroyed) {
                    listener.onRenderFail(view(), "ad destroyed", -1);
                } else {
                    listener.onRenderSuccess(view(), slot.expressViewAcceptedWidth, slot.expressViewAcceptedHeight, true);
                }
            });
        }

        @Override
        void onShow() {
            if (listener != null) listener.onAdShow();
        }

        @Override
        void onClick() {
            if (listener != null) listener.onAdClick();
        }

        @Override
        void onDislike() {
            if (dislike == null) return;
            dislike.onShow();
            dislike.onSelected(0, "不感兴趣", false);
        }
    }
}
