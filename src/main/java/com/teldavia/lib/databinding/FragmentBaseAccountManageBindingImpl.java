/*
 * Binds the account-management layout, a frame root holding two linear layouts that act as the
 * logout and log-off click targets. The constructor maps the three views, creates two callbacks
 * tagged with source ids 1 and 2 that report back to this object, and requests a full bind.
 * executeBindings attaches those callbacks through throttleClick when the invalidate bit is set.
 * Clicks return to _internalCallbackOnClick, which reads mPage at click time and calls the
 * matching fragment method, so a page set after binding still receives clicks.
 */
package com.teldavia.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldavia.lib.BR;

public class FragmentBaseAccountManageBindingImpl extends FragmentBaseAccountManageBinding implements com.teldavia.lib.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once in the constructor. The source id each carries is the case
     * that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBaseAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the frame root at index 0 and the two linear layouts at indices 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBaseAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.teldavia.lib.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 must match the switch cases below. Swapping them would swap logout and
        // log-off.
        mCallback2 = new com.teldavia.lib.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the scheduled pass hands mCallback1 and
        // mCallback2 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x4, so the 0x1 bit raised by setPage schedules a
                // pass that leaves the listeners unchanged.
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
        // Recognises BR.page and BR.viewModel. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.page == variableId) {
            setPage((com.teldavia.lib.module.mine.account.AccountManageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.teldavia.lib.module.mine.account.AccountManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.teldavia.lib.module.mine.account.AccountManageFragment Page) {
        // Stores the page, raises bit 0x1 under the lock, notifies observers and schedules a
        // rebind. Clicks read mPage directly, so the new page takes effect without the listeners
        // being re-attached.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.teldavia.lib.module.mine.account.AccountManageViewModel ViewModel) {
        // Only stores the reference: no dirty bit is raised, no observer is notified and no rebind
        // is requested.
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
        com.teldavia.lib.module.mine.account.AccountManageFragment page = mPage;
        if ((dirtyFlags & 0x4L) != 0) {

            // Each container gets its callback through throttleClick with a null third argument.
            // Index 1 leads to logout and index 2 to log-off.
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView1, mCallback1, (java.lang.Object) null);
            com.teldavia.base.binding.BaseBindingAdapterKt.throttleClick(this.mboundView2, mCallback2, (java.lang.Object) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to the callback in the constructor. Ids without a case are
        // ignored.
        switch(sourceId) {
            case 1: {
                com.teldavia.lib.module.mine.account.AccountManageFragment page = mPage;
                boolean pageJavaLangObjectNull = false;


                // The flag is true when a page has been set. Before setPage runs, a click on
                // either container does nothing.
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    // Reached only with a non-null page.
                    page.onClickLogout();
                }
                break;
            }
            case 2: {
                com.teldavia.lib.module.mine.account.AccountManageFragment page = mPage;
                boolean pageJavaLangObjectNull = false;


                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    // Reached only with a non-null page.
                    page.onClickLogoff();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
