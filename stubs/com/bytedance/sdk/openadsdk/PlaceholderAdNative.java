// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn, vendor repository only).
// The ad loader behind TTAdSdk.getAdManager().createAdNative(): no network; every load answers on
// the main thread with local placeholder ads (PlaceholderAds), or with an error before the SDK started.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class PlaceholderAdNative implements TTAdNative {
    private static final String NOT_READY = "TTAdSdk has not started";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        main.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onSplashLoadFail(new CSJAdError(TTAdSdk.ERROR_NOT_INIT, NOT_READY));
                return;
            }
            PlaceholderAds.Splash ad = new PlaceholderAds.Splash(context, adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        main.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(TTAdSdk.ERROR_NOT_INIT, NOT_READY);
                return;
            }
            PlaceholderAds.RewardVideo ad = new PlaceholderAds.RewardVideo(context, adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(TTAdSdk.ERROR_NOT_INIT, NOT_READY);
                return;
            }
            PlaceholderAds.FullScreenVideo ad = new PlaceholderAds.FullScreenVideo(context, adSlot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener, PlaceholderAds.PRICE_BANNER);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener, PlaceholderAds.PRICE_FEED);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener, PlaceholderAds.PRICE_FEED);
    }

    private void loadExpress(AdSlot adSlot, NativeExpressAdListener listener, String price) {
        main.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(TTAdSdk.ERROR_NOT_INIT, NOT_READY);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                ads.add(new PlaceholderAds.Express(context, adSlot, price));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        main.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(TTAdSdk.ERROR_NOT_INIT, NOT_READY);
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                ads.add(new PlaceholderAds.Feed(context, adSlot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        main.post(() -> {
            if (!TTAdSdk.isSdkReady()) {
                listener.onError(TTAdSdk.ERROR_NOT_INIT, NOT_READY);
                return;
            }
            List<TTDrawFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                ads.add(new PlaceholderAds.Feed(context, adSlot));
            }
            listener.onDrawFeedAdLoad(ads);
        });
    }
}
