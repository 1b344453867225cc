/*
 * Receives each player play state before the overlay updates its views.
 */
package com.dradavio.movefish.view.component;

public interface StateListener {

    void stateListener(int playState);
}
