package com.teldavia.lib.module.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.teldavia.base.arch.BaseVMFragment
import com.teldavia.base.util.IntentStarter
import com.teldavia.lib.data.constants.SeptenaryIntentConstants
import com.teldavia.lib.databinding.FragmentWebPageBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 通用网页（用户协议、隐私政策等）
 */
class WebPageFragment : BaseVMFragment<FragmentWebPageBinding, WebPageViewModel>(), WebPageViewModel.ViewModelAction {

    override val mViewModel: WebPageViewModel by viewModel()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        mViewModel.setViewModelAction(this)
        mToolBar?.setTitle(arguments?.getString(SeptenaryIntentConstants.INTENT_TITLE) ?: "")
        mToolBar?.setBackgroundColor(Color.WHITE)

        val webView = mViewBinding.webview
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(WebPageJNI(requireActivity()), "android")
        val url = arguments?.getString(SeptenaryIntentConstants.INTENT_URL) ?: ""
        webView.webViewClient = object : WebViewClient() {
            // The bridge is bound to this view: only pages of the given host load here, other
            // links open outside it.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (request.url.host == Uri.parse(url).host) return false
                startActivity(Intent(Intent.ACTION_VIEW, request.url))
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mViewBinding.webProgress.progress = newProgress
                mViewBinding.webProgress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        webView.loadUrl(url)
    }

    override fun onKeyBack(fromBar: Boolean): Boolean {
        // 系统返回键先回退网页历史
        if (!fromBar && mViewBinding.webview.canGoBack()) {
            mViewBinding.webview.goBack()
            return true
        }
        return false
    }

    companion object {

        fun start(any: Any, url: String, title: String) {
            IntentStarter.create(any)
                .withData(SeptenaryIntentConstants.INTENT_URL, url)
                .withData(SeptenaryIntentConstants.INTENT_TITLE, title)
                .startFragment(WebPageFragment::class.java)
        }
    }
}
