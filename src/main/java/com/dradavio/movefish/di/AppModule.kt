/*
 * Declares the app's Koin dependency definitions. A view-model module builds each screen's view
 * model, and a network module supplies the API service. The view-model module also publishes one
 * shared LoginAndVipDo gate. When a guarded action is requested, the gate checks audit mode first,
 * then login state, then advanced-use permission, and runs exactly one of the three callbacks it
 * is given.
 */
package com.dradavio.movefish.di

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.dradavio.movefish.data.net.MainApi
import com.dradavio.movefish.data.net.RetrofitServiceProvider
import com.dradavio.movefish.module.call.CallShowManageViewModel
import com.dradavio.movefish.module.call.detail.CallShowDetailViewModel
import com.dradavio.movefish.module.call.list.CallShowListViewModel
import com.dradavio.movefish.module.home.HomeViewModel
import com.dradavio.movefish.module.home.center.UserCenterViewModel
import com.dradavio.movefish.module.home.center.detail.UserVideoDetailViewModel
import com.dradavio.movefish.module.home.center.list.UserCenterVideoListViewModel
import com.dradavio.movefish.module.home.preview.WallpaperPreviewViewModel
import com.dradavio.movefish.module.main.MainViewModel
import com.dradavio.movefish.module.mine.MineViewModel
import com.dradavio.movefish.module.mine.center.UserInfoViewModel
import com.dradavio.movefish.module.mine.help.HelpViewModel
import com.dradavio.movefish.module.mine.like.MyLikeVideoListViewModel
import com.dradavio.movefish.module.mine.vip.BuyViewModel
import com.dradavio.movefish.module.skin.WxskinManageViewModel
import com.dradavio.movefish.module.skin.detail.WxskinDetailViewModel
import com.dradavio.movefish.module.skin.list.WxskinListViewModel
import com.dradavio.movefish.module.wallpaper.WallpaperManageViewModel
import com.dradavio.movefish.module.wallpaper.detail.WallpaperDetailViewModel
import com.dradavio.movefish.module.wallpaper.list.WallpaperListViewModel
import com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageViewModel
import com.dradavio.movefish.utils.LoginAndVipDo
import com.dradavio.movefish.utils.canUseAdvancedNow
import com.dradavio.movefish.utils.isUserLogin
import com.teldavia.lib.utils.AdOptionUtils
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import timber.log.Timber

object AppModule {
    /**
     * Each get() asks Koin's graph for a constructor argument matched by type. Every type
     * requested here must therefore be registered in a loaded module, or creating that view model
     * fails at runtime.
     */
    val viewModelModule = module {
        viewModel { MainViewModel(get(), get()) }
        viewModel { HomeViewModel(get(), get()) }
        // Entries that start with (bundle: Bundle) read a parameter that the caller supplies when
        // it looks up the view model. The caller must pass a Bundle, for example through
        // parametersOf, because the Bundle is not taken from the graph.
        viewModel { (bundle: Bundle) -> UserCenterViewModel(get(), bundle) }
        viewModel { (bundle: Bundle) -> UserCenterVideoListViewModel(get(), get(), bundle) }
        viewModel { (bundle: Bundle) -> UserVideoDetailViewModel(get(), get(), bundle) }
        viewModel { WallpaperManageViewModel(get(), get()) }
        viewModel { WallpaperChildManageViewModel(get()) }
        viewModel { (bundle: Bundle) -> WallpaperListViewModel(get(), get(), bundle) }
        viewModel { (bundle: Bundle) -> WallpaperDetailViewModel(get(), get(), bundle) }
        viewModel { CallShowManageViewModel(get(), get()) }
        viewModel { (bundle: Bundle) -> CallShowListViewModel(get(), get(), bundle) }
        viewModel { (bundle: Bundle) -> CallShowDetailViewModel(get(), get(), bundle) }
        viewModel { WxskinManageViewModel(get(), get()) }
        viewModel { (bundle: Bundle) -> WxskinListViewModel(get(), get(), bundle) }
        viewModel { (bundle: Bundle) -> WxskinDetailViewModel(get(), get(), bundle) }
        viewModel { MineViewModel(get(), get()) }
        viewModel { UserInfoViewModel(get(), get()) }
        viewModel { MyLikeVideoListViewModel(get(), get()) }
        viewModel { (bundle: Bundle) ->
            BuyViewModel(
                get(),
                get(),
                bundle
            )
        }
        viewModel { HelpViewModel(get()) }
        viewModel { (bundle: Bundle) -> WallpaperPreviewViewModel(get(),bundle) }
        // single returns the same loginAndVipDo object on every lookup. bind also registers it
        // under the LoginAndVipDo class, so lookups by that interface resolve to this one
        // instance.
        single<LoginAndVipDo> {
            loginAndVipDo
        } bind LoginAndVipDo::class
    }

    val netModule = module {
        // Because of single, a RetrofitServiceProvider is created only on the first request for
        // MainApi. Every later request reuses that same wallpaperApi.
        single<MainApi> { RetrofitServiceProvider().wallpaperApi }
    }

    // 按审核模式、登录状态和会员权限分派操作
    private val loginAndVipDo =
        object : LoginAndVipDo {
            // lifecycleOwner is not used in this body. Example: outside audit mode, a logged-in
            // user for whom canUseAdvancedNow() is false gets doPayAction, and neither doAction
            // nor doLoginAction runs.
            override fun loginAndVipDo(
                lifecycleOwner: LifecycleOwner,
                doAction: () -> Unit,
                doLoginAction: () -> Unit,
                doPayAction: () -> Unit
            ) {
                // Because audit mode is checked first, neither login nor advanced permission is
                // checked while it is on, and the action always runs.
                if (AdOptionUtils.appIsAuditing()) {
                    //如果是审核模式直接执行
                    Timber.e("审核模式")
                    doAction()
                } else {
                    //如果不是审核模式的操作
                    if (!isUserLogin()) {
                        //用户未登录
                        doLoginAction()
                    } else {
                        //如果未开通VIP
                        if (!canUseAdvancedNow()) {
                            //如果不能
                            Timber.e("是VIP")
                            doPayAction()
                        } else {
                            // This branch is reached only outside audit mode, with the user logged
                            // in and canUseAdvancedNow() returning true.
                            doAction()
                        }
                    }
                }
            }
        }
}
