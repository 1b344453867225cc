/*
 * Called after a cover bitmap has been loaded and shown.
 */
package com.dradavio.movefish.view.component;

public interface OnFinishListener {
    void finish();
}
