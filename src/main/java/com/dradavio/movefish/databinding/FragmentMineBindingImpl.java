/*
 * Keeps the views of one screen in step with two variables, a MineFragment page and a
 * MineViewModel, by using a bit set of dirty flags. The setters and the LiveData callback only set
 * bits and request a rebind. executeBindings later takes a snapshot of the bits and updates only
 * the views tied to them. The page supplies nine click handlers, each wrapped in a small cached
 * listener class that forwards to it. The view model's LiveData of LoginResp feeds the avatar
 * image, the nickname text and the member-status button text. Three settings rows and one
 * visibility call are applied only when bit 0x8 is set.
 */
package com.dradavio.movefish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavio.movefish.R;

/**
 * Concrete binding for FragmentMineBinding. It owns the view references below, and mDirtyFlags
 * with these bits: 0x1 user LiveData changed, 0x2 page set, 0x4 view model set, 0x8 full
 * invalidate, 0x10 and 0x20 user present or absent, 0x40 and 0x80 status false or true.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is the last of the 14 slots. The constructor casts it to ImageView and hands it
        // to the superclass.
        sViewsWithIds.put(R.id.iv_tit, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageOnClickMyLikeAndroidViewViewOnClickListener;
    /**
     * Each cached listener field is created on the first bind with a non-null page and then
     * reused. Later binds only swap the page it points at, so page changes allocate no new
     * listeners.
     */
    private OnClickListenerImpl1 mPageOnClickAccountsettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickFeedBackListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickCheckVersionAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnClickHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPageOnClickContactListenerAndroidViewViewOnClickListener;
    /**
     * Views from slots 2 through 11 that this class drives directly. They are final because they
     * are set once in the constructor.
     */
    private final com.teldavia.base.widget.QMUIRadiusImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    private final com.dradavio.movefish.view.SettingItem mboundView10;
    private final com.dradavio.movefish.view.SettingItem mboundView11;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView2;
    private final android.widget.LinearLayout mboundView3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 14-slot array, indices 0 to 13. The private
     * constructor then unpacks that array.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and it matches the single id 0 used by
        // onFieldChange. Slots 13, 1 and 12 go to the superclass fields, so these indices must
        // match sViewsWithIds and the layout's tags.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradavio.movefish.view.SettingItem) bindings[12]
            );
        // Each view's tag is cleared after mapping, because the tag was only needed to find the
        // view in mapBindings.
        this.layoutVipInfo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.dradavio.movefish.view.SettingItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dradavio.movefish.view.SettingItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.teldavia.base.widget.QMUIRadiusImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.settingItemVersion.setTag(null);
        // Marks the root so that a later bind of the same view can find this binding.
        setRootTag(root);
        // Without this call the first executeBindings would see no bits, leave every view unbound
        // and attach no click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPage((com.dradavio.movefish.module.mine.MineFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x2 is set, so the bind that follows reads the new page.
     * notifyPropertyChanged uses the same id 12 that setVariable maps to this setter.
     */
    public void setPage(@Nullable com.dradavio.movefish.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies in mask 0xd. Changing the view model therefore rereads getOUser and
     * moves the LiveData registration, but does not touch the click listeners.
     */
    public void setViewModel(@Nullable com.dradavio.movefish.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((androidx.lifecycle.MutableLiveData<com.teldavia.lib.data.bean.LoginResp>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0x1 and returns true so that
     * a rebind is requested. Any other field id returns false.
     */
    private boolean onChangeViewModelOUser(androidx.lifecycle.MutableLiveData<com.teldavia.lib.data.bean.LoginResp> ViewModelOUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A change that
            // arrives during this pass sets fresh bits and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradavio.movefish.module.mine.MineFragment page = mPage;
        com.dradavio.movefish.module.mine.MineViewModel viewModel = mViewModel;
        java.lang.String viewModelOUserUserViewStr0 = null;
        java.lang.Boolean viewModelOUserMStatusJavaLangObjectNullBooleanViewStr2 = null;
        java.lang.String viewModelOUserNickNameJavaLangObjectNullStringViewStr1 = null;
        com.teldavia.lib.data.bean.LoginResp viewModelOUserGetValue = null;
        java.lang.String viewModelOUserAvatarUrlViewStr3 = null;
        boolean viewModelOUserMStatusJavaLangObjectNullBooleanViewStrSafeUnboxViewModel = false;
        boolean viewModelOUserGetValueJavaLangObjectNull = false;
        java.lang.String viewModelOUserMStatusJavaLangObjectNullBooleanViewStrViewStr4 = null;
        androidx.lifecycle.MutableLiveData<com.teldavia.lib.data.bean.LoginResp> viewModelOUser = null;
        OnClickListenerImpl pageOnClickMyLike = null;
        OnClickListenerImpl1 pageOnClickAccountsetting = null;
        OnClickListenerImpl2 pageOnClickVip = null;
        OnClickListenerImpl3 pageOnClickFeedBackListener = null;
        OnClickListenerImpl4 pageOnClickUserInfo = null;
        OnClickListenerImpl5 pageOnClickLogin = null;
        OnClickListenerImpl6 pageOnClickCheckVersion = null;
        OnClickListenerImpl7 pageOnClickHelp = null;
        OnClickListenerImpl8 pageOnClickContactListener = null;

        // Mask 0xa is the page bit 0x2 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null page every listener local stays null, and the block at 346 then
                // passes null for all nine click handlers.
                if (page != null) {
                    // read page::onClickMyLike(android.view.View)
                    // read page::onClickAccountsetting(android.view.View)
                    // read page::onClickVip(android.view.View)
                    // read page::onClickUserInfo(android.view.View)
                    // read page::onClickFeedBackListener(android.view.View)
                    // read page::onClickLogin(android.view.View)
                    // read page::onClickCheckVersion(android.view.View)
                    // read page::onClickHelp(android.view.View)
                    // read page::onClickContactListener(android.view.View)
                    if (mPageOnClickMyLikeAndroidViewViewOnClickListener == null) {
                        mPageOnClickMyLikeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null page. The same cached
                    // object is returned on every pass.
                    pageOnClickMyLike = mPageOnClickMyLikeAndroidViewViewOnClickListener.setValue(page);


                    if (mPageOnClickAccountsettingAndroidViewViewOnClickListener == null) {
                        mPageOnClickAccountsettingAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    pageOnClickAccountsetting = mPageOnClickAccountsettingAndroidViewViewOnClickListener.setValue(page);


                    if (mPageOnClickVipAndroidViewViewOnClickListener == null) {
                        mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    pageOnClickVip = mPageOnClickVipAndroidViewViewOnClickListener.setValue(page);


                    if (mPageOnClickFeedBackListenerAndroidViewViewOnClickListener == null) {
                        mPageOnClickFeedBackListenerAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    pageOnClickFeedBackListener = mPageOnClickFeedBackListenerAndroidViewViewOnClickListener.setValue(page);


                    if (mPageOnClickUserInfoAndroidViewViewOnClickListener == null) {
                        mPageOnClickUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    pageOnClickUserInfo = mPageOnClickUserInfoAndroidViewViewOnClickListener.setValue(page);


                    if (mPageOnClickLoginAndroidViewViewOnClickListener == null) {
                        mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    pageOnClickLogin = mPageOnClickLoginAndroidViewViewOnClickListener.setValue(page);


                    if (mPageOnClickCheckVersionAndroidViewViewOnClickListener == null) {
                        mPageOnClickCheckVersionAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    pageOnClickCheckVersion = mPageOnClickCheckVersionAndroidViewViewOnClickListener.setValue(page);


                    if (mPageOnClickHelpAndroidViewViewOnClickListener == null) {
                        mPageOnClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    pageOnClickHelp = mPageOnClickHelpAndroidViewViewOnClickListener.setValue(page);


                    if (mPageOnClickContactListenerAndroidViewViewOnClickListener == null) {
                        mPageOnClickContactListenerAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    pageOnClickContactListener = mPageOnClickContactListenerAndroidViewViewOnClickListener.setValue(page);
                }
        }
        // Mask 0xd covers a LiveData value change (0x1), a new view model (0x4) or a full
        // invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel
            if (viewModel != null) {
                // read viewModel.getOUser()
                viewModelOUser = viewModel.getOUser();
            }

            // Runs even when viewModelOUser is null. That moves the local-field-0 observation to
            // the current LiveData, or drops it, so that events from an old view model's LiveData
            // no longer reach onFieldChange.
            updateLiveDataRegistration(0, viewModelOUser);

            // read viewModel.oUser.getValue()
            if (viewModelOUser != null) {
                // The LiveData may hold no value yet. The null case is handled by the label choice
                // at 297 and by the empty avatar and status reads below.
                viewModelOUserGetValue = viewModelOUser.getValue();
            }

                    // read (viewModelOUserGetValue) == (null)
                    viewModelOUserGetValueJavaLangObjectNull = (viewModelOUserGetValue) == (null);
                // The branch bits are OR-ed into the local snapshot only, not into mDirtyFlags.
                // They steer the nickname read later in this same pass.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelOUserGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModelOUserGetValue.mStatus and viewModelOUserGetValue.avatarUrl
                    if (viewModelOUserGetValue != null) {
                        // getMStatus returns a boxed Boolean, which may be null.
                        viewModelOUserMStatusJavaLangObjectNullBooleanViewStr2 = viewModelOUserGetValue.getMStatus();
                        viewModelOUserAvatarUrlViewStr3 = viewModelOUserGetValue.getAvatarUrl();
                    }

                    // safeUnbox turns a null Boolean into false. A missing user or a null status
                    // therefore both choose the "去开通" text at 289.
                    viewModelOUserMStatusJavaLangObjectNullBooleanViewStrSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOUserMStatusJavaLangObjectNullBooleanViewStr2);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelOUserMStatusJavaLangObjectNullBooleanViewStrSafeUnboxViewModel) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read (mStatus) ? ("已是会员") : ("去开通")
                    viewModelOUserMStatusJavaLangObjectNullBooleanViewStrViewStr4 = ((viewModelOUserMStatusJavaLangObjectNullBooleanViewStrSafeUnboxViewModel) ? ("已是会员") : ("去开通"));
        }
        // Bit 0x10 was set just above only when the user is non-null, so the nickname is read only
        // for a present user. Otherwise viewModelOUserUserViewStr0 stays null.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read viewModelOUserGetValue.nickName
                    if (viewModelOUserGetValue != null) {
                        viewModelOUserUserViewStr0 = viewModelOUserGetValue.getNickName();
                    }
        }
        // A null user shows the fixed "点击登录" text. A present user shows its nickname, which may
        // itself be null.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read (viewModelOUserGetValue == null) ? ("点击登录") : (viewModelOUserGetValue.nickName)
                    viewModelOUserNickNameJavaLangObjectNullStringViewStr1 = ((viewModelOUserGetValueJavaLangObjectNull) ? ("点击登录") : (viewModelOUserUserViewStr0));
        }
        // Bit 0x8 is set only by invalidateAll, so everything in this block is applied on the
        // first bind and after a later full invalidate. It is skipped when only the page or the
        // user changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // appIsOnline() is evaluated only here. A change in what it returns reaches
            // layoutVipInfo only on the next invalidateAll.
            com.teldavia.base.binding.BaseBindingAdapterKt.isShow(this.layoutVipInfo, com.teldavia.lib.utils.AdOptionUtils.INSTANCE.appIsOnline(), null, null, null);
            // read com.dradavio.movefish.view.SettingItemAdapter.setDescColor(com.dradavio.movefish.view.SettingItem,int)
            com.dradavio.movefish.view.SettingItemAdapter.setDescColor(this.mboundView10, android.graphics.Color.parseColor("#999999"));
            // read com.dradavio.movefish.view.SettingItemAdapter.setDetail(com.dradavio.movefish.view.SettingItem,java.lang.String)
            com.dradavio.movefish.view.SettingItemAdapter.setDetail(this.mboundView10, "support@mail.example");
            // read com.dradavio.movefish.view.SettingItemAdapter.setGoneImage(com.dradavio.movefish.view.SettingItem,boolean)
            com.dradavio.movefish.view.SettingItemAdapter.setGoneImage(this.mboundView10, false);
            // read com.dradavio.movefish.view.SettingItemAdapter.setGoneLine(com.dradavio.movefish.view.SettingItem,boolean)
            com.dradavio.movefish.view.SettingItemAdapter.setGoneLine(this.mboundView10, true);
            // read com.dradavio.movefish.view.SettingItemAdapter.setGoneRight(com.dradavio.movefish.view.SettingItem,boolean)
            com.dradavio.movefish.view.SettingItemAdapter.setGoneRight(this.mboundView10, true);
            // read com.dradavio.movefish.view.SettingItemAdapter.setLineColor(com.dradavio.movefish.view.SettingItem,int)
            com.dradavio.movefish.view.SettingItemAdapter.setLineColor(this.mboundView10, android.graphics.Color.parseColor("#F0F1F5"));
            // read com.dradavio.movefish.view.SettingItemAdapter.setTitle(com.dradavio.movefish.view.SettingItem,java.lang.String)
            com.dradavio.movefish.view.SettingItemAdapter.setTitle(this.mboundView10, "联系我们");
            // read com.dradavio.movefish.view.SettingItemAdapter.setTitleColor(com.dradavio.movefish.view.SettingItem,int)
            com.dradavio.movefish.view.SettingItemAdapter.setTitleColor(this.mboundView10, android.graphics.Color.parseColor("#000000"));
            // read com.dradavio.movefish.view.SettingItemAdapter.setGoneImage(com.dradavio.movefish.view.SettingItem,boolean)
            com.dradavio.movefish.view.SettingItemAdapter.setGoneImage(this.mboundView11, false);
            // read com.dradavio.movefish.view.SettingItemAdapter.setGoneLine(com.dradavio.movefish.view.SettingItem,boolean)
            com.dradavio.movefish.view.SettingItemAdapter.setGoneLine(this.mboundView11, true);
            // read com.dradavio.movefish.view.SettingItemAdapter.setGoneRight(com.dradavio.movefish.view.SettingItem,boolean)
            com.dradavio.movefish.view.SettingItemAdapter.setGoneRight(this.mboundView11, true);
            // read com.dradavio.movefish.view.SettingItemAdapter.setLineColor(com.dradavio.movefish.view.SettingItem,int)
            com.dradavio.movefish.view.SettingItemAdapter.setLineColor(this.mboundView11, android.graphics.Color.parseColor("#F0F1F5"));
            // read com.dradavio.movefish.view.SettingItemAdapter.setTitle(com.dradavio.movefish.view.SettingItem,java.lang.String)
            com.dradavio.movefish.view.SettingItemAdapter.setTitle(this.mboundView11, "账号管理");
            // read com.dradavio.movefish.view.SettingItemAdapter.setTitleColor(com.dradavio.movefish.view.SettingItem,int)
            com.dradavio.movefish.view.SettingItemAdapter.setTitleColor(this.mboundView11, android.graphics.Color.parseColor("#000000"));
            // read com.dradavio.movefish.view.SettingItemAdapter.setDescColor(com.dradavio.movefish.view.SettingItem,int)
            com.dradavio.movefish.view.SettingItemAdapter.setDescColor(this.settingItemVersion, android.graphics.Color.parseColor("#999999"));
            // read com.dradavio.movefish.view.SettingItemAdapter.setGoneImage(com.dradavio.movefish.view.SettingItem,boolean)
            com.dradavio.movefish.view.SettingItemAdapter.setGoneImage(this.settingItemVersion, false);
            // read com.dradavio.movefish.view.SettingItemAdapter.setGoneLine(com.dradavio.movefish.view.SettingItem,boolean)
            com.dradavio.movefish.view.SettingItemAdapter.setGoneLine(this.settingItemVersion, true);
            // read com.dradavio.movefish.view.SettingItemAdapter.setGoneRight(com.dradavio.movefish.view.SettingItem,boolean)
            com.dradavio.movefish.view.SettingItemAdapter.setGoneRight(this.settingItemVersion, true);
            // read com.dradavio.movefish.view.SettingItemAdapter.setLineColor(com.dradavio.movefish.view.SettingItem,int)
            com.dradavio.movefish.view.SettingItemAdapter.setLineColor(this.settingItemVersion, android.graphics.Color.parseColor("#F0F1F5"));
            // read com.dradavio.movefish.view.SettingItemAdapter.setTitle(com.dradavio.movefish.view.SettingItem,java.lang.String)
            com.dradavio.movefish.view.SettingItemAdapter.setTitle(this.settingItemVersion, "版本更新");
            // read com.dradavio.movefish.view.SettingItemAdapter.setTitleColor(com.dradavio.movefish.view.SettingItem,int)
            com.dradavio.movefish.view.SettingItemAdapter.setTitleColor(this.settingItemVersion, android.graphics.Color.parseColor("#000000"));
        }
        // Runs on a page change or a full invalidate. Each view gets the cached listener for its
        // page method, or null when the page is null.
        if ((dirtyFlags & 0xaL) != 0) {
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView10, pageOnClickContactListener, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView11, pageOnClickAccountsetting, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView2, pageOnClickVip, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView3, pageOnClickLogin, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView6, pageOnClickUserInfo, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView7, pageOnClickMyLike, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView8, pageOnClickHelp, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView9, pageOnClickFeedBackListener, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.settingItemVersion, pageOnClickCheckVersion, null);
        }
        // Uses the values computed in the 0xd block above, so it must stay under the same mask.
        // Otherwise it would write the null defaults.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOUserMStatusJavaLangObjectNullBooleanViewStrViewStr4);
            // The same default drawable is passed for both image arguments. The URL is null when
            // there is no user.
            com.teldavia.base.binding.BaseBindingAdapterKt.bindSrcToImage(this.mboundView4, viewModelOUserAvatarUrlViewStr3, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_user_face_def), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.ic_user_face_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOUserNickNameJavaLangObjectNullStringViewStr1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.MineFragment value;
        /**
         * Stores the page and returns this listener for a non-null page, or null for a null page,
         * so a null page leaves the view with no handler.
         */
        public OnClickListenerImpl setValue(com.dradavio.movefish.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the page that was stored by the last setValue
            // call.
            this.value.onClickMyLike(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.MineFragment value;
        /**
         * Same pattern as the class above, but the click goes to onClickAccountsetting.
         */
        public OnClickListenerImpl1 setValue(com.dradavio.movefish.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAccountsetting(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.MineFragment value;
        /**
         * Same pattern, but the click goes to onClickVip.
         */
        public OnClickListenerImpl2 setValue(com.dradavio.movefish.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVip(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.MineFragment value;
        /**
         * Same pattern, but the click goes to onClickFeedBackListener.
         */
        public OnClickListenerImpl3 setValue(com.dradavio.movefish.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFeedBackListener(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.MineFragment value;
        /**
         * Same pattern, but the click goes to onClickUserInfo.
         */
        public OnClickListenerImpl4 setValue(com.dradavio.movefish.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUserInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.MineFragment value;
        /**
         * Same pattern, but the click goes to onClickLogin.
         */
        public OnClickListenerImpl5 setValue(com.dradavio.movefish.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.MineFragment value;
        /**
         * Same pattern, but the click goes to onClickCheckVersion.
         */
        public OnClickListenerImpl6 setValue(com.dradavio.movefish.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCheckVersion(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.MineFragment value;
        /**
         * Same pattern, but the click goes to onClickHelp.
         */
        public OnClickListenerImpl7 setValue(com.dradavio.movefish.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHelp(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.MineFragment value;
        /**
         * Same pattern, but the click goes to onClickContactListener.
         */
        public OnClickListenerImpl8 setValue(com.dradavio.movefish.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContactListener(arg0); 
        }
    }
}
