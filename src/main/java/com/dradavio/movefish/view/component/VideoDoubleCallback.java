/*
 * Overlay gesture callbacks; two quick clicks fire the double-click callback.
 */
package com.dradavio.movefish.view.component;

public interface VideoDoubleCallback {

    void onDoubleClick();


    void onlongclick();
}
