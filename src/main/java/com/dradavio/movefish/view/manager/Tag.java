/*
 * String keys under which player managers register their VideoView with VideoViewManager; LIST
 * equals the managers' default tag.
 */
package com.dradavio.movefish.view.manager;

/**
 * 播放器tag集合
 */
public final class Tag {
    public final static String SEAMLESS = "seamless";
    public final static String LIST = "list";
    public final static String PIP = "pip";
}
