/*
 * Receives playback progress as a whole percent, plus raw duration and position.
 */
package com.dradavio.movefish.view.component;

public interface IVideoProgressListener {
    void setProgress(int progress, int duration, int position);
}
