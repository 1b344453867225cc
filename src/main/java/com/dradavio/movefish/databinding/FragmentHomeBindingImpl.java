package com.dradavio.movefish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavio.movefish.R;

/**
 * Binds the clicks of slot 1, slot 2 to the page; the other views are id lookups.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private OnClickListenerImpl1 mPageOnClickSetWallpaperAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickSetOtherAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSetWallpaper.setTag(null);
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
            setPage((com.dradavio.movefish.module.home.HomeFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dradavio.movefish.module.home.HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dradavio.movefish.module.home.HomeViewModel ViewModel) {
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
        com.dradavio.movefish.module.home.HomeFragment page = mPage;
        android.view.View.OnClickListener pageOnClickSetWallpaperAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickSetOtherAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (page != null) {
                    // read page::onClickSetWallpaper
                    pageOnClickSetWallpaperAndroidViewViewOnClickListener = (((mPageOnClickSetWallpaperAndroidViewViewOnClickListener == null) ? (mPageOnClickSetWallpaperAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickSetWallpaperAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickSetOther
                    pageOnClickSetOtherAndroidViewViewOnClickListener = (((mPageOnClickSetOtherAndroidViewViewOnClickListener == null) ? (mPageOnClickSetOtherAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickSetOtherAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvSetWallpaper.setOnClickListener(pageOnClickSetWallpaperAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pageOnClickSetOtherAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.home.HomeFragment value;
        public OnClickListenerImpl1 setValue(com.dradavio.movefish.module.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSetWallpaper(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dradavio.movefish.module.home.HomeFragment value;
        public OnClickListenerImpl2 setValue(com.dradavio.movefish.module.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSetOther(arg0);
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
