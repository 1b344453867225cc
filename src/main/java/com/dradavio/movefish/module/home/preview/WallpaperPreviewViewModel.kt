package com.dradavio.movefish.module.home.preview

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.base.MYBaseViewModel

/**
 * Holds, as LiveData for the preview page, the VideoBean from the argument bundle under
 * "intent_wallpaper_videobean", or null if the bundle has none.
 */
class WallpaperPreviewViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    var oVideoBean = MutableLiveData(bundle.getParcelable<VideoBean>("intent_wallpaper_videobean"))

}
