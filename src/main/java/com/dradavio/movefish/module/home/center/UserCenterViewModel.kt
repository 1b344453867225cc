/*
 * Holds what the user-center pager reads: the video bean taken from the creating bundle under a
 * fixed key, and a two-entry category list that fixes the tab count and titles.
 */
package com.dradavio.movefish.module.home.center

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dradavio.movefish.data.bean.CategorysBean
import com.dradavio.movefish.data.db.entity.VideoBean
import com.dradavio.movefish.module.base.MYBaseViewModel

class UserCenterViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val oBundleVideoBean = MutableLiveData(bundle.getParcelable<VideoBean>("intent_wxskin_video_bean"))


    val mCateyorysData = listOf(
        CategorysBean("0", "视频", true),
        CategorysBean("1", "喜欢", true)
    )
}
