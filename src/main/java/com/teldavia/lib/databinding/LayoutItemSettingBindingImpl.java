package com.teldavia.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Tracks one dirty bit per variable and applies only the changed ones in executeBindings.
 */
public class LayoutItemSettingBindingImpl extends LayoutItemSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView5;

    public LayoutItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, matching the casts below. Slot 5 is a plain View
        // that has no public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags used to locate these views are cleared after lookup. setRootTag then marks the
        // root so the binding can be found from it again.
        this.cl.setTag(null);
        this.img.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.viewImg.setTag(null);
        setRootTag(root);
        // Running this in the constructor makes the first executeBindings apply all nine
        // variables, even ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit, and every mask in executeBindings includes it.
                // For example, 0x202 is descColor (0x2) or invalidate-all. Plain assignment is
                // enough because this bit already covers the single bits.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending rebind, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids here must match the ids passed to notifyPropertyChanged in the setters. An
        // unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (7 == variableId) {
            setLineColor((Integer) variable);
        }
        else if (1 == variableId) {
            setDescColor((Integer) variable);
        }
        else if (5 == variableId) {
            setIcon((Integer) variable);
        }
        else if (4 == variableId) {
            setGoneRight((Boolean) variable);
        }
        else if (6 == variableId) {
            setIsGone((Boolean) variable);
        }
        else if (13 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setDetail((String) variable);
        }
        else if (14 == variableId) {
            setTitleColor((Integer) variable);
        }
        else if (3 == variableId) {
            setGoneImage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLineColor(@Nullable Integer LineColor) {
        this.mLineColor = LineColor;
        synchronized(this) {
            // Each setter stores its value, sets its own bit under the lock, notifies with its id,
            // and then schedules a rebind. Setting an equal value still causes a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDescColor(@Nullable Integer DescColor) {
        this.mDescColor = DescColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setGoneRight(@Nullable Boolean GoneRight) {
        this.mGoneRight = GoneRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsGone(@Nullable Boolean IsGone) {
        this.mIsGone = IsGone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setDetail(@Nullable String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitleColor(@Nullable Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setGoneImage(@Nullable Boolean GoneImage) {
        this.mGoneImage = GoneImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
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
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer lineColor = mLineColor;
        java.lang.Integer descColor = mDescColor;
        java.lang.Integer icon = mIcon;
        java.lang.Boolean goneRight = mGoneRight;
        java.lang.Boolean isGone = mIsGone;
        java.lang.String title = mTitle;
        java.lang.String detail = mDetail;
        java.lang.Integer titleColor = mTitleColor;
        java.lang.Boolean goneImage = mGoneImage;
        // safeUnbox turns null into 0 or false. A null descColor or titleColor therefore binds as
        // color 0, which is fully transparent, and a null flag binds as false.
        int androidXDatabindingViewDataBindingSafeUnboxDescColor = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxGoneRight = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsGone = false;
        int androidXDatabindingViewDataBindingSafeUnboxTitleColor = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxGoneImage = false;

        if ((dirtyFlags & 0x202L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(descColor)
                androidXDatabindingViewDataBindingSafeUnboxDescColor = androidx.databinding.ViewDataBinding.safeUnbox(descColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(goneRight)
                androidXDatabindingViewDataBindingSafeUnboxGoneRight = androidx.databinding.ViewDataBinding.safeUnbox(goneRight);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isGone)
                androidXDatabindingViewDataBindingSafeUnboxIsGone = androidx.databinding.ViewDataBinding.safeUnbox(isGone);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(titleColor)
                androidXDatabindingViewDataBindingSafeUnboxTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(titleColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(goneImage)
                androidXDatabindingViewDataBindingSafeUnboxGoneImage = androidx.databinding.ViewDataBinding.safeUnbox(goneImage);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // icon is passed boxed, so a null icon reaches loadImageResId as null.
            com.teldavia.lib.data.adapter.MainAdapterKt.loadImageResId(this.img, icon);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // goneImage controls img through isShow. Its mask 0x300 is 0x100 plus
                // invalidate-all.
                com.teldavia.base.binding.BaseBindingAdapterKt.isShow(this.img, androidXDatabindingViewDataBindingSafeUnboxGoneImage, null, null, null);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The divider view in slot 5 gets lineColor as a color drawable background. Its
            // visibility comes separately from isGone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(lineColor));
        }
        if ((dirtyFlags & 0x210L) != 0) {
                com.teldavia.base.binding.BaseBindingAdapterKt.isShow(this.mboundView5, androidXDatabindingViewDataBindingSafeUnboxIsGone, null, null, null);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, detail);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.tvInfo.setTextColor(androidXDatabindingViewDataBindingSafeUnboxDescColor);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.tvTitle.setTextColor(androidXDatabindingViewDataBindingSafeUnboxTitleColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                com.teldavia.base.binding.BaseBindingAdapterKt.isShow(this.viewImg, androidXDatabindingViewDataBindingSafeUnboxGoneRight, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineColor
        flag 1 (0x2L): descColor
        flag 2 (0x4L): icon
        flag 3 (0x8L): goneRight
        flag 4 (0x10L): isGone
        flag 5 (0x20L): title
        flag 6 (0x40L): detail
        flag 7 (0x80L): titleColor
        flag 8 (0x100L): goneImage
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
