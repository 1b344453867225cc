/*
 * Receives a dialog's cancel or confirm tap along with its type code.
 */
package com.dradavio.movefish.module.dialog;

public interface OnDialogClickListener {

    void onCancel(int type);

    void onConfirm(int type);

}
