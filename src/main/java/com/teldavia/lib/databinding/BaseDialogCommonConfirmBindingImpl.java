/*
 * Binds a confirm dialog layout (a round root layout, two text views and two round buttons) to a
 * CommonConfirmViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads title,
 * message, labels, colors and click handlers from the model, and pushes them onto the views. Both
 * click listeners are created once, cached, and pointed at the current model on each pass. Button
 * text colors fall back to fixed defaults when the model's color is null.
 */
package com.teldavia.lib.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldavia.lib.BR;

public class BaseDialogCommonConfirmBindingImpl extends BaseDialogCommonConfirmBinding  {

    /**
     * There are no included layouts and no id lookup table, so mapBindings finds all five views by
     * their position in the layout.
     */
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
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    /**
     * Slots 1 and 2 receive the title and message, slot 3 is the left button wired to
     * onClickNegative, and slot 4 is the right button wired to onClickPositive.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView4;
    // variables
    private OnClickListenerImpl mViewModelOnClickNegativeAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are filled on the first pass with a non-null model.
     * Later passes reuse the same instances and only change the model they forward to.
     */
    private OnClickListenerImpl1 mViewModelOnClickPositiveAndroidViewViewOnClickListener;

    public BaseDialogCommonConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array that mapBindings fills: the root at index 0, then the four
        // child views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseDialogCommonConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The casts depend on the layout's view order. Each view's tag is cleared once it is held
        // in its field, so the tag used for mapping is not left on the view.
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate so the first bind runs even if no model is
        // ever set. In that case texts get null, listeners get null and both colors take their
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either
                // this bit or the viewModel bit (0x1) triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example after setViewModel and before
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and a value of the wrong type
        // for this id fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.teldavia.lib.module.dialog.CommonConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teldavia.lib.module.dialog.CommonConfirmViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the pass scheduled by
        // requestRebind reads the new model. notifyPropertyChanged tells observers of this binding
        // that its viewModel property changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered (the local field count
        // passed to super is 0). Changes made inside the model appear only after setViewModel or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the bits inside one lock means a set that arrives during
            // this pass raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelRightColor = null;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTitle = null;
        com.teldavia.lib.module.dialog.CommonConfirmViewModel viewModel = mViewModel;
        java.lang.String viewModelBtnLeftLabel = null;
        java.lang.Integer viewModelLeftColor = null;
        OnClickListenerImpl viewModelOnClickNegativeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickPositiveAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBtnRightLabel = null;
        boolean viewModelRightColorJavaLangObjectNull = false;
        boolean viewModelLeftColorJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so the views get null texts, null
                // click listeners and the default colors.
                if (viewModel != null) {
                    // read viewModel.rightColor
                    viewModelRightColor = viewModel.getRightColor();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.btnLeftLabel
                    viewModelBtnLeftLabel = viewModel.getBtnLeftLabel();
                    // read viewModel::onClickNegative
                    OnClickListenerImpl viewModelOnClickNegativeAndroidViewViewOnClickListenerTemp = mViewModelOnClickNegativeAndroidViewViewOnClickListener;
                    // The listener is created only the first time. setValue returns the same
                    // instance because the model here is non-null.
                    if (mViewModelOnClickNegativeAndroidViewViewOnClickListener == null) {
                        viewModelOnClickNegativeAndroidViewViewOnClickListenerTemp = new OnClickListenerImpl();
                        mViewModelOnClickNegativeAndroidViewViewOnClickListener = viewModelOnClickNegativeAndroidViewViewOnClickListenerTemp;
                    }
                    viewModelOnClickNegativeAndroidViewViewOnClickListener = viewModelOnClickNegativeAndroidViewViewOnClickListenerTemp.setValue(viewModel);
                    // read viewModel.btnRightLabel
                    viewModelBtnRightLabel = viewModel.getBtnRightLabel();
                    // read viewModel.leftColor
                    viewModelLeftColor = viewModel.getLeftColor();
                    // read viewModel::onClickPositive
                    OnClickListenerImpl1 viewModelOnClickPositiveAndroidViewViewOnClickListenerTemp = mViewModelOnClickPositiveAndroidViewViewOnClickListener;
                    if (mViewModelOnClickPositiveAndroidViewViewOnClickListener == null) {
                        viewModelOnClickPositiveAndroidViewViewOnClickListenerTemp = new OnClickListenerImpl1();
                        mViewModelOnClickPositiveAndroidViewViewOnClickListener = viewModelOnClickPositiveAndroidViewViewOnClickListenerTemp;
                    }
                    viewModelOnClickPositiveAndroidViewViewOnClickListener = viewModelOnClickPositiveAndroidViewViewOnClickListenerTemp.setValue(viewModel);
                }


