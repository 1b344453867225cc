/*
 * Implements the wallpaper-permission dialog binding by tracking changes to its two click
 * listeners in a bit field and applying them to the buttons in executeBindings. Bit 0x1 marks the
 * cancel listener, bit 0x2 marks the open-permission listener, and bit 0x4 forces a full rebind.
 * Each setter sets its bit, notifies observers and requests a rebind. executeBindings snapshots
 * and clears the bits under the object lock, then passes each listener through
 * BaseBindingAdapterKt.throttleClick. The cancel listener is attached to btnEnabled, and ivClose
 * only receives a view reference.
 */
package com.dradavio.movefish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradavio.movefish.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.teldavia.base.binding.BaseBindingAdapterKt;

public class DialogWallpaperPermissionBindingImpl extends DialogWallpaperPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_close is found by its ID and stored at index 3; indices 1 and 2 are filled from the
        // layout's binding tags, and index 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;

    public DialogWallpaperPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, both buttons and the close image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWallpaperPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The layout sets these tags only so mapBindings can locate the views; they are cleared
        // once the views are captured.
        this.btnEnabled.setTag(null);
        this.btnOpenPermission.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings applies both listeners, even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x4 falls inside both masks 0x5 and 0x6, so it alone
            // covers every binding.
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
        // 9 and 10 are the same property IDs the setters pass to notifyPropertyChanged.
        if (9 == variableId) {
            setOnClickCancel((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setOnClickOpenPermission((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that ID.
            return variableSet;
    }

    public void setOnClickCancel(@Nullable android.view.View.OnClickListener OnClickCancel) {
        mOnClickCancel = OnClickCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Queues executeBindings instead of updating the views immediately, so several setter
        // calls collapse into one pass.
        super.requestRebind();
    }
    public void setOnClickOpenPermission(@Nullable android.view.View.OnClickListener OnClickOpenPermission) {
        mOnClickOpenPermission = OnClickOpenPermission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear in one locked step, so a setter running after this point sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickCancel = mOnClickCancel;
        android.view.View.OnClickListener onClickOpenPermission = mOnClickOpenPermission;
        // For example, after only setOnClickCancel the flags are 0x1: 0x1 & 0x5 is non-zero and
        // 0x1 & 0x6 is zero, so only btnEnabled is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            BaseBindingAdapterKt.throttleClick(this.btnEnabled, onClickCancel, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BaseBindingAdapterKt.throttleClick(this.btnOpenPermission, onClickOpenPermission, null);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickCancel
        flag 1 (0x2L): onClickOpenPermission
        flag 2 (0x4L): null
    flag mapping end*/
}
