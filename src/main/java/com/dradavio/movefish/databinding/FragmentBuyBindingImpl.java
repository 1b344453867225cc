/*
 * Binds the purchase screen's views to a BuyFragment page and a BuyViewModel: the user's avatar
 * and nickname, the selected good's price and member type, which of the two pay-channel frames are
 * shown, which one carries the selected marker, and the pay button. Setters and observable
 * callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the view-model values whose bits are set,
 * re-registers observers on them and pushes the results into the views. Clicks on the two channel
 * frames come back through _internalCallbackOnClick, which passes the chosen channel to the view
 * model, while the pay button calls the page directly.
 */
package com.dradavio.movefish.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dradavio.movefish.R;
import com.dradavio.movefish.module.mine.vip.BuyFragment;
import com.dradavio.movefish.module.mine.vip.BuyViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.teldavia.base.widget.QMUIRadiusImageView;
import com.teldavia.lib.data.bean.GoodInfo;
import com.teldavia.lib.data.bean.LoginResp;
import com.teldavia.lib.data.bean.PayChannel;

/**
 * Implements the callback listener so that both channel frames share one click entry point, told
 * apart by the source id given when each callback is created.
 */
public class FragmentBuyBindingImpl extends FragmentBuyBinding implements com.dradavio.movefish.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to slots 10 to 13 of the
        // bindings array; they become the public fields handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.priceRecyclerView, 11);
        sViewsWithIds.put(R.id.protocol, 12);
        sViewsWithIds.put(R.id.equityRecyclerView, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slots 1 to 9 hold views whose attributes are bound here: avatar image (1), nickname text
     * (2), WeChat frame and its marker (3, 4), Alipay frame and its marker (5, 6), price and
     * member-type texts (7, 8) and the pay button (9).
     */
    @NonNull
    private final QMUIRadiusImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final QMUIRoundFrameLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final QMUIRoundFrameLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Both click callbacks stay fixed for the binding's life: id 1 belongs to the WeChat frame and
     * id 2 to the Alipay frame, and _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;

    public FragmentBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, which are the bound views 0 to 9 plus the four
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable slots; it matches registration ids 0 to 4 used
        // in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dradavio.movefish.view.HeaderLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared once mapBindings has located it, so the view no
        // longer carries the layout's binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.teldavia.base.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dradavio.movefish.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dradavio.movefish.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; until then mDirtyFlags still holds its all-ones
        // start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full invalidation and replaces any pending bits; this is enough
                // because every top-level mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variables this layout declares are accepted; any other id returns false so
        // the caller can tell the variable was not taken.
        if (12 == variableId) {
            setPage((com.dradavio.movefish.module.mine.vip.BuyFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.mine.vip.BuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.dradavio.movefish.module.mine.vip.BuyFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x20 appears only in the 0xa0 mask, so a new page rebuilds just the pay button
            // listener and leaves every view-model read alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dradavio.movefish.module.mine.vip.BuyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in each view-model mask (0xc1, 0xc6, 0xc8, 0xd0) but not in 0xa0, so
            // swapping the view model re-reads and re-registers all five observables while keeping
            // the pay listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // each slot maps to one dirty bit: 0 good 0x1, 1 WeChat flag 0x2, 2 channel list 0x4, 3
        // selected channel 0x8, 4 user 0x10. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOSelectGood((androidx.lifecycle.MutableLiveData<com.teldavia.lib.data.bean.GoodInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelMShowWechatPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOPayChannelEnableList((androidx.databinding.ObservableArrayList<com.teldavia.lib.data.bean.PayChannel>) object, fieldId);
            case 3 :
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.teldavia.lib.data.bean.PayChannel>) object, fieldId);
            case 4 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.teldavia.lib.data.bean.LoginResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOSelectGood(androidx.lifecycle.MutableLiveData<com.teldavia.lib.data.bean.GoodInfo> ViewModelOSelectGood, int fieldId) {
        // Only a whole-object change (field id 0) sets the bit; any other field id returns false
        // and schedules nothing. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowWechatPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMShowWechatPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannelEnableList(androidx.databinding.ObservableArrayList<com.teldavia.lib.data.bean.PayChannel> ViewModelOPayChannelEnableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.teldavia.lib.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.teldavia.lib.data.bean.LoginResp> ViewModelOUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page and view model are read once into locals, so every block in this pass works
        // with the same objects.
        BuyFragment page = mPage;
        String nickName = null;
        BuyViewModel viewModel = mViewModel;
        boolean viewModelOPayChannelEnableListContainsPayChannelALIPAYViewModelOPayChannelEnableList = false;
        boolean viewModelOPayChannelEnableListContainsPayChannelWECHATPAYViewModelOPayChannelEnableList = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMShowWechatPay = false;
        String avatarUrl = null;
        boolean viewModelOUserEqualsNull = false;
        String mboundView7Android = null;
        boolean viewModelOPayChannelEnumPayChannelALIPAY = false;
        String mboundView8Android = null;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;
        Drawable mboundView4AndroidDrawableViewModelOPayChannelEnumPayChannelWECHATPAYMboundView4ContextGetDrawableR_drawablePay_unselectMboundView4ContextGetDrawableR_drawablePay_selected = null;
        Drawable mboundView6AndroidDrawableViewModelOPayChannelEnumPayChannelALIPAYMboundView6ContextGetDrawableR_drawablePay_unselectMboundView6ContextGetDrawableR_drawablePay_selected = null;
        boolean viewModelOPayChannelEnumPayChannelWECHATPAY = false;
        Double viewModelOSelectGoodCurrentPrice = null;
        String viewModelOSelectGoodMemberTypeName = null;
        LoginResp viewModelOUserGetValue = null;
        MutableLiveData<GoodInfo> viewModelOSelectGood = null;
        ObservableArrayList<PayChannel> viewModelOPayChannelEnableList = null;
        MutableLiveData<Boolean> viewModelMShowWechatPay = null;
        Boolean viewModelMShowWechatPayGetValue = null;
        MutableLiveData<PayChannel> viewModelOPayChannel = null;
        MutableLiveData<LoginResp> viewModelOUser = null;
        GoodInfo viewModelOSelectGoodGetValue = null;
        PayChannel viewModelOPayChannelGetValue = null;
        boolean mboundView3Show = false;
        String mboundView2Text = null;

        // Runs on a page change (0x20) or a full invalidation (0x80). One OnClickListenerImpl is
        // reused across passes, and setValue returns null for a null page, which leaves the pay
        // button with a null listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (page != null) {
                // read page::onClickPay
                pageOnClickPayAndroidViewViewOnClickListener = (mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener;
                pageOnClickPayAndroidViewViewOnClickListener = pageOnClickPayAndroidViewViewOnClickListener.setValue(page);
            }
        }

        // 0xdf is every low bit except 0x20, so a page change on its own skips all view-model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {



                        // read viewModel.oSelectGood
                        viewModelOSelectGood = null;
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            // read viewModel.oSelectGood
                            viewModelOSelectGood = viewModel.getOSelectGood();
                        }
                    // Registration runs even when the view model is null, passing null, so slot 0
                    // always tracks the LiveData current in this pass rather than one from an
                    // earlier view model.
                    updateLiveDataRegistration(0, viewModelOSelectGood);


                    if (viewModelOSelectGood != null) {
                        // read viewModel.oSelectGood.getValue()
                        viewModelOSelectGoodGetValue = viewModelOSelectGood.getValue();
                    }


                    if ((dirtyFlags & 0xc1L) != 0) {
                        // A null good leaves both parts null, and Java string concatenation
                        // renders them as text. For example, price 19.9 with name Gold gives
                        // "19.9" and "/Gold", while a null good gives "null" and "/null".
                        if (viewModelOSelectGoodGetValue != null) {
                            // read viewModel.oSelectGood.getValue().getMemberTypeName()
                            viewModelOSelectGoodMemberTypeName = viewModelOSelectGoodGetValue.getMemberTypeName();
                            // read viewModel.oSelectGood.getValue().getCurrentPrice()
                            viewModelOSelectGoodCurrentPrice = viewModelOSelectGoodGetValue.getCurrentPrice();
                        }


                        // read ("/") + (viewModel.oSelectGood.getValue().getMemberTypeName())
                        mboundView8Android = ("/") + (viewModelOSelectGoodMemberTypeName);


                        // read ("") + (viewModel.oSelectGood.getValue().getCurrentPrice())
                        mboundView7Android = ("") + (viewModelOSelectGoodCurrentPrice);
                    }
            }
            // 0xc6 includes the WeChat flag bit 0x2 because the WeChat frame depends on both the
            // list and that flag. For example, when only mShowWechatPay changes, the list is
            // re-read here so the contains test is current before the flag is read.
            if ((dirtyFlags & 0xc6L) != 0) {


                    // read viewModel.oPayChannelEnableList
                    viewModelOPayChannelEnableList = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.oPayChannelEnableList
                        viewModelOPayChannelEnableList = viewModel.getOPayChannelEnableList();
                    }
                // Slot 2 uses updateRegistration rather than the LiveData variant because the
                // channel list is an ObservableArrayList; its changes reach
                // onChangeViewModelOPayChannelEnableList.
                updateRegistration(2, viewModelOPayChannelEnableList);


                if ((dirtyFlags & 0xc4L) != 0) {

                        // A null list leaves both contains results false, which hides both channel
                        // frames.
                        if (viewModelOPayChannelEnableList != null) {
                            // read viewModel.oPayChannelEnableList.contains(enum)
                            viewModelOPayChannelEnableListContainsPayChannelALIPAYViewModelOPayChannelEnableList = viewModelOPayChannelEnableList.contains(com.teldavia.lib.data.bean.PayChannel.ALIPAY);
                        }
                }
                if ((dirtyFlags & 0xc6L) != 0) {

                        if (viewModelOPayChannelEnableList != null) {
                            // read viewModel.oPayChannelEnableList.contains(enum)
                            viewModelOPayChannelEnableListContainsPayChannelWECHATPAYViewModelOPayChannelEnableList = viewModelOPayChannelEnableList.contains(com.teldavia.lib.data.bean.PayChannel.WECHATPAY);
                        }
                    // Bit 0x200 (list contains WECHATPAY) or 0x100 (it does not) is added to the
                    // local copy only. Bit 0x200 gates the mShowWechatPay read further down;
                    // without it the flag is not read and the WeChat frame stays hidden.
                    if ((dirtyFlags & 0xc6L) != 0) {
                        if (viewModelOPayChannelEnableListContainsPayChannelWECHATPAYViewModelOPayChannelEnableList) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.oPayChannel
                    viewModelOPayChannel = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.oPayChannel
                        viewModelOPayChannel = viewModel.getOPayChannel();
                    }
                updateLiveDataRegistration(3, viewModelOPayChannel);


                if ((dirtyFlags & 0xc8L) != 0) {


                        // A null LiveData or a null value compares unequal to both channels, so
                        // both markers then get the unselected drawable.
                        if (viewModelOPayChannel != null) {
                            // read viewModel.oPayChannel.getValue()
                            viewModelOPayChannelGetValue = viewModelOPayChannel.getValue();
                        }


                        // read viewModel.oPayChannel.getValue() == PayChannel.ALIPAY
                        viewModelOPayChannelEnumPayChannelALIPAY = (viewModelOPayChannelGetValue) == (com.teldavia.lib.data.bean.PayChannel.ALIPAY);
                        // read viewModel.oPayChannel.getValue() == PayChannel.WECHATPAY
                        viewModelOPayChannelEnumPayChannelWECHATPAY = (viewModelOPayChannelGetValue) == (com.teldavia.lib.data.bean.PayChannel.WECHATPAY);
                    // The value is compared by identity with each enum constant, so at most one
                    // marker is selected. For example, ALIPAY puts pay_selected on the Alipay
                    // marker and pay_unselect on the WeChat marker.
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModelOPayChannelEnumPayChannelALIPAY) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModelOPayChannelEnumPayChannelWECHATPAY) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }



                        // read viewModel.oPayChannel.getValue() == PayChannel.ALIPAY ? @drawable/pay_selected : @drawable/pay_unselect
                        mboundView6AndroidDrawableViewModelOPayChannelEnumPayChannelALIPAYMboundView6ContextGetDrawableR_drawablePay_unselectMboundView6ContextGetDrawableR_drawablePay_selected = viewModelOPayChannelEnumPayChannelALIPAY ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.pay_selected) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.pay_unselect);
                        // read viewModel.oPayChannel.getValue() == PayChannel.WECHATPAY ? @drawable/pay_selected : @drawable/pay_unselect
                        mboundView4AndroidDrawableViewModelOPayChannelEnumPayChannelWECHATPAYMboundView4ContextGetDrawableR_drawablePay_unselectMboundView4ContextGetDrawableR_drawablePay_selected = viewModelOPayChannelEnumPayChannelWECHATPAY ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.pay_selected) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.pay_unselect);
                }
            }
            // The user value is read once here, so the avatar URL and later the nickname come from
            // the same snapshot.
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.oUser
                    viewModelOUser = null;
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.oUser
                        viewModelOUser = viewModel.getOUser();
                    }
                updateLiveDataRegistration(4, viewModelOUser);


                    if (viewModelOUser != null) {
                        // read viewModel.oUser.getValue()
                        viewModelOUserGetValue = viewModelOUser.getValue();
                    }




                        // read viewModel.oUser.getValue() == null
                        viewModelOUserEqualsNull = (viewModelOUserGetValue) == (null);
                    // Bit 0x4000 (user present) gates the nickname read below; with 0x8000 (no
                    // user) nickName stays null because the fixed prompt string is shown instead.
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModelOUserEqualsNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }






                    // The avatar URL stays null when the user value is null and is passed to
                    // bindSrcToImage unchanged.
                    if (viewModelOUserGetValue != null) {
                        // read viewModel.oUser.getValue().avatarUrl
                        avatarUrl = viewModelOUserGetValue.getAvatarUrl();
                    }
            }
        }
        // Reached only when the list contained WECHATPAY in this pass. safeUnbox turns a null
        // Boolean into false, so an unset flag hides the WeChat frame.
        if ((dirtyFlags & 0x200L) != 0) {


                // read viewModel.mShowWechatPay
                viewModelMShowWechatPay = null;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.mShowWechatPay
                    viewModelMShowWechatPay = viewModel.getMShowWechatPay();
                }
            updateLiveDataRegistration(1, viewModelMShowWechatPay);


            if (viewModelMShowWechatPay != null) {
                // read viewModel.mShowWechatPay.getValue()
                viewModelMShowWechatPayGetValue = viewModelMShowWechatPay.getValue();
            }
            androidxDatabindingViewDataBindingSafeUnboxViewModelMShowWechatPay = ViewDataBinding.safeUnbox(viewModelMShowWechatPayGetValue);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModelOUserGetValue != null) {
                // read viewModel.oUser.getValue().nickName
                nickName = viewModelOUserGetValue.getNickName();
            }
        }

        // The WeChat frame shows only when that channel is enabled and mShowWechatPay is true. For
        // example, the list [WECHATPAY, ALIPAY] with a null flag gives false.
        if ((dirtyFlags & 0xc6L) != 0) {
            // read viewModel.oPayChannelEnableList.contains(PayChannel.WECHATPAY) ? viewModel.mShowWechatPay : false
            mboundView3Show = viewModelOPayChannelEnableListContainsPayChannelWECHATPAYViewModelOPayChannelEnableList ? androidxDatabindingViewDataBindingSafeUnboxViewModelMShowWechatPay : false;
        }
        // A null user shows the fixed prompt string; otherwise the nickname is shown, and it may
        // itself be null.
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.oUser.getValue() == null ? "请先登录" : viewModel.oUser.getValue().nickName
            mboundView2Text = viewModelOUserEqualsNull ? "请先登录" : nickName;
        }

        if ((dirtyFlags & 0xd0L) != 0) {

            // The launcher icon is passed for both drawable arguments of bindSrcToImage alongside
            // the avatar URL.
            com.teldavia.base.binding.BaseBindingAdapterKt.bindSrcToImage(this.mboundView1, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_launcher), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_launcher));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // The WeChat frame's visibility is applied through isShow using the combined
            // enabled-and-flag result.
            com.teldavia.base.binding.BaseBindingAdapterKt.isShow(this.mboundView3, mboundView3Show, null, null, null);
        }
        // The frame click handlers are set only on a full invalidation (0x80), because both
        // callbacks are final and never change; both are wrapped by throttleClick.
        if ((dirtyFlags & 0x80L) != 0) {

            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView3, mCallback1, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView5, mCallback2, null);
        }
        // Both markers are updated together whenever the selected channel or the view model
        // changes.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableViewModelOPayChannelEnumPayChannelWECHATPAYMboundView4ContextGetDrawableR_drawablePay_unselectMboundView4ContextGetDrawableR_drawablePay_selected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableViewModelOPayChannelEnumPayChannelALIPAYMboundView6ContextGetDrawableR_drawablePay_unselectMboundView6ContextGetDrawableR_drawablePay_selected);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The Alipay frame's visibility follows only the enabled list; unlike WeChat it has no
            // extra flag.
            com.teldavia.base.binding.BaseBindingAdapterKt.isVisible(this.mboundView5, viewModelOPayChannelEnableListContainsPayChannelALIPAYViewModelOPayChannelEnableList, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7Android);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8Android);
        }
        // The pay button gets the page listener, or null when there is no page, each time the page
        // or the whole binding is invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView9, pageOnClickPayAndroidViewViewOnClickListener, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Page that receives onClickPay; it is replaced on every pass where the page bit or the
         * full-invalidation bit is set.
         */
        private com.dradavio.movefish.module.mine.vip.BuyFragment value;
        /**
         * Returning this only for a non-null page lets the caller hand out either a ready listener
         * or null in one expression.
         */
        public OnClickListenerImpl setValue(com.dradavio.movefish.module.mine.vip.BuyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the page's onClickPay.
            this.value.onClickPay(arg0); 
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dradavio.movefish.module.mine.vip.BuyViewModel viewModel = mViewModel;



        // sourceId 1 is the WeChat frame callback and 2 the Alipay one, as created in the
        // constructor. A null view model makes either click do nothing.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSelectPayChannel(com.teldavia.lib.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickSelectPayChannel(com.teldavia.lib.data.bean.PayChannel.WECHATPAY);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oSelectGood
        flag 1 (0x2L): viewModel.mShowWechatPay
        flag 2 (0x4L): viewModel.oPayChannelEnableList
        flag 3 (0x8L): viewModel.oPayChannel
        flag 4 (0x10L): viewModel.oUser
        flag 5 (0x20L): page
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.oPayChannelEnableList.contains(PayChannel.WECHATPAY) is false
        flag 9 (0x200L): viewModel.oPayChannelEnableList.contains(PayChannel.WECHATPAY) is true
        flag 10 (0x400L): viewModel.oPayChannel.getValue() == PayChannel.WECHATPAY is false
        flag 11 (0x800L): viewModel.oPayChannel.getValue() == PayChannel.WECHATPAY is true
        flag 12 (0x1000L): viewModel.oPayChannel.getValue() == PayChannel.ALIPAY is false
        flag 13 (0x2000L): viewModel.oPayChannel.getValue() == PayChannel.ALIPAY is true
        flag 14 (0x4000L): viewModel.oUser.getValue() == null is false
        flag 15 (0x8000L): viewModel.oUser.getValue() == null is true
    flag mapping end*/
}
