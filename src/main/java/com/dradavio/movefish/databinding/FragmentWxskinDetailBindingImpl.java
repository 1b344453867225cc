package com.dradavio.movefish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavio.movefish.R;

/**
 * Binds the back arrow to page::onClickBackListener and the set button to page::onClickSetWxSkin.
 */
public class FragmentWxskinDetailBindingImpl extends FragmentWxskinDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_qq_skin, 3);
        sViewsWithIds.put(R.id.cb_voice, 4);
        sViewsWithIds.put(R.id.cb_vx_skin, 5);
        sViewsWithIds.put(R.id.iv_skin, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.tv_progress, 8);
        sViewsWithIds.put(R.id.video_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mPageOnClickBackListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickSetWxSkinAndroidViewViewOnClickListener;

    public FragmentWxskinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWxskinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
            setPage((com.dradavio.movefish.module.skin.detail.WxskinDetailFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.skin.detail.WxskinDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dradavio.movefish.module.skin.detail.WxskinDetailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dradavio.movefish.module.skin.detail.WxskinDetailViewModel ViewModel) {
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
        android.view.View.OnClickListener pageOnClickBackListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickSetWxSkinAndroidViewViewOnClickListener = null;
        com.dradavio.movefish.module.skin.detail.WxskinDetailFragment page = mPage;

        if ((dirtyFlags & 0x5L) != 0) {



                if (page != null) {
                    // read page::onClickBackListener
                    pageOnClickBackListenerAndroidViewViewOnClickListener = (((mPageOnClickBackListenerAndroidViewViewOnClickListener == null) ? (mPageOnClickBackListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackListenerAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickSetWxSkin
                    pageOnClickSetWxSkinAndroidViewViewOnClickListener = (((mPageOnClickSetWxSkinAndroidViewViewOnClickListener == null) ? (mPageOnClickSetWxSkinAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickSetWxSkinAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(pageOnClickBackListenerAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pageOnClickSetWxSkinAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.skin.detail.WxskinDetailFragment value;
        public OnClickListenerImpl setValue(com.dradavio.movefish.module.skin.detail.WxskinDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBackListener(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.skin.detail.WxskinDetailFragment value;
        public OnClickListenerImpl1 setValue(com.dradavio.movefish.module.skin.detail.WxskinDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSetWxSkin(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
