/*
 * A VIP purchase screen built on SeptenaryVipFragment. It hands the base class its goods item
 * layout, price list, protocol text view and member agreement URL, and spaces the price grid in
 * three columns. Once the activity exists, it makes the status bar translucent, binds itself and
 * BuyViewModel to the layout, and fills a four-column grid from the view model's fixed equity
 * list. Both the header's left icon and the back key post VipFromVideoUnlockEvent with the index
 * passed to start(), then finish the activity. Each resume reloads the stored user.
 */
package com.dradavio.movefish.module.mine.vip

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dradavio.movefish.BR
import com.dradavio.movefish.R
import com.dradavio.movefish.common.ListHelper
import com.dradavio.movefish.data.bean.EquityBean
import com.dradavio.movefish.data.event.VipFromVideoUnlockEvent
import com.dradavio.movefish.databinding.FragmentBuyBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.teldavia.base.arch.list.adapter.CommonAdapter
import com.teldavia.base.util.IntentStarter
import com.teldavia.base.widget.GridSpacingItemDecoration
import com.teldavia.lib.module.mine.vip.SeptenaryVipFragment
import com.teldavia.lib.net.Url

import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BuyFragment : SeptenaryVipFragment<FragmentBuyBinding, BuyViewModel>() {


    /**
     * The fragment arguments go to BuyViewModel through Koin's parametersOf, so the index start()
     * puts under "intent_video_unlock_index" reaches the view model's bundle.
     */
    override val mViewModel: BuyViewModel by  viewModel { parametersOf(arguments)}

    // Data binding variable id of the goods item layout
    override val goodItemBrId: Int? = BR.viewModel

    override val goodItemLayoutId: Int?
        get() = R.layout.item_good

    override val protocolTextView: TextView
        get() = mViewBinding.protocol

    override val vipGoodRecyclerView: RecyclerView
        get() = mViewBinding.priceRecyclerView

    override fun isSupportToolbar() = false

    override val vipProtocolUrl: String
        get() = Url.releaseMemberAgreementUrl

    override fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {
        // Three spans with an 8dp gap, converted to pixels for the device density before it
        // reaches the decoration.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(requireContext(), 8),false))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // Setting the lifecycle owner lets layout bindings to LiveData such as oUser and
        // mShowWechatPay update on their own.
        mViewBinding.lifecycleOwner = this

        // This does the same as onKeyBack, so leaving by the icon or by the key reports the same
        // mFromIndex before the activity closes.
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            EventBus.getDefault().post(VipFromVideoUnlockEvent(mViewModel.mFromIndex))
            activity?.finish()
        }

        initMemberEquity()
    }

    private fun initMemberEquity() {
        mViewBinding.equityRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.equityRecyclerView.adapter = object : CommonAdapter<EquityBean>(
            BrId = BR.viewModel,
            itemCallback = ListHelper.getSimpleItemCallback()
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_member_equity
            }
        }.apply {
            // The list is submitted once here, so this grid shows the eight entries as they stand
            // when the activity is created, in two rows of four.
            submitList(mViewModel.mEquityData)
        }
    }

    companion object {
        fun start(any: Any, fromIndex: Int? = 0) {
            // The key here must match the one BuyViewModel reads, or the view model falls back to
            // index 0.
            IntentStarter.create(any).withData("intent_video_unlock_index", fromIndex).startFragment(BuyFragment::class.java)

        }
    }
    override fun onResume() {
        super.onResume()
        // Re-reads the stored user each time the screen comes back, so user data changed while it
        // was paused shows up.
        mViewModel.refreshUser()
    }

    override fun onKeyBack(fromBar: Boolean): Boolean {
        EventBus.getDefault().post(VipFromVideoUnlockEvent(mViewModel.mFromIndex))
        activity?.finish()
        // The event is posted and the activity finished before true is returned.
        return true
    }
}
