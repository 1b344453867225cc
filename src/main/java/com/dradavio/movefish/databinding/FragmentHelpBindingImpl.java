package com.dradavio.movefish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavio.movefish.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPageOnClickPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickUserAgreementAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dradavio.movefish.view.HeaderLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setPage((com.dradavio.movefish.module.mine.help.HelpFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.mine.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dradavio.movefish.module.mine.help.HelpFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dradavio.movefish.module.mine.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradavio.movefish.module.mine.help.HelpFragment page = mPage;
        OnClickListenerImpl pageOnClickPrivacyPolicy = null;
        OnClickListenerImpl1 pageOnClickUserAgreement = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (page != null) {
                    // read page::onClickPrivacyPolicy(android.view.View)
                    if (mPageOnClickPrivacyPolicyAndroidViewViewOnClickListener == null) {
                        mPageOnClickPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    pageOnClickPrivacyPolicy = mPageOnClickPrivacyPolicyAndroidViewViewOnClickListener.setValue(page);
                    // read page::onClickUserAgreement(android.view.View)
                    if (mPageOnClickUserAgreementAndroidViewViewOnClickListener == null) {
                        mPageOnClickUserAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    pageOnClickUserAgreement = mPageOnClickUserAgreementAndroidViewViewOnClickListener.setValue(page);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView1, pageOnClickPrivacyPolicy, null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView2, pageOnClickUserAgreement, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.help.HelpFragment value;
        public OnClickListenerImpl setValue(com.dradavio.movefish.module.mine.help.HelpFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPrivacyPolicy(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.mine.help.HelpFragment value;
        public OnClickListenerImpl1 setValue(com.dradavio.movefish.module.mine.help.HelpFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUserAgreement(arg0); 
        }
    }
}
