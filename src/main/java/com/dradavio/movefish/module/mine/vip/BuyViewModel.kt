/*
 * Holds the state for the purchase screen: the origin index read from the fragment's bundle, the
 * stored user as LiveData, a flag from AdOptionUtils that decides whether WeChat Pay is shown, and
 * the default pay channel in the base class's oPayChannel. The default is set in init from that
 * flag. A fixed list of eight equity entries feeds the fragment's grid.
 */
package com.dradavio.movefish.module.mine.vip

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.dradavio.movefish.data.bean.EquityBean
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.LoginResp
import com.teldavia.lib.data.bean.PayChannel
import com.teldavia.lib.module.mine.vip.SeptenaryVipViewModel
import com.teldavia.lib.net.MainApi
import com.teldavia.lib.utils.AdOptionUtils

class BuyViewModel(app: Application, val mainApi: MainApi, bundle: Bundle) :
    SeptenaryVipViewModel(app,mainApi) {
    /**
     * Defaults to 0 when the bundle lacks the key, the same default start() uses.
     */
    val mFromIndex = bundle.getInt("intent_video_unlock_index", 0)
    /**
     * Starts from the user info stored at construction; refreshUser replaces it with a fresh read.
     */
    val oUser = MutableLiveData<LoginResp>(SeptenaryLib.getUserInfo(app))
    val mShowWechatPay = MutableLiveData(AdOptionUtils.adIsShow("show_wechat_pay", false))

    init {
        // Property initializers above run before this block in declaration order, so the flag is
        // already set here. For example, a flag of true selects WECHATPAY, while false or null
        // selects ALIPAY.
        oPayChannel.value = if (mShowWechatPay.value == true) PayChannel.WECHATPAY else PayChannel.ALIPAY
    }

    fun refreshUser() {
        oUser.value = SeptenaryLib.getUserInfo(app)
    }

    /**
     * Ids 1 to 8 pair each label with a drawable name, and the list order is the order shown in
     * the grid.
     */
    var mEquityData = listOf(
        EquityBean(1,"去广告","ic_member_equity_01"),
        EquityBean(2,"免费设置","ic_member_equity_02"),
        EquityBean(3,"动态壁纸","ic_member_equity_03"),
        EquityBean(4,"来电秀","ic_member_equity_04"),
        EquityBean(5,"静态壁纸","ic_member_equity_05"),
        EquityBean(6,"微信皮肤","ic_member_equity_06"),
        EquityBean(7,"充电动画","ic_member_equity_07"),
        EquityBean(8,"专属来电","ic_member_equity_08"),
        )
    private var mViewModelAction: ViewModelAction? = null
    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.mViewModelAction = viewModelAction
    }

    interface ViewModelAction
}
