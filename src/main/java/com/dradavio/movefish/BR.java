package com.dradavio.movefish;

/**
 * Ids for data binding variables, in alphabetical order of name, with _all fixed at 0. They agree
 * with InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int descColor = 1;

  public static final int detail = 2;

  public static final int goneImage = 3;

  public static final int goneRight = 4;

  public static final int icon = 5;

  public static final int isGone = 6;

  public static final int lineColor = 7;

  public static final int loadMoreState = 8;

  public static final int onClickCancel = 9;

  public static final int onClickOpenPermission = 10;

  public static final int onItemClickListener = 11;

  public static final int page = 12;

  public static final int title = 13;

  public static final int titleColor = 14;

  public static final int viewModel = 15;

  public static final int wx = 16;
}
