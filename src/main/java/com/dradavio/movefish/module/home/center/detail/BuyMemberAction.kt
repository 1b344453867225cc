/*
 * Handles a buy-membership tap. If a super-member product is stored and the "member_now_buy" ad
 * option is on, it parses that stored JSON into a GoodInfo and has the fragment buy it directly.
 * Otherwise it opens the buy screen.
 */
package com.dradavio.movefish.module.home.center.detail

import com.google.gson.Gson
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.utils.Utils
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.utils.AdOptionUtils
import timber.log.Timber

/**
 * Buy member action handler
 * 购买会员操作
 */
class BuyMemberAction(
    private val fragment: UserVideoDetailFragment
) : () -> Unit {
    override fun invoke() {
        // 会员信息
        val superMemberInfo = SpHelper.getSuperMemberInfo(fragment.requireContext())
        Timber.e("会员信息：$superMemberInfo")
        // Both conditions must hold. An empty stored value or a disabled option falls back to
        // BuyFragment.start with the value 104.
        if (Utils.isNotEmpty(superMemberInfo) && AdOptionUtils.adIsShow("member_now_buy")) {
            // The stored string must be valid GoodInfo JSON, because Gson throws on malformed
            // input.
            val goodInfo: GoodInfo = Gson().fromJson(superMemberInfo, GoodInfo::class.java)
            fragment.toBuyMember(goodInfo)
        } else BuyFragment.start(fragment, 104)
    }
}
