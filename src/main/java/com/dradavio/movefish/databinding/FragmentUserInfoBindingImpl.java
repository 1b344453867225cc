package com.dradavio.movefish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavio.movefish.R;

/**
 * Shows the stored user (avatar, nickname, member expiry) from the global user LiveData.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.teldavia.base.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the global user LiveData.
        super(bindingComponent, root, 1
            , (com.dradavio.movefish.view.HeaderLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.teldavia.base.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setPage((com.dradavio.movefish.module.mine.center.UserInfoFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.mine.center.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dradavio.movefish.module.mine.center.UserInfoFragment Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.dradavio.movefish.module.mine.center.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((androidx.lifecycle.LiveData<com.teldavia.lib.data.bean.LoginResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(androidx.lifecycle.LiveData<com.teldavia.lib.data.bean.LoginResp> User, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.teldavia.lib.data.bean.LoginResp> user = null;
        com.teldavia.lib.data.bean.LoginResp userGetValue = null;
        java.lang.String userAvatarUrl = null;
        java.lang.String userNickName = null;
        java.lang.String userExpirationDateStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read SeptenaryGlobalLiveData.oSeptenaryUserLiveData
                user = com.teldavia.lib.data.bean.SeptenaryGlobalLiveData.INSTANCE.getOSeptenaryUserLiveData();
                updateLiveDataRegistration(0, user);

                if (user != null) {
                    userGetValue = user.getValue();
                }
                if (userGetValue != null) {
                    userAvatarUrl = userGetValue.getAvatarUrl();
                    userNickName = userGetValue.getNickName();
                    userExpirationDateStr = userGetValue.getExpirationDateStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.teldavia.base.binding.BaseBindingAdapterKt.bindSrcToImage(this.mboundView1, userAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_user_face_def), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_user_face_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((userGetValue) == (null)) ? ("未登录") : (userNickName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userExpirationDateStr);
        }
    }
}
