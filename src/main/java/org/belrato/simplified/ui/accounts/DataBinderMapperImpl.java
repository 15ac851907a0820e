/*
 * Turns an inflated account layout into its binding object. getDataBinder maps the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local code, checks the root tag against the matching
 * "layout/<name>_0" string and builds that binding class. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString gives the names of binding ids 0 to 7. Both
 * tables are filled in static blocks, and collectDependencies hands the framework one more mapper,
 * from the base adapters library.
 */
package org.belrato.simplified.ui.accounts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belrato.simplified.ui.accounts.databinding.FirstBookLoginBindingImpl;
import org.belrato.simplified.ui.accounts.databinding.OeAccountBindingImpl;
import org.belrato.simplified.ui.accounts.databinding.OeLoginLandingBindingImpl;

/**
 * Maps the account layouts to their binding classes, checking the "layout/<name>_0" root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout that is not listed here.
   */
  private static final int LAYOUT_FIRSTBOOKLOGIN = 1;

  private static final int LAYOUT_OEACCOUNT = 2;

  private static final int LAYOUT_OELOGINLANDING = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.accounts.R.layout.first_book_login, LAYOUT_FIRSTBOOKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.accounts.R.layout.oe_account, LAYOUT_OEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.belrato.simplified.ui.accounts.R.layout.oe_login_landing, LAYOUT_OELOGINLANDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.oe_account gives 2 and leads to OeAccountBindingImpl, while a layout
    // from another module gives 0 and ends in the null at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout, so it stops here with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FIRSTBOOKLOGIN: {
          // Calling equals on the literal lets a tag of another type, or the tag of another
          // layout, fall through to the IllegalArgumentException that reports the received tag.
          if("layout/first_book_login_0".equals(tag)) {
            return new FirstBookLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_book_login is invalid. Received: " + tag);
        }
        case  LAYOUT_OEACCOUNT: {
          if("layout/oe_account_0".equals(tag)) {
            return new OeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oe_account is invalid. Received: " + tag);
        }
        case  LAYOUT_OELOGINLANDING: {
          if("layout/oe_login_landing_0".equals(tag)) {
            return new OeLoginLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oe_login_landing is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup; for a listed layout the first view must
    // still carry a tag, yet this path builds no binding and returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags are matched whole: "layout/oe_account_0" gives R.layout.oe_account, while an unknown
    // tag gets null from the map and 0 from here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, this table is built when getLayoutId first reads it, not when the mapper
   * itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/first_book_login_0", org.belrato.simplified.ui.accounts.R.layout.first_book_login);
      sKeys.put("layout/oe_account_0", org.belrato.simplified.ui.accounts.R.layout.oe_account);
      sKeys.put("layout/oe_login_landing_0", org.belrato.simplified.ui.accounts.R.layout.oe_login_landing);
    }
  }

  /**
   * Names follow the BR constants of this package, so id 7 reads back as "viewModel"; an id
   * outside 0 to 7 gives null.
   */
  private static class InnerBrLookup {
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