                // read viewModel.rightColor == null
                viewModelRightColorJavaLangObjectNull = (viewModelRightColor) == (null);
                // read viewModel.leftColor == null
                viewModelLeftColorJavaLangObjectNull = (viewModelLeftColor) == (null);
            // Records in the local copy which side of each color choice applies, following the
            // flag mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRightColorJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLeftColorJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        int viewModelLeftColorJavaLangObjectNullColorFFFFFFViewModelLeftColor = 0;
        int viewModelRightColorJavaLangObjectNullColor666666ViewModelRightColor = 0;
        // A null color is replaced by a parsed default. For example, a null leftColor gives
        // Color.parseColor("#FFFFFF") = 0xFFFFFFFF, a null rightColor gives 0xFF666666, and a
        // leftColor of 0xFF112233 is used unchanged through intValue().
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.leftColor == null ? #FFFFFF : viewModel.leftColor
                viewModelLeftColorJavaLangObjectNullColorFFFFFFViewModelLeftColor = viewModelLeftColorJavaLangObjectNull ? Color.parseColor("#FFFFFF") : viewModelLeftColor.intValue();
                // read viewModel.rightColor == null ? #666666 : viewModel.rightColor
                viewModelRightColorJavaLangObjectNullColor666666ViewModelRightColor = viewModelRightColorJavaLangObjectNull ? Color.parseColor("#666666") : viewModelRightColor.intValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five view updates run under the same mask, so any bind rewrites every text,
            // color and listener at once rather than only the parts that changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBtnLeftLabel);
            this.mboundView3.setTextColor(viewModelLeftColorJavaLangObjectNullColorFFFFFFViewModelLeftColor);
            // Both buttons get their listener through throttleClick with a null third argument.
            // When the model is null, a null listener is passed.
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView3, viewModelOnClickNegativeAndroidViewViewOnClickListener, (java.lang.Object) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBtnRightLabel);
            this.mboundView4.setTextColor(viewModelRightColorJavaLangObjectNullColor666666ViewModelRightColor);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView4, viewModelOnClickPositiveAndroidViewViewOnClickListener, (java.lang.Object) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.teldavia.lib.module.dialog.CommonConfirmViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the binding hands the view no
         * listener when there is no model.
         */
        public OnClickListenerImpl setValue(com.teldavia.lib.module.dialog.CommonConfirmViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the model held by the last setValue call. This dereferences value
            // without a check.
            this.value.onClickNegative(view); 
        }
    }
    /**
     * Same as OnClickListenerImpl, except that clicks are forwarded to onClickPositive.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.teldavia.lib.module.dialog.CommonConfirmViewModel value;
        public OnClickListenerImpl1 setValue(com.teldavia.lib.module.dialog.CommonConfirmViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPositive(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.leftColor == null ? #FFFFFF : viewModel.leftColor
        flag 3 (0x8L): viewModel.leftColor == null ? #FFFFFF : viewModel.leftColor
        flag 4 (0x10L): viewModel.rightColor == null ? #666666 : viewModel.rightColor
        flag 5 (0x20L): viewModel.rightColor == null ? #666666 : viewModel.rightColor
    flag mapping end*/
}
