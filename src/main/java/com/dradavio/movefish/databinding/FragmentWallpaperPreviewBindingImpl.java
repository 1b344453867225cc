/*
 * Concrete binding for the wallpaper preview layout. It maps four slots, gives the video view,
 * header and drawee view to the base class and keeps the root frame. Nothing is bound to data: the
 * setters store references only, executeBindings just zeroes the dirty flags and onFieldChange
 * always returns false. invalidateAll at the end of construction leaves one dirty bit set, so
 * hasPendingBindings reports true until the first executeBindings.
 */
package com.dradavio.movefish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavio.movefish.R;

public class FragmentWallpaperPreviewBindingImpl extends FragmentWallpaperPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three ids take slots 1 to 3 in an order that differs from the constructor's
        // arguments; sdv_Reload is slot 1 but the last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv_Reload, 1);
        sViewsWithIds.put(R.id.cover_video_view, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public FragmentWallpaperPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, made up of the root at index 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts pick slot 2 for the video view, 3 for the header and 1
        // for the drawee view, following sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.dradavio.movefish.view.component.CoverWallpaperVideoView) bindings[2]
            , (com.dradavio.movefish.view.HeaderLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with the single 0x4 bit and requests the first
        // rebind.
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
        // Id 12 is routed to setPage and 15 to setViewModel, and anything else returns false; a
        // mistyped value fails the cast.
        if (12 == variableId) {
            setPage((com.dradavio.movefish.module.home.preview.WallpaperPreviewFragment) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.module.home.preview.WallpaperPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dradavio.movefish.module.home.preview.WallpaperPreviewFragment Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.dradavio.movefish.module.home.preview.WallpaperPreviewViewModel ViewModel) {
        // Stores the reference only, so no rebind follows a change of view model.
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
