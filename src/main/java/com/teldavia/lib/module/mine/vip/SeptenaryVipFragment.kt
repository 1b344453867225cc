/*
 * Shows a membership purchase page and offers helpers that gate features behind membership. The
 * fragment loads a list of goods through its view model, tracks the tapped good in oSelectGood,
 * and pay() makes sure the user is logged in, then reads that selection and hands it to
 * SeptenaryLib.pay. Both pay() and the re-check button first run through the login observer, and
 * any path that confirms membership ends in paySuccess(). The companion helper and
 * VipResultLauncherLifecycleObserver let other screens open a subclass of this page for a result
 * and run a callback only when it returns RESULT_OK. Page events are logged as one-entry maps.
 */
package com.teldavia.lib.module.mine.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.teldavia.base.arch.BaseVMFragment
import com.teldavia.base.arch.fragment.FragmentContainActivity
import com.teldavia.base.arch.list.ListHelper
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.arch.list.adapter.OnItemClickListener
import com.teldavia.base.ktx.longToast
import com.teldavia.base.ktx.toast
import com.teldavia.base.util.IntentStarter
import com.teldavia.base.util.IntentUtils
import com.teldavia.base.widget.GridSpacingItemDecoration
import com.teldavia.lib.R
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.module.login.BaseLoginActivity
import com.teldavia.lib.module.policy.PrivacyPolicyDialog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

abstract class SeptenaryVipFragment<VB : ViewBinding, VM : SeptenaryVipViewModel> : BaseVMFragment<VB, VM>() {
    companion object{
        fun start(context: Context, fragmentClazz: Class<out Fragment>) {
            IntentStarter.create(context).startFragment(fragmentClazz)
        }

        /**
         * Runs successCallback at once for a member. Otherwise it shows needVipToastMsg (pass null
         * for no toast) and opens fragmentClazz through the observer, so successCallback runs only
         * if that page returns RESULT_OK.
         */
        fun executeAfterVip(
            vipResultLauncherLifecycleObserver: VipResultLauncherLifecycleObserver, context: Context,
            fragmentClazz: Class<out Fragment>, extras: Bundle? = null, needVipToastMsg: String? = "该功能需要会员",
            failCallback: (() -> Unit)? = null, successCallback: () -> Unit
        ) {
            if (!SeptenaryLib.userIsVip(context)) {
                needVipToastMsg?.let { context.longToast(it) }

                vipResultLauncherLifecycleObserver.start(context, fragmentClazz, extras, failCallback, successCallback)
                return
            }

            successCallback()
        }
    }

    /**
     * Lazy because requireActivity() would throw before the fragment is attached. It is first
     * touched in onActivityCreated.
     */
    private val mLoginResultLauncherLifecycleObserver by lazy {
        BaseLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // lifecycleScope is tied to the fragment, so this log upload is cancelled if the page is
        // destroyed first.
        lifecycleScope.launch {
            SeptenaryLib.storeSystemLogActiveUpload(mapOf("memberPageShow" to "1"))
        }

        lifecycle.addObserver(mLoginResultLauncherLifecycleObserver)

        initProtocol()
        initGoodList()

        // The view model gets a back action so it can close the page without holding a fragment
        // reference.
        mViewModel.let {
            it.mBackAction = { onToolbarBackPress() }
        }

        mViewModel.let {
            it.loadGoodList()
            it.mLoadGoodListFinishAction = { success ->
                loadGoodListFinish(success)
            }
        }
    }

    fun onClickBack(view: View) {
        onToolbarBackPress()
    }

    // <editor-fold defaultstate="collapsed" desc="vip good">
    abstract val vipGoodRecyclerView: RecyclerView?

    abstract val goodItemLayoutId: Int?

    abstract val goodItemBrId: Int?

