/*
 * Maps layout resource ids and layout tags in the catalog module to their binding classes.
 * getDataBinder turns a layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and constructs the matching binding. getLayoutId goes the other way,
 * from tag string to layout id, and convertBrIdToString turns a BR id into its name. Layouts not
 * listed here yield null or 0, and collectDependencies lists the mappers of other modules that can
 * be asked instead.
 */
package org.belrato.simplified.ui.catalog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belrato.simplified.ui.catalog.databinding.BookCellCorruptBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.BookCellErrorBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.BookCellIdleBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.FeedBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.FeedEmptyBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.FeedErrorBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.FeedHeaderBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.FeedLoadingBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.FeedNavigationBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.FeedWithGroupsBindingImpl;
import org.belrato.simplified.ui.catalog.databinding.FeedWithoutGroupsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 11 and must stay positive, because a missing key in
   * INTERNAL_LAYOUT_ID_LOOKUP reads as 0.
   */
  private static final int LAYOUT_BOOKCELLCORRUPT = 1;

  private static final int LAYOUT_BOOKCELLERROR = 2;

  private static final int LAYOUT_BOOKCELLIDLE = 3;

  private static final int LAYOUT_FEED = 4;

  private static final int LAYOUT_FEEDEMPTY = 5;

  private static final int LAYOUT_FEEDERROR = 6;

  private static final int LAYOUT_FEEDHEADER = 7;

  private static final int LAYOUT_FEEDLOADING = 8;

  private static final int LAYOUT_FEEDNAVIGATION = 9;

  private static final int LAYOUT_FEEDWITHGROUPS = 10;

  private static final int LAYOUT_FEEDWITHOUTGROUPS = 11;

  /**
   * Capacity 11 matches the eleven layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.book_cell_corrupt, LAYOUT_BOOKCELLCORRUPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.book_cell_error, LAYOUT_BOOKCELLERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.book_cell_idle, LAYOUT_BOOKCELLIDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.feed, LAYOUT_FEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.feed_empty, LAYOUT_FEEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.feed_error, LAYOUT_FEEDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.feed_header, LAYOUT_FEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.feed_loading, LAYOUT_FEEDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.feed_navigation, LAYOUT_FEEDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.feed_with_groups, LAYOUT_FEEDWITHGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.catalog.R.layout.feed_without_groups, LAYOUT_FEEDWITHOUTGROUPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module gives 0 and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For example, R.layout.feed looks up LAYOUT_FEED (4), so the root's tag must equal
      // "layout/feed_0" and a FeedBindingImpl comes back. A view with no tag fails here before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKCELLCORRUPT: {
          if("layout/book_cell_corrupt_0".equals(tag)) {
            return new BookCellCorruptBindingImpl(component, view);
          }
          // A tag from a different layout or variant, such as "layout/feed_1", is rejected instead
          // of being bound with the wrong class.
          throw new IllegalArgumentException("The tag for book_cell_corrupt is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKCELLERROR: {
          if("layout/book_cell_error_0".equals(tag)) {
            return new BookCellErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_cell_error is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKCELLIDLE: {
          if("layout/book_cell_idle_0".equals(tag)) {
            return new BookCellIdleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_cell_idle is invalid. Received: " + tag);
        }
        case  LAYOUT_FEED: {
          if("layout/feed_0".equals(tag)) {
            return new FeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDEMPTY: {
          if("layout/feed_empty_0".equals(tag)) {
            return new FeedEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDERROR: {
          if("layout/feed_error_0".equals(tag)) {
            return new FeedErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDHEADER: {
          if("layout/feed_header_0".equals(tag)) {
            return new FeedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLOADING: {
          if("layout/feed_loading_0".equals(tag)) {
            return new FeedLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDNAVIGATION: {
          if("layout/feed_navigation_0".equals(tag)) {
            return new FeedNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDWITHGROUPS: {
          if("layout/feed_with_groups_0".equals(tag)) {
            return new FeedWithGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_with_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDWITHOUTGROUPS: {
          if("layout/feed_without_groups_0".equals(tag)) {
            return new FeedWithoutGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_without_groups is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup; every listed layout either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null without any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts of this module. No branch here
      // builds a binding from several views, so after the check the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means not found, the same value returned for unknown tags below.
    if (tag == null) {
      return 0;
    }
    // This reverses getDataBinder's tag check: "layout/feed_0" gives R.layout.feed. Any tag not
    // listed, including those of other modules, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unlisted id, so unknown ids come back as null; for
    // example, 3 gives "feedState".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base adapters mapper and the accounts module mapper, in that order, so callers can
    // consult them for layouts and ids this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.belrato.simplified.ui.accounts.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under the JVM's class initialisation rules, the map is built
   * only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must exactly match the tag strings tested in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/book_cell_corrupt_0", org.belrato.simplified.ui.catalog.R.layout.book_cell_corrupt);
      sKeys.put("layout/book_cell_error_0", org.belrato.simplified.ui.catalog.R.layout.book_cell_error);
      sKeys.put("layout/book_cell_idle_0", org.belrato.simplified.ui.catalog.R.layout.book_cell_idle);
      sKeys.put("layout/feed_0", org.belrato.simplified.ui.catalog.R.layout.feed);
      sKeys.put("layout/feed_empty_0", org.belrato.simplified.ui.catalog.R.layout.feed_empty);
      sKeys.put("layout/feed_error_0", org.belrato.simplified.ui.catalog.R.layout.feed_error);
      sKeys.put("layout/feed_header_0", org.belrato.simplified.ui.catalog.R.layout.feed_header);
      sKeys.put("layout/feed_loading_0", org.belrato.simplified.ui.catalog.R.layout.feed_loading);
      sKeys.put("layout/feed_navigation_0", org.belrato.simplified.ui.catalog.R.layout.feed_navigation);
      sKeys.put("layout/feed_with_groups_0", org.belrato.simplified.ui.catalog.R.layout.feed_with_groups);
      sKeys.put("layout/feed_without_groups_0", org.belrato.simplified.ui.catalog.R.layout.feed_without_groups);
    }
  }

  private static class InnerBrLookup {
    /**
     * Names must match the ids in BR: eight entries for ids 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "errorItem");
      sKeys.put(3, "feedState");
      sKeys.put(4, "format");
      sKeys.put(5, "idleItem");
      sKeys.put(6, "screenSizeInfo");
      sKeys.put(7, "viewModel");
    }
  }

}
