package com.teldavia.base;

/**
 * Property ids for data binding. 0 (_all) stands for every property. The ids must match the ones
 * the binding mapper uses.
 */
public class BR {
  public static final int _all = 0;

  public static final int loadMoreState = 1;
}
