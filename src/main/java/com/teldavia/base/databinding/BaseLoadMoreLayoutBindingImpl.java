/*
 * Binding for base_load_more_layout that shows a LoadMoreState through the adapters in
 * LoadMoreBindingsKt. setLoadMoreState observes the field in slot 0, stores it and sets bit 0x1. A
 * later change to that field comes back through onFieldChange and sets the same bit. Either path
 * asks for a rebind. executeBindings then takes and clears the flags under lock, reads the current
 * value and passes it to bindingLoadMoreProgress and bindingLoadMoreText.
 */
package com.teldavia.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.teldavia.base.BR;
import com.teldavia.base.R;
import com.teldavia.base.arch.list.loadmore.LoadMoreBindingsKt;
import com.teldavia.base.arch.list.loadmore.LoadMoreState;

public class BaseLoadMoreLayoutBindingImpl extends BaseLoadMoreLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only load_more_content is found by id, at slot 3; slots 0 to 2 hold the root, progress
        // bar and text view, whose tags the constructor clears.
        sViewsWithIds.put(R.id.load_more_content, 3);
    }

    // bit 0: loadMoreState changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    @SuppressWarnings("deprecation")
    public BaseLoadMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseLoadMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single updateRegistration(0, ...)
        // in setLoadMoreState.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.loadMoreRoot.setTag(null);
        this.pbLoadMore.setTag(null);
        this.tvLoadMore.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass passes a null state to both adapters
        // even if no field was set.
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
        if (BR.loadMoreState == variableId) {
            // A value that is not an ObservableField throws ClassCastException here; its element
            // type is only checked when executeBindings reads get().
            setLoadMoreState((ObservableField<LoadMoreState>) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadMoreState(@Nullable ObservableField<LoadMoreState> LoadMoreState) {
        // Moves the observer in slot 0 to the new field and drops it from any earlier one; with
        // null, nothing is observed.
        updateRegistration(0, LoadMoreState);
        this.mLoadMoreState = LoadMoreState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadMoreState);
        // Schedules executeBindings rather than running it, so several calls before it runs lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; any other id reports no change.
                return onChangeLoadMoreState((ObservableField<LoadMoreState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMoreState(ObservableField<LoadMoreState> LoadMoreState, int fieldId) {
        // Only a whole-object notification, BR._all, sets bit 0x1; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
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
            // Reading and clearing the flags together means a change during this pass sets a new
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
            ObservableField<LoadMoreState> loadMoreState = null;
            LoadMoreState loadMoreStateGet = null;

        // Mask 0x3 covers both bits: 0x1 after a set or change and 0x2 after invalidateAll both
        // lead here, and flags of 0 skip all view work.
        if ((dirtyFlags & 0x3L) != 0) {

                // read loadMoreState
                loadMoreState = mLoadMoreState;

                // read loadMoreState.get()
                if (loadMoreState != null) {
                    loadMoreStateGet = loadMoreState.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null field and a field holding null both reach the adapters as null.
            LoadMoreBindingsKt.bindingLoadMoreProgress(this.pbLoadMore, loadMoreStateGet);
            LoadMoreBindingsKt.bindingLoadMoreText(this.tvLoadMore, loadMoreStateGet);
        }
    }
}
