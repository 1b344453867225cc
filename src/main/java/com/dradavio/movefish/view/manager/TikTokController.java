package com.dradavio.movefish.view.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the full-screen players. It has no layout of its own: the cover views added with
 * addControlComponent draw cover, loading and play button.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Plays on mobile data without asking.
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }
}
