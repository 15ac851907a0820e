/*
 * Turns the root view of one of sixteen inflated layouts into its binding object. getDataBinder
 * converts the platform layout id into a private number from 1 to 16 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's exact tag
 * string before constructing the matching BindingImpl. getLayoutId runs the reverse path, from tag
 * string back to layout id, through InnerLayoutIdLookup, so both tables must list the same sixteen
 * layouts. convertBrIdToString names binding variable ids, and collectDependencies adds the base
 * adapters mapper so the library searches it too.
 */
package org.belrato.simplified.cardcreator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.belrato.simplified.cardcreator.databinding.ActivityCardCreatorBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentAccountInformationBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentAgeBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentAlternateAddressBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentConfirmAlternateAddressBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentConfirmHomeAddressBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentConfirmationBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentEulaBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentHomeAddressBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentJuvenileInformationBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentJuvenilePolicyBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentLocationBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentOutOfStateBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentPersonalInformationBindingImpl;
import org.belrato.simplified.cardcreator.databinding.FragmentReviewBindingImpl;
import org.belrato.simplified.cardcreator.databinding.LoadingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. Each number must be unique and must match exactly
   * one switch case.
   */
  private static final int LAYOUT_ACTIVITYCARDCREATOR = 1;

  private static final int LAYOUT_FRAGMENTACCOUNTINFORMATION = 2;

  private static final int LAYOUT_FRAGMENTAGE = 3;

  private static final int LAYOUT_FRAGMENTALTERNATEADDRESS = 4;

  private static final int LAYOUT_FRAGMENTCONFIRMALTERNATEADDRESS = 5;

  private static final int LAYOUT_FRAGMENTCONFIRMHOMEADDRESS = 6;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 7;

  private static final int LAYOUT_FRAGMENTEULA = 8;

  private static final int LAYOUT_FRAGMENTHOMEADDRESS = 9;

  private static final int LAYOUT_FRAGMENTJUVENILEINFORMATION = 10;

  private static final int LAYOUT_FRAGMENTJUVENILEPOLICY = 11;

  private static final int LAYOUT_FRAGMENTLOCATION = 12;

  private static final int LAYOUT_FRAGMENTOUTOFSTATE = 13;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 14;

  private static final int LAYOUT_FRAGMENTREVIEW = 15;

  private static final int LAYOUT_LOADING = 16;

  /**
   * Keyed by platform layout id from R.layout and valued by the private numbers above; capacity 16
   * equals the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A new layout needs an entry here, a private number, a switch case with its tag, and a tag
    // entry in InnerLayoutIdLookup; if any is left out, getDataBinder or getLayoutId skips that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_creator, LAYOUT_ACTIVITYCARDCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_information, LAYOUT_FRAGMENTACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_age, LAYOUT_FRAGMENTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alternate_address, LAYOUT_FRAGMENTALTERNATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_alternate_address, LAYOUT_FRAGMENTCONFIRMALTERNATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_home_address, LAYOUT_FRAGMENTCONFIRMHOMEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eula, LAYOUT_FRAGMENTEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_address, LAYOUT_FRAGMENTHOMEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_juvenile_information, LAYOUT_FRAGMENTJUVENILEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_juvenile_policy, LAYOUT_FRAGMENTJUVENILEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_of_state, LAYOUT_FRAGMENTOUTOFSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
  }

  /**
   * Called with the root view of an inflated layout and its platform layout id; returns null when
   * the id is not one of this package's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from outside this package is missing from the table, so it gives 0 and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view lacks a tag cannot be matched, so it fails with
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_age looks up to 3 and selects LAYOUT_FRAGMENTAGE, and
      // the tag "layout/fragment_age_0" builds FragmentAgeBindingImpl. Any other tag, such as
      // "layout/fragment_age_1", throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARDCREATOR: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // instead of causing a cast error.
          if ("layout/activity_card_creator_0".equals(tag)) {
            return new ActivityCardCreatorBindingImpl(bindingComponent, view);
          }
          // Every case either returns or throws, so no case falls through to the next one.
          throw new IllegalArgumentException("The tag for activity_card_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFORMATION: {
          if ("layout/fragment_account_information_0".equals(tag)) {
            return new FragmentAccountInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGE: {
          if ("layout/fragment_age_0".equals(tag)) {
            return new FragmentAgeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_age is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALTERNATEADDRESS: {
          if ("layout/fragment_alternate_address_0".equals(tag)) {
            return new FragmentAlternateAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alternate_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMALTERNATEADDRESS: {
          if ("layout/fragment_confirm_alternate_address_0".equals(tag)) {
            return new FragmentConfirmAlternateAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_alternate_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMHOMEADDRESS: {
          if ("layout/fragment_confirm_home_address_0".equals(tag)) {
            return new FragmentConfirmHomeAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_home_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEULA: {
          if ("layout/fragment_eula_0".equals(tag)) {
            return new FragmentEulaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eula is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEADDRESS: {
          if ("layout/fragment_home_address_0".equals(tag)) {
            return new FragmentHomeAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUVENILEINFORMATION: {
          if ("layout/fragment_juvenile_information_0".equals(tag)) {
            return new FragmentJuvenileInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_juvenile_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUVENILEPOLICY: {
          if ("layout/fragment_juvenile_policy_0".equals(tag)) {
            return new FragmentJuvenilePolicyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_juvenile_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTOFSTATE: {
          if ("layout/fragment_out_of_state_0".equals(tag)) {
            return new FragmentOutOfStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_out_of_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
          if ("layout/fragment_personal_information_0".equals(tag)) {
            return new FragmentPersonalInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADING: {
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every number 1 to
    // 16 has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: unknown ids give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. Even for a known layout with a tag, the method goes on
    // to return null, so no binding is built from a view array here.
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
    // Null and unknown tags both give 0. For example, "layout/loading_0" gives R.layout.loading,
    // while "layout/loading_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids not put in InnerBrLookup, so any id above 2 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * The returned mappers let the data binding library also resolve layouts and ids from the base
   * adapters module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is a dependency here, hence capacity 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds binding variable names by id. Because this is a nested class, its table is filled only
     * when convertBrIdToString first uses it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "format");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder: each key is the exact tag a root view must
     * carry, mapped to its platform layout id; capacity 16 covers the sixteen layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys must match the literals in the switch above character for character; otherwise
      // getLayoutId and getDataBinder disagree about which tag belongs to a layout.
      sKeys.put("layout/activity_card_creator_0", R.layout.activity_card_creator);
      sKeys.put("layout/fragment_account_information_0", R.layout.fragment_account_information);
      sKeys.put("layout/fragment_age_0", R.layout.fragment_age);
      sKeys.put("layout/fragment_alternate_address_0", R.layout.fragment_alternate_address);
      sKeys.put("layout/fragment_confirm_alternate_address_0", R.layout.fragment_confirm_alternate_address);
      sKeys.put("layout/fragment_confirm_home_address_0", R.layout.fragment_confirm_home_address);
      sKeys.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_eula_0", R.layout.fragment_eula);
      sKeys.put("layout/fragment_home_address_0", R.layout.fragment_home_address);
      sKeys.put("layout/fragment_juvenile_information_0", R.layout.fragment_juvenile_information);
      sKeys.put("layout/fragment_juvenile_policy_0", R.layout.fragment_juvenile_policy);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_out_of_state_0", R.layout.fragment_out_of_state);
      sKeys.put("layout/fragment_personal_information_0", R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/loading_0", R.layout.loading);
    }
  }
}
