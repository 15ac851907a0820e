/*
 * Integer ids for bindable property names in the catalog module; _all, 0, stands for a change to
 * every property of an object.
 */
package org.belrato.simplified.ui.catalog;

public class BR {
    public BR() {
    }

    public static final int _all = 0;

    public static final int account = 1;

    public static final int errorItem = 2;

    public static final int feedState = 3;

    public static final int format = 4;

    public static final int idleItem = 5;

    public static final int screenSizeInfo = 6;

    public static final int viewModel = 7;
}
