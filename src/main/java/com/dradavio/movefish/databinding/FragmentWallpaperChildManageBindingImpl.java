/*
 * Concrete data binding for the child-manage layout. The constructor resolves four view slots from
 * the inflated tree, hands three of them to the base class, keeps the root frame itself and then
 * marks the binding dirty. The page and view-model setters only store their references.
 * executeBindings does no view work and just clears the dirty bits, and onFieldChange never
 * reports a change, so nothing is observed. setVariable is the generic entry point that routes
 * values to the two setters.
 */
package com.dradavio.movefish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavio.movefish.R;

public class FragmentWallpaperChildManageBindingImpl extends FragmentWallpaperChildManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; index 0 is taken by the root frame
        // that the private constructor casts, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.appPageStateContainer, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public FragmentWallpaperChildManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots, the root plus the three ids above, so this
        // size has to stay in step with the slot numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperChildManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, matching onFieldChange, which never accepts one;
        // the casts follow the slot numbers, for example the TabLayout is slot 1 and the ViewPager
        // slot 3.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that with the
        // single 0x4 bit and schedules the first rebind.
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
            // Any nonzero bit counts as pending; executeBindings is the only place here that sets
            // the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setPage and 15 to setViewModel; a value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false without changing anything.
        if (12 == variableId) {
            setPage((com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageFragment Page) {
        // Stores the reference only, with no dirty bit and no rebind, because executeBindings
        // reads neither variable.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.dradavio.movefish.module.wallpaper.manage.WallpaperChildManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
