/*
 * Concrete binding for the wallpaper manage layout. It resolves three view slots, gives the
 * TabLayout and ViewPager2 to the base class and keeps the root frame. No expression is evaluated:
 * the page and view-model setters just store references, executeBindings only clears the dirty
 * bits and onFieldChange never reports a change. The constructor ends with invalidateAll, so a
 * rebind is pending as soon as the binding exists.
 */
package com.dradavio.movefish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavio.movefish.R;

public class FragmentWallpaperManageBindingImpl extends FragmentWallpaperManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the array indices cast in the private constructor; index 0
        // is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.vp_content, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public FragmentWallpaperManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, made up of the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one bit, so hasPendingBindings stays
                // true until executeBindings runs.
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
        // Id 12 goes to setPage and 15 to setViewModel, and any other id returns false; a value of
        // the wrong type throws ClassCastException.
        if (12 == variableId) {
            setPage((com.dradavio.movefish.module.wallpaper.WallpaperManageFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.wallpaper.WallpaperManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dradavio.movefish.module.wallpaper.WallpaperManageFragment Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.dradavio.movefish.module.wallpaper.WallpaperManageViewModel ViewModel) {
        // Only stores the reference; no dirty bit or rebind is raised because executeBindings
        // reads nothing.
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
