package com.dradavio.movefish.module.wallpaper.manage

import android.app.Application
import com.dradavio.movefish.module.base.MYBaseViewModel

/**
 * Declares no members of its own. The fragment's layout binds it as viewModel.
 */
class WallpaperChildManageViewModel(app: Application): MYBaseViewModel(app){
}
