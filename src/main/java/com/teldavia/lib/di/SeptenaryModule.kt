package com.teldavia.lib.di

import android.os.Bundle
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.teldavia.lib.module.login.WechatLoginViewModel
import com.teldavia.lib.module.mine.account.AccountManageViewModel
import com.teldavia.lib.module.mine.feedback.FeedbackViewModel
import com.teldavia.lib.module.web.WebPageViewModel
import com.teldavia.lib.net.BaseSimpleRequestRetrofitServiceProvider
import com.teldavia.lib.net.MainApi
import com.teldavia.lib.net.SeptenaryRetrofitServiceProvider
import com.teldavia.lib.net.SimpleRequestApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object SeptenaryModule {

    val viewModelModule = module {
        viewModel { (bundle: Bundle) -> WechatLoginViewModel(get(), bundle) }
        viewModel { AccountManageViewModel(get(), get()) }
        viewModel { FeedbackViewModel(get(), get()) }
        viewModel { WebPageViewModel(get()) }
    }

    val netModule = module {
        single<Moshi> { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single<MainApi> { SeptenaryRetrofitServiceProvider().getMainApi() }
        single<SimpleRequestApi> { BaseSimpleRequestRetrofitServiceProvider().getSimpleRequestApi() }
    }
}
