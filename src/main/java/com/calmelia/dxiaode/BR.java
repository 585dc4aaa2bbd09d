/*
 * Assigns each bindable property name a fixed int id from 0 to 8; DataBinderMapperImpl maps these
 * ids back to the same names.
 */
package com.calmelia.dxiaode;

public class BR {
  public static final int _all = 0;

  public static final int coinResult = 1;

  public static final int container = 2;

  public static final int currentModel = 3;

  public static final int item = 4;

  public static final int model = 5;

  public static final int position = 6;

  public static final int viewmodel = 7;

  public static final int vm = 8;
}
