/*
 * Shows and hides one loading dialog from an activity or a fragment, keeping it in a single field
 * shared by all callers. Showing builds the dialog through bindDialog, overrides its defaults with
 * square corners and a heavier dim, shows it, and stores it in that field. Hiding dismisses
 * whatever the field holds and then clears it. A later show overwrites the field, so hide only
 * reaches the most recent dialog, whichever screen opened it. Errors in either step are logged and
 * swallowed.
 */
package com.teldavia.lib.module.dialog

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.teldavia.lib.R
import com.teldavia.lib.databinding.SeptenaryDialogLoadingBinding
import timber.log.Timber

object CommonDialogKtx {

    /**
     * One slot shared by every activity and fragment caller; it is null when no dialog is tracked.
     */
    private var mCommonDialog: BaseDialog?=null

    fun FragmentActivity.showLoadingDialog(message: String?=null,
                                           backCancel:Boolean=false,
                                           touchCancel:Boolean=false) {
        try {
            mCommonDialog = bindDialog<SeptenaryDialogLoadingBinding> {
                setLayout(R.layout.septenary_dialog_loading)
                // Both cancel flags default to false here, so unlike the bindDialog defaults the
                // loading dialog stays open on back press and outside touches unless the caller
                // asks otherwise.
                setCanceledOnBackPressed(backCancel)
                setCanceledOnTouchOutside(touchCancel)
                setRadius(0f)
                setDimAmount(0.72f)
                // A null or empty message hides the text view entirely; otherwise the view is
                // shown with the message.
                setAction { b,dialog->
                    b.tvShowMessage.visibility=if(!TextUtils.isEmpty(message)) View.VISIBLE else View.GONE
                    if(!TextUtils.isEmpty(message)){
                        b.tvShowMessage.text=message
                    }
                }
            }
            mCommonDialog?.show(this)
        }catch (e:Exception){
            Timber.e("FragmentActivity showLoadingDialog error:${e.message}")
            e.printStackTrace()
        }
    }

    fun FragmentActivity.hideLoadingDialog(){
        try {
            // Only a tracked dialog that reports isShowing is dismissed; if it is not showing, the
            // field keeps its reference.
            if (mCommonDialog != null && mCommonDialog?.isShowing == true) {
                mCommonDialog?.dismiss()
                mCommonDialog=null
            }
        } catch (e: Exception) {
            Timber.e("FragmentActivity hideLoadingDialog error:${e.message}")
            e.printStackTrace()
        }
    }

    fun Fragment.showLoadingDialog(message: String?=null,
                                   backCancel:Boolean=false,
                                   touchCancel:Boolean=false) {
        try {
            // Same setup as the activity version; only the host passed to show differs.
            mCommonDialog = bindDialog<SeptenaryDialogLoadingBinding> {
                setLayout(R.layout.septenary_dialog_loading)
                setCanceledOnBackPressed(backCancel)
                setCanceledOnTouchOutside(touchCancel)
                setRadius(0f)
                setDimAmount(0.72f)
                setAction { b,dialog->
                    b.tvShowMessage.visibility=if(!TextUtils.isEmpty(message)) View.VISIBLE else View.GONE
                    if(!TextUtils.isEmpty(message)){
                        b.tvShowMessage.text=message
                    }
                }
            }
            mCommonDialog?.show(this)
        }catch (e:Exception){
            Timber.e("Fragment showLoadingDialog error:${e.message}")
            e.printStackTrace()
        }
    }

    fun Fragment.hideLoadingDialog(){
        try {
            if (mCommonDialog != null && mCommonDialog?.isShowing == true) {
                // After onSaveInstanceState a plain dismiss would throw
                if(isStateSaved) mCommonDialog?.dismissAllowingStateLoss()
                else mCommonDialog?.dismiss()
                mCommonDialog=null
            }
        } catch (e: Exception) {
            Timber.e("Fragment hideLoadingDialog error:${e.message}")
            e.printStackTrace()
        }
    }
}
