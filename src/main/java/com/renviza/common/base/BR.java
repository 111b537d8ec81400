package com.renviza.common.base;

/** Binding variable ids, as the data-binding compiler numbers them (DataBinderMapperImpl's InnerBrLookup). */
public class BR {
  public static final int _all = 0;
  public static final int dayAdapter = 1;
}