    open fun initGoodList() {
        // All three abstract values must be non-null for the list to be set up. If any is null,
        // the recycler gets no adapter, and loadGoodListFinish's cast would then fail on success.
        vipGoodRecyclerView?.let {
            goodItemBrId?.let { goodItemBrId ->
                goodItemLayoutId?.let { goodItemLayoutId ->
                    addItemDecoration(it)

                    it.adapter = object : CommonAdapter<GoodInfo>(
                        ListHelper.simpleItemCallback,
                        goodItemBrId,
                        itemClickListener = object : OnItemClickListener<GoodInfo> {
                            // Selection is kept both in oSelectGood and in each GoodInfo's
                            // isSelected flag. The old item is cleared before the new one is set,
                            // and the whole list is redrawn because two rows change.
                            override fun onItemClick(view: View, t: GoodInfo, position: Int) {
                                mViewModel.oSelectGood.value?.isSelected = false

                                mViewModel.oSelectGood.value = t

                                t.isSelected = true
                                it.adapter?.notifyDataSetChanged()
                            }
                        }) {
                        override fun getLayoutId(viewType: Int): Int {
                            return goodItemLayoutId
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds spacing for a three-column grid with a 25dp gap converted to pixels for the current
     * density. Override it to change or drop the spacing.
     */
    open fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {
        // 设置分割线。
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                QMUIDisplayHelper.dp2px(requireContext(), 25),
                false
            )
        )
    }

    /**
     * On success it submits the view model's loaded list to the adapter. On failure it shows a
     * long toast and leaves the page, so the user never sees an empty list. Nothing happens when
     * there is no recycler.
     */
    open fun loadGoodListFinish(success: Boolean) {
        vipGoodRecyclerView?.let {
            if (success) {
                (it.adapter as CommonAdapter<GoodInfo>).submitList(mViewModel.mGoodList)
            } else {
                longToast("加载商品信息失败，请稍后再试")
                onToolbarBackPress()
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="vip协议">
    abstract val protocolTextView: TextView?
    abstract val vipProtocolUrl: String?
    open val vipProtocolColor: Int
        get() = requireContext().getColor(R.color.colorAccent)

    /**
     * Does nothing unless both the text view and the URL are set. LinkMovementMethod is needed for
     * the appended span to respond to taps.
     */
    open fun initProtocol() {
        protocolTextView?.let {
            val vipProtocolUrl = vipProtocolUrl ?: return

            it.movementMethod = LinkMovementMethod.getInstance()
            // Clears the text first, so a repeated call does not append the prefix and link twice.
            it.text = ""
            it.append("支付即同意")
            it.append(
                PrivacyPolicyDialog.generateSpan(
                    requireContext(),
                    "《服务协议》", vipProtocolUrl, vipProtocolColor
                )
            )
        }
    }
    // </editor-fold>

    open fun onClickPay(view: View) {
        lifecycleScope.launch {
            SeptenaryLib.storeSystemLogActiveUpload(mapOf("userClickOpenButton" to "1"))
        }

        pay()
    }

    /**
     * After login, a locally known member goes straight to paySuccess. Otherwise the user info is
     * fetched again under the page's loading state, and membership counts as confirmed only when
     * mStatus is exactly true.
     */
    open fun onClickReCheckVip(view: View) {
        BaseLoginActivity.executeAfterLogin(mLoginResultLauncherLifecycleObserver, requireContext(), null) {
            if (SeptenaryLib.userIsVip(requireContext())) {
                // 充值成功
                paySuccess()
                return@executeAfterLogin
            }

            mViewModel.executeWithPageState {
                SeptenaryLib.queryUserInfo(requireContext())
            }.onSuccess {
                if (it?.mStatus == true) {
                    // 充值成功
                    paySuccess()
                } else {
                    longToast("您当前还不是会员")
                }
            }.onError {
                longToast("查询会员信息失败，请稍后再试")
            }
        }
    }

    /**
     * An explicit goodInfo takes precedence over the tapped selection. If both are null, the call
     * does nothing and shows no message.
     */
    open fun pay(goodInfo: GoodInfo? = null, reducedSwitch: Boolean? = null) {
        BaseLoginActivity.executeAfterLogin(mLoginResultLauncherLifecycleObserver, requireContext(), null) {
            if (SeptenaryLib.userIsVip(requireContext())) {
                // 充值成功
                paySuccess()
                return@executeAfterLogin
            }

            val g = goodInfo ?: mViewModel.oSelectGood.value

            g?.let { goodInfo ->
                mViewModel.setStateLoading()
                lifecycleScope.launch {
                    SeptenaryLib.storeSystemLogActiveUpload(mapOf("payPageOpen" to "1"))
                }

                // Both !! operators throw if the view model has no payment channel or the good has
                // no current price. The good's id is passed as a string.
                SeptenaryLib.pay(
                    requireActivity(),
                    mViewModel.oPayChannel.value!!,
                    goodInfo.id.toString(),
                    goodInfo.currentPrice!!
                ) { success, code, message ->
                    mViewModel.setStateNormal()

                    if (success) {
                        lifecycleScope.launch {
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("paySuccess" to "1"))
                        }

                        toast("购买成功")

                        // 充值成功
                        paySuccess()
                    } else {
                        lifecycleScope.launch {
                            SeptenaryLib.storeSystemLogActiveUpload(mapOf("payFail" to "1"))
                        }

                        longToast("购买失败，请稍后再试")
                    }
                }
            }
        }
    }

    open fun paySuccess() {
        IntentUtils.success(this)
    }

    /**
     * Registers its result launcher in onCreate, so it must be added as an observer of a lifecycle
     * owner before start() is called. Otherwise the lateinit launcher is still uninitialised and
     * start() throws.
     */
    class VipResultLauncherLifecycleObserver(private val mActivityResultRegistry: ActivityResultRegistry) :
        DefaultLifecycleObserver {
        private lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>
        private var mSuccessCallback: (() -> Unit)? = null
        private var mFailCallback: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            // The key joins a fixed prefix with the owner's toString(), so different owners
            // register under different keys. The callbacks are cleared after each result so the
            // next start() is accepted.
            mGetResultLauncher = mActivityResultRegistry.register(
                "SeptenaryVipFragment" + owner, owner,
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    mSuccessCallback?.invoke()
                } else {
                    mFailCallback?.invoke()
                }

                mSuccessCallback = null
                mFailCallback = null
            }
        }

        fun start(
            context: Context, fragmentClazz: Class<out Fragment>, extras: Bundle? = null,
             failCallback: (() -> Unit)? = null, successCallback: (() -> Unit)? = null
        ) {
            // A non-null success callback marks a request still waiting for its result. A second
            // start() is only logged and ignored until that result arrives.
            if (mSuccessCallback != null) {
                Timber.d("please wait for the topup result")
                return
            }

            mSuccessCallback = successCallback

            mFailCallback = failCallback

            // The target fragment is named by class name in a FragmentContainActivity intent. The
            // given extras are merged into the same intent.
            val intent = Intent(context, FragmentContainActivity::class.java)
            intent.putExtra("INTENT_FRAGMENT_NAME", fragmentClazz.name)
            if (extras != null) {
                intent.putExtras(extras)
            }

            mGetResultLauncher.launch(intent)
        }
    }

    override fun onDestroy() {
        // GlobalScope is used because lifecycleScope is cancelled once the fragment is destroyed.
        // This exit log is meant to outlive the page.
        GlobalScope.launch {
            SeptenaryLib.storeSystemLogActiveUpload(mapOf("exitMemberPage" to "1"))
        }

        super.onDestroy()
    }
}
