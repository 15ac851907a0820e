/*
 * Gives typed access to the views of the account information form layout and holds the view model
 * variable that drives it. The concrete subclass resolves each view once and passes it to the
 * constructor, so the final fields stay fixed for the binding's lifetime. The subclass also
 * implements setViewModel. The static inflate and bind methods fill in the default binding
 * component when none is given. They hand the fragment_account_information layout id to
 * ViewDataBinding, which builds or looks up the matching binding.
 */
package org.belrato.simplified.cardcreator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.belrato.simplified.cardcreator.R;
import org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel;

public abstract class FragmentAccountInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ScrollView formSv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout navButtons;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final AppCompatButton prevBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText usernameEt;

  /**
   * Written only through setViewModel in the subclass and read back by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected AccountInformationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the binding tracks; the views
   * arrive already cast by the subclass, in the parameter order shown.
   */
  protected FragmentAccountInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footer, ScrollView formSv, TextView headerTv, ConstraintLayout loading,
      TextView loadingTv, LinearLayout navButtons, AppCompatButton nextBtn, EditText passwordEt,
      AppCompatButton prevBtn, ProgressBar progress, EditText usernameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.formSv = formSv;
    this.headerTv = headerTv;
    this.loading = loading;
    this.loadingTv = loadingTv;
    this.navButtons = navButtons;
    this.nextBtn = nextBtn;
    this.passwordEt = passwordEt;
    this.prevBtn = prevBtn;
    this.progress = progress;
    this.usernameEt = usernameEt;
  }

  public abstract void setViewModel(@Nullable AccountInformationViewModel viewModel);

  @Nullable
  public AccountInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInformationBinding>inflateInternal(inflater, R.layout.fragment_account_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent and the caller must add it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountInformationBinding>inflateInternal(inflater, R.layout.fragment_account_information, null, false, component);
  }

  public static FragmentAccountInformationBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_account_information layout, because the binding is
    // resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountInformationBinding)bind(component, view, R.layout.fragment_account_information);
  }
}
