/*
 * Concrete binding for the wallpaper list layout that drives categoryRecyclerView from the view
 * model's oBundleIsLive LiveData. Setting the view model raises a dirty bit and requests a rebind.
 * executeBindings then reads the LiveData, registers it in observer slot 0 and passes the unboxed
 * Boolean to BaseBindingAdapterKt.isShow. When that LiveData later changes, onFieldChange sets its
 * own bit so that the next rebind repeats the read. The flag mapping at the end of the class names
 * each dirty bit.
 */
package com.dradavio.movefish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavio.movefish.R;

public class FragmentWallpaperListBindingImpl extends FragmentWallpaperListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // categoryRecyclerView, slot 1, is not listed here; mapBindings locates it through its
        // view tag, and the constructor clears that tag afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appPageStateContainer, 2);
        sViewsWithIds.put(R.id.refreshLayoutView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public FragmentWallpaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used by
        // updateLiveDataRegistration(0, …); slot 1 becomes categoryRecyclerView and slots 2 to 4
        // are the views keyed by id above.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.categoryRecyclerView.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is the invalidate-all bit, and it lies inside the 0xd mask, so the first
                // executeBindings reads the view model.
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
            setPage((com.dradavio.movefish.module.wallpaper.list.WallpaperListFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.wallpaper.list.WallpaperListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dradavio.movefish.module.wallpaper.list.WallpaperListFragment Page) {
        // Sets no dirty bit; the page flag 0x2 lies outside the 0xd mask, so a new page alone
        // never changes a view.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.dradavio.movefish.module.wallpaper.list.WallpaperListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 2 marks the view model as changed; notifyPropertyChanged(15) informs property
        // listeners and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the oBundleIsLive LiveData registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOBundleIsLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOBundleIsLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOBundleIsLive, int fieldId) {
        // Field id 0 means the observed LiveData itself changed; setting flag 0 and returning true
        // makes the base class schedule a rebind.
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
        // Copies and then zeroes the flags under the lock, so a change that arrives during
        // evaluation sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOBundleIsLive = null;
        com.dradavio.movefish.module.wallpaper.list.WallpaperListViewModel viewModel = mViewModel;
        boolean viewModelOBundleIsLiveGet = false;
        java.lang.Boolean viewModelOBundleIsLiveGetValue = null;

        // 0xd is flags 0, 2 and 3 (1+4+8). After setViewModel the flags are 0x4, and 0x4 & 0xd =
        // 4, so the block runs; with only the page bit 0x2 the result is 0 and the block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.oBundleIsLive
                viewModelOBundleIsLive = viewModel.getOBundleIsLive();
            }
            // Also runs when viewModel or its LiveData is null, so slot 0 then drops any LiveData
            // it observed before; otherwise the new LiveData replaces the old one.
            updateLiveDataRegistration(0, viewModelOBundleIsLive);

            if (viewModelOBundleIsLive != null) {
                // read viewModel.oBundleIsLive.getValue()
                viewModelOBundleIsLiveGetValue = viewModelOBundleIsLive.getValue();
            }

            // safeUnbox turns a null value, which covers a missing view model, a missing LiveData
            // or a LiveData with no value yet, into false.
            viewModelOBundleIsLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOBundleIsLiveGetValue);
        }
        // Tests the same mask as above, so isShow is called exactly when the value has just been
        // recomputed; the three trailing nulls are passed as they stand.
        if ((dirtyFlags & 0xdL) != 0) {
            com.teldavia.base.binding.BaseBindingAdapterKt.isShow(this.categoryRecyclerView, viewModelOBundleIsLiveGet, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oBundleIsLive
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
