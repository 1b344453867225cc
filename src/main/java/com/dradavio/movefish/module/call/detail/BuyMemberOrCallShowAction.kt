/*
 * Handles the user's request for a call show. A pending one-time free unlock is used up and the
 * call show is applied directly. Otherwise a stored super-member offer is parsed and bought, or
 * the generic buy screen opens.
 */
package com.dradavio.movefish.module.call.detail

import com.google.gson.Gson
import com.dradavio.movefish.common.SpHelper
import com.dradavio.movefish.module.mine.vip.BuyFragment
import com.dradavio.movefish.utils.Utils
import com.teldavia.lib.data.bean.GoodInfo
import com.teldavia.lib.utils.AdOptionUtils
import timber.log.Timber

internal class BuyMemberOrCallShowAction(
    private val fragment: CallShowDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before applying, so one free unlock covers only one call show.
        if (fragment.mViewModel.mVideoFreeUnlock) {
            fragment.mViewModel.mVideoFreeUnlock = false
            fragment.setCallShow()
        } else {
            val superMemberInfo =
                SpHelper.getSuperMemberInfo(fragment.requireContext())
            Timber.e("会员信息：$superMemberInfo")
            // Both checks must pass; an empty stored offer or a disabled member_now_buy option
            // falls back to the buy screen.
            if (Utils.isNotEmpty(superMemberInfo) && AdOptionUtils.adIsShow("member_now_buy")) {
                val goodInfo = Gson().fromJson(superMemberInfo, GoodInfo::class.java)
                fragment.toBuyMember(goodInfo)
            } else {
                BuyFragment.start(fragment, 105)
            }
        }
    }
}
