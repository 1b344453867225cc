/*
 * Binds a VideoBean and a click listener to a four-view row. The FrameLayout root takes a
 * throttled click, a rounded image view loads the bean's image, one TextView shows the name, and
 * another shows the collect count with a heart drawable at its start. Each setter ORs its own bit
 * into a dirty mask under a lock and requests a rebind. executeBindings snapshots and clears the
 * mask, then updates only the view groups whose inputs changed: bit 0x1 drives the click, 0x2 the
 * model, and 0x4 forces both.
 */
package com.dradavio.movefish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavio.movefish.R;

public class ItemMyLikeVideoBindingImpl extends ItemMyLikeVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.teldavia.base.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMyLikeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each bound view, with index 0 the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyLikeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so only the two setters and invalidateAll can mark this
        // binding dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.teldavia.base.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view even before either
        // variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used later, 0x5 for the click and 0x6 for the model, so
                // this single bit refreshes every view.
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
        // Id 11 routes to the listener and id 15 to the model; any other id returns false and
        // changes nothing.
        if (11 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.dradavio.movefish.data.db.entity.VideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Only the listener bit is set, so a new listener re-runs the click adapter without
            // re-reading the model or reloading the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dradavio.movefish.data.db.entity.VideoBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the model and refresh image, name, count and
            // heart, while the click binding is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
            // Taking and clearing the mask under the lock lets a setter that races with this pass
            // leave its bits for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String viewModelImg = null;
        int viewModelIsCollectViewVisibleMViewm1Int1 = 0;
        com.dradavio.movefish.data.db.entity.VideoBean viewModel = mViewModel;
        java.lang.String viewModelCollectCount = null;
        java.lang.Integer viewModelCollect = null;
        boolean viewModelIsCollectBoolean = false;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableDrawableStart = null;
        java.lang.String viewModelName = null;

        // Both the model bit and the refresh bit enter here, e.g. 0x2 & 0x6 = 2 and 0x4 & 0x6 = 4,
        // while a listener-only change (0x1 & 0x6 = 0) skips every model read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all four reads stay null; safeUnbox then turns the null
                // collect flag into 0, so the heart check below is false.
                if (viewModel != null) {
                    // read viewModel.img
                    viewModelImg = viewModel.getImg();
                    // read viewModel.collectCount
                    viewModelCollectCount = viewModel.getCollectCount();
                    // read viewModel.isCollect
                    viewModelCollect = viewModel.isCollect();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read (viewModel.isCollect) == (1)
                viewModelIsCollectBoolean = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCollect)) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsCollectBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelName != null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: isCollect 1 picks ic_list_heart_sel, while 0, 2 or null pick
                // ic_list_heart_nor; the chosen id is then resolved to a Drawable with
                // AppCompatResources, using the count view's context.
                if(viewModelIsCollectBoolean) {
                    // read viewModel.isCollect == 1 ? R.drawable.ic_list_heart_sel : R.drawable.ic_list_heart_nor
                    viewModelIsCollectViewVisibleMViewm1Int1 = R.drawable.ic_list_heart_sel;
                } else {
                    // read viewModel.isCollect == 1 ? R.drawable.ic_list_heart_sel : R.drawable.ic_list_heart_nor
                    viewModelIsCollectViewVisibleMViewm1Int1 = R.drawable.ic_list_heart_nor;
                }

            // read getDrawable(mboundView3, viewModel.isCollect == 1 ? R.drawable.ic_list_heart_sel : R.drawable.ic_list_heart_nor)
            mboundView3AndroidDrawableDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), viewModelIsCollectViewVisibleMViewm1Int1);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for the listener bit or the refresh bit (e.g. 0x1 & 0x5 = 1), attaching the
            // current listener, null included, to the root through the throttling adapter.
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView0, onItemClickListener, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the model or refresh bit is set; after setViewModel alone the mask is 0x2,
            // so this block runs and the click block above (0x2 & 0x5 = 0) does not.
            com.teldavia.lib.data.adapter.MainAdapterKt.loadImageResId(this.mboundView1, viewModelImg);
            // A null name is shown as an empty string instead of being passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName != null ? viewModelName : "");

            // The heart drawable and the count text are set on the same TextView, so the icon sits
            // at the start of the count.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, mboundView3AndroidDrawableDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCollectCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isCollect == 1 ? R.drawable.ic_list_heart_sel : R.drawable.ic_list_heart_nor
        flag 4 (0x10L): viewModel.isCollect == 1 ? R.drawable.ic_list_heart_sel : R.drawable.ic_list_heart_nor
        flag 5 (0x20L): viewModel.name != null ? viewModel.name : ""
        flag 6 (0x40L): viewModel.name != null ? viewModel.name : ""
    flag mapping end*/
}
