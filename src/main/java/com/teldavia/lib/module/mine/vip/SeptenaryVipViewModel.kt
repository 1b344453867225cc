/*
 * Backs a VIP purchase screen. It loads the goods list through MainApi, marks default goods as
 * selected, flags one member type for special display, and then publishes the list through
 * mGoodList and the mLoadGoodListFinishAction callback. The chosen good and payment channel live
 * in LiveData, while the channels on offer sit in an observable list that callers or subclasses
 * can edit. pay needs a logged-in user and a selected good, shows the loading state, and on
 * success toasts and calls mBackAction.
 */
package com.teldavia.lib.module.mine.vip

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.teldavia.base.arch.BaseViewModel
import com.teldavia.base.ktx.longToast
import com.teldavia.base.ktx.toast
import com.teldavia.lib.SeptenaryLib
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.data.bean.PayChannel
import com.teldavia.lib.net.MainApi
import timber.log.Timber

abstract class SeptenaryVipViewModel(
    val app:Application,
    private val mainApi:MainApi
) : BaseViewModel(app) {

    /**
     * The base class returns null; subclasses override this to supply a group id.
     */
    open fun getGoodGroupId():String?{
        return null
    }

    /**
     * This is read once at construction, so pay re-reads the user info rather than trusting this
     * snapshot.
     */
    val mUser = SeptenaryLib.getUserInfo(app)

    /**
     * 选中的商品信息
     */
    val oSelectGood = MutableLiveData<GoodInfo?>()

    /**
     * 当前支付渠道
     */
    val oPayChannel = MutableLiveData(PayChannel.WECHATPAY)

    /**
     * 获取可用的支付方式，子类可以自行设置
     */
    val oPayChannelEnableList = ObservableArrayList<PayChannel>().apply {
        add(PayChannel.WECHATPAY)
        add(PayChannel.ALIPAY)
    }

    fun enablePayChannel(payChannel:PayChannel){
        // The guard keeps each channel in the list at most once.
        if(oPayChannelEnableList.contains(payChannel).not()){
            oPayChannelEnableList.add(payChannel)
        }
    }

    fun disablePayChannel(payChannel:PayChannel){
        oPayChannelEnableList.remove(payChannel)
    }

    fun enableAllPayChannel(){
        // Only missing channels are appended, so the existing order is kept; for example, after
        // disabling WECHATPAY this yields [ALIPAY, WECHATPAY].
        if(oPayChannelEnableList.contains(PayChannel.WECHATPAY).not()){
            oPayChannelEnableList.add(PayChannel.WECHATPAY)
        }
        if(oPayChannelEnableList.contains(PayChannel.ALIPAY).not()){
            oPayChannelEnableList.add(PayChannel.ALIPAY)
        }
    }


    /**
     * 被点击过的支付宝商品
     */
    val mClickAlipayGood = mutableSetOf<GoodInfo>()


    fun onClickSelectPayChannel(payChannel:PayChannel){
        oPayChannel.value = payChannel
    }

    open suspend fun loadOtherGoodInfo(){

    }

    /**
     * 加载商品列表
     */
    open fun loadGoodList(){
        executeWithPageState<List<GoodInfo>>{
            mainApi.getGoodsList()
        }.onSuccess {
            // 默认商品设为选中
            it?.forEachIndexed { _, goodInfo ->
                if(goodInfo.isDefault == true){
                    goodInfo.isSelected = true
                    oSelectGood.value = goodInfo
                }

                // 永久会员显示特殊样式
                if(goodInfo.memberTypeName == "永久会员"){
                    goodInfo.specialDisplayStatus = true
                }else{
                    goodInfo.specialDisplayStatus = false
                }
            }

            // The list is stored even when null, and the callback runs after the loop, so
            // listeners see the flags already set.
            mGoodList = it

            mLoadGoodListFinishAction?.invoke(true)
        }.onError {
            Timber.e("loadGoodList error: ${it.stackTraceToString()}")
            // The failure path reports false to the same callback, so the owner can stop waiting.
            mLoadGoodListFinishAction?.invoke(false)
        }
    }

    open fun pay(
        activity: Activity,
        reducedSwitch:Boolean? = null
    ){
        if(SeptenaryLib.getUserInfo(app) == null){
            app.toast("请先登录")
            return
        }
        // With no good selected, pay returns without any toast.
        val selectGood = oSelectGood.value?:return
        setStateLoading()
        SeptenaryLib.pay(activity, oPayChannel.value!!, selectGood.id.toString(), selectGood.currentPrice!!){
                success, message, reason ->
            setStateNormal()
            if(success){
                app.toast("购买成功")
               mBackAction?.invoke()
            }else{
                app.longToast("购买失败，请稍后再试")
            }
        }
    }

    /**
     * 扩展字段
     */
    var mGoodList:List<GoodInfo>? = null

    var mLoadGoodListFinishAction:((success:Boolean)->Unit)? = null

    var mBackAction:(()->Unit)? = null
}
