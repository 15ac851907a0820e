package org.belrato.simplified.ui.accounts;

/**
 * Binding field ids 0 to 7, the same as the app's BR, with _all fixed at 0.
 */
public class BR {
  public static final int _all = 0;

  public static final int account = 1;

  public static final int errorItem = 2;

  public static final int feedState = 3;

  public static final int format = 4;

  public static final int idleItem = 5;

  public static final int screenSizeInfo = 6;

  public static final int viewModel = 7;
}
