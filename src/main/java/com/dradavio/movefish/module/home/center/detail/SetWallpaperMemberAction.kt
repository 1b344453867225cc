/*
 * Sends the user to buy a membership. If a super-member record is stored and the member_now_buy ad
 * option is on, the record is parsed from JSON into GoodInfo and passed to toBuyMember. Otherwise
 * BuyFragment opens with request code 104.
 */
package com.dradavio.movefish.module.home.center.detail

import com.google.gson.Gson
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.utils.Utils
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.utils.AdOptionUtils
import timber.log.Timber

context(UserVideoDetailFragment)
internal class SetWallpaperMemberAction : () -> Unit {
    override fun invoke() {
        val info = SpHelper.getSuperMemberInfo(requireContext())
        Timber.e("会员信息：$info")
        if (Utils.isNotEmpty(info) && AdOptionUtils.adIsShow("member_now_buy")) {
            val goodInfo = Gson().fromJson(info, GoodInfo::class.java)
            goodInfo.apply {
                //跳转购买会员
                toBuyMember(goodInfo)
            }
        } else {
            BuyFragment.start(this@UserVideoDetailFragment, 104)
        }
    }
}
