// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (com.pangle.cn, vendor repository only).
// init keeps the config, start reports success once init has run; ads then come from
// PlaceholderAdNative (local placeholders, no network).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;

import java.util.ArrayList;
import java.util.List;

public final class TTAdSdk {
    static final int ERROR_NOT_INIT = 4000;

    private static Context appContext;
    private static TTAdConfig config;
    private static volatile boolean started;
    private static final List<IMediationPreloadRequestInfo> preloadRequests = new ArrayList<>();

    private static final TTAdManager AD_MANAGER = PlaceholderAdNative::new;

    private static final IMediationManager MEDIATION_MANAGER = new IMediationManager() {
        @Override
        public void updatePrivacyConfig(TTCustomController controller) {
            if (config != null) {
                config.customController = controller;
            }
        }

        @Override
        public void preload(Activity activity, List<IMediationPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
            preloadRequests.addAll(requests);
        }
    };

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext();
        config = adConfig;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                callback.fail(ERROR_NOT_INIT, "TTAdSdk.init has not been called");
                return;
            }
            started = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return started;
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static IMediationManager getMediationManager() {
        return MEDIATION_MANAGER;
    }
}
