/*
 * Maps the layout's views, records which inputs changed in a bit mask, and pushes view model
 * values onto those views. Setters and LiveData change callbacks OR bits into mDirtyFlags while
 * holding this object's lock, then request a rebind. executeBindings takes the mask, clears it,
 * and recomputes only the views whose input bits are set. Clicks on the QQ and WECHAT buttons go
 * through two shared callback objects into _internalCallbackOnClick. Back and agree clicks go
 * through reusable holders that wrap the current page or view model.
 */
package com.teldavia.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.teldavia.lib.BR;
import com.teldavia.lib.R;
import com.teldavia.lib.module.login.WechatLoginActivity;
import com.teldavia.lib.module.login.WechatLoginViewModel;

public class ActivityBaseWechatLoginBindingImpl extends ActivityBaseWechatLoginBinding implements com.teldavia.lib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_user has an id but no binding expression, so it is found by id rather than by tag,
        // and it lands in slot 7 of the bindings array. The constructor then casts that slot to
        // tvUser.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickAgreeAndroidViewViewOnClickListener;

    public ActivityBaseWechatLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array. Slots 0 to 6 come
        // from binding tags and slot 7 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBaseWechatLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, 0 through 3, used by updateLiveDataRegistration
        // and onFieldChange. The array indices are fixed by the layout: 3 is appName, 2 is
        // imgLogo, 4 is ivCheckbox, 5 is qqLogin, 7 is tvUser and 6 is wechatLogin.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
            );
        // After mapping, the marker tags on bound views are cleared, and setRootTag stores this
        // binding on the root view so the root can be traced back to this instance.
        this.appName.setTag(null);
        this.imgLogo.setTag(null);
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.qqLogin.setTag(null);
        this.wechatLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.teldavia.lib.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.teldavia.lib.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which applies every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces the initial all-ones mask. Bit 0x40 alone is enough for
                // a full pass because every section mask in executeBindings contains it: 0x50,
                // 0x62, 0x61, 0x68, 0x64, 0x60 and 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set; only executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not use. A value of the wrong type for page or
        // viewModel fails at the cast.
        if (BR.page == variableId) {
            setPage((com.teldavia.lib.module.login.WechatLoginActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.teldavia.lib.module.login.WechatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.teldavia.lib.module.login.WechatLoginActivity Page) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // page. Bit 0x10 only appears in mask 0x50, so only the back-button listener is rebuilt.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.teldavia.lib.module.login.WechatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every view-model mask (0x62, 0x61, 0x68, 0x64, 0x60). Replacing
            // the view model therefore re-reads all its values and moves every LiveData
            // observation to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slot 0 is oAppName, slot
        // 2 is oAppIcon, and slots 1 and 3 each hold a separate read of oIsAgree. Slot 1 drives
        // the checkbox tint and slot 3 drives the checkbox drawable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOAppIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOIsAgree1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOAppName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOAppName, int fieldId) {
        // Only BR._all, meaning a whole new LiveData value, marks bit 0x1. Any other field id
        // returns false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOAppIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOAppIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOAppNameGetValue = null;
        java.util.List<com.teldavia.lib.data.bean.LoginChannel> viewModelMSupportLoginType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOAppIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsAgree = null;
        boolean viewModelOIsAgreeGetValue = false;
        int viewModelOAppIconGetValue = 0;
        com.teldavia.lib.module.login.WechatLoginActivity Page = mPage;
        boolean viewModelOIsAgreeGetValue1 = false;
        boolean isShowQqLoginViewModelMSupportLoginTypeContainsQq = false;
        com.teldavia.lib.module.login.WechatLoginViewModel ViewModel = mViewModel;
        android.graphics.drawable.Drawable isSelectedDrawableViewModelIvCheckboxAndroidDrawableIcLoginAgreeSelectIvCheckboxAndroidDrawableIcLoginAgreeUnselect = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOAppName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOIsAgree1 = null;
        boolean isShowWechatLoginViewModelMSupportLoginTypeContainsWechat = false;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickAgreeAndroidViewViewOnClickListener = null;

        // Runs when the page changed (0x10) or on a full pass (0x40). With a null page the
        // listener stays null, so the back view is given no listener.
        if ((dirtyFlags & 0x50L) != 0) {

                if (Page != null) {
                    // read Page::onClickBack
                    if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                        mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The same holder instance is reused across passes. setValue returns null when
                    // the page is null.
                    pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(Page);
                }
        }
        // Mask 0x62 means slot 1 changed, the view model changed, or a full pass. When there is no
        // view model, null is registered, which drops any earlier observation in slot 1.
        if ((dirtyFlags & 0x62L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.oIsAgree
                    viewModelOIsAgree = ViewModel.getOIsAgree();
                }
                updateLiveDataRegistration(1, viewModelOIsAgree);


                // safeUnbox turns a null Boolean into false, so an unset value tints the checkbox
                // as not agreed.
                if (viewModelOIsAgree != null) {
                    // read ViewModel.oIsAgree.getValue()
                    viewModelOIsAgreeGetValue = ViewDataBinding.safeUnbox(viewModelOIsAgree.getValue());
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.oAppName
                    viewModelOAppName = ViewModel.getOAppName();
                }
                // Slot 0 is re-registered on every relevant pass, so observation always follows
                // the current view model's oAppName object.
                updateLiveDataRegistration(0, viewModelOAppName);


                if (viewModelOAppName != null) {
                    // read ViewModel.oAppName.getValue()
                    viewModelOAppNameGetValue = viewModelOAppName.getValue();
                }
        }
        // Mask 0x68 means slot 3 changed, the view model changed, or a full pass. A true value
        // selects ic_login_agree_select and false or null selects ic_login_agree_unselect. The
        // drawable is loaded with the checkbox's own context.
        if ((dirtyFlags & 0x68L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.oIsAgree
                    viewModelOIsAgree1 = ViewModel.getOIsAgree();
                }
                updateLiveDataRegistration(3, viewModelOIsAgree1);


                if (viewModelOIsAgree1 != null) {
                    // read ViewModel.oIsAgree.getValue()
                    viewModelOIsAgreeGetValue1 = ViewDataBinding.safeUnbox(viewModelOIsAgree1.getValue());
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelOIsAgreeGetValue1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModelOIsAgreeGetValue1 ? @drawable/ic_login_agree_select : @drawable/ic_login_agree_unselect
                isSelectedDrawableViewModelIvCheckboxAndroidDrawableIcLoginAgreeSelectIvCheckboxAndroidDrawableIcLoginAgreeUnselect = AppCompatResources.getDrawable(ivCheckbox.getContext(), viewModelOIsAgreeGetValue1 ? R.drawable.ic_login_agree_select : R.drawable.ic_login_agree_unselect);
        }
        // A null oAppIcon value unboxes to 0, and 0 is what bindDrawableToImageView then receives.
        if ((dirtyFlags & 0x64L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.oAppIcon
                    viewModelOAppIcon = ViewModel.getOAppIcon();
                }
                updateLiveDataRegistration(2, viewModelOAppIcon);


                if (viewModelOAppIcon != null) {
                    // read ViewModel.oAppIcon.getValue()
                    viewModelOAppIconGetValue = ViewDataBinding.safeUnbox(viewModelOAppIcon.getValue());
                }
        }
        // mSupportLoginType is read as a plain list with no observer. Edits to it are only picked
        // up when the view model is set again or on a full pass. For example, a list holding only
        // WECHAT gives false for QQ and true for WECHAT, and a null list leaves both false.
        if ((dirtyFlags & 0x60L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.mSupportLoginType
                    viewModelMSupportLoginType = ViewModel.getMSupportLoginType();
                    // read ViewModel::onClickAgree
                    if (mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnClickAgreeAndroidViewViewOnClickListener = mViewModelOnClickAgreeAndroidViewViewOnClickListener.setValue(ViewModel);
                }


                if (viewModelMSupportLoginType != null) {
                    // read ViewModel.mSupportLoginType.contains(com.teldavia.lib.data.bean.LoginChannel.QQ)
                    isShowQqLoginViewModelMSupportLoginTypeContainsQq = viewModelMSupportLoginType.contains(com.teldavia.lib.data.bean.LoginChannel.QQ);
                    // read ViewModel.mSupportLoginType.contains(com.teldavia.lib.data.bean.LoginChannel.WECHAT)
                    isShowWechatLoginViewModelMSupportLoginTypeContainsWechat = viewModelMSupportLoginType.contains(com.teldavia.lib.data.bean.LoginChannel.WECHAT);
                }
        }
        // appName text follows slot 0, and a null value is passed straight to setText.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, viewModelOAppNameGetValue);
        }
        // imgLogo follows slot 2 only.
        if ((dirtyFlags & 0x64L) != 0) {

            com.teldavia.base.binding.BaseBindingAdapterKt.bindDrawableToImageView(this.imgLogo, viewModelOAppIconGetValue);
        }
        // Drawable and tint both target ivCheckbox but are driven by slots 3 and 1, so each
        // updates independently.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, isSelectedDrawableViewModelIvCheckboxAndroidDrawableIcLoginAgreeSelectIvCheckboxAndroidDrawableIcLoginAgreeUnselect);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.teldavia.lib.module.login.WechatLoginViewModel.tintPrimaryColor(this.ivCheckbox, viewModelOIsAgreeGetValue);
        }
        // The agree listener and the visibility of both login buttons depend only on the view
        // model reference, so they share mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {

            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.ivCheckbox, (android.view.View.OnClickListener) (viewModelOnClickAgreeAndroidViewViewOnClickListener), null);
            com.teldavia.base.binding.BaseBindingAdapterKt.isShow(this.qqLogin, isShowQqLoginViewModelMSupportLoginTypeContainsQq, null, null, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.isShow(this.wechatLogin, isShowWechatLoginViewModelMSupportLoginTypeContainsWechat, null, null, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView1, (android.view.View.OnClickListener) (pageOnClickBackAndroidViewViewOnClickListener), null);
        }
        // The QQ and WECHAT listeners depend on no variable. They are attached once per full pass
        // and read mViewModel only at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.qqLogin, mCallback3, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.wechatLogin, mCallback4, null);
        }
    }
    // callback impls: source 1 is the QQ button, source 2 the WeChat button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.teldavia.lib.module.login.WechatLoginViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. A click that arrives before any view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if (sourceId == 1) {
                ViewModel.onClickLogin(com.teldavia.lib.data.bean.LoginChannel.QQ);
            }
            else if (sourceId == 2) {
                ViewModel.onClickLogin(com.teldavia.lib.data.bean.LoginChannel.WECHAT);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the page the back listener forwards to. setValue returns null for a null page, so
         * the view gets no listener rather than one wrapping null.
         */
        private WechatLoginActivity value;

        public OnClickListenerImpl setValue(WechatLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * Holds the view model that agree clicks forward to. It follows the same null-returning
         * setValue rule as OnClickListenerImpl.
         */
        private WechatLoginViewModel value;

        public OnClickListenerImpl1 setValue(WechatLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickAgree(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oAppName
        flag 1 (0x2L): viewModel.oIsAgree
        flag 2 (0x4L): viewModel.oAppIcon
        flag 3 (0x8L): viewModel.oIsAgree
        flag 4 (0x10L): page
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.oIsAgree == true ? @drawable/ic_login_agree_select : @drawable/ic_login_agree_unselect
        flag 8 (0x100L): viewModel.oIsAgree == true ? @drawable/ic_login_agree_select : @drawable/ic_login_agree_unselect
    flag mapping end*/
}
