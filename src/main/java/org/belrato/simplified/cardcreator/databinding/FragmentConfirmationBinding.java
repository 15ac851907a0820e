/*
 * Gives typed access to the views of the card confirmation layout and holds its two variables, a
 * format string and the view model. The concrete subclass supplies the resolved views through the
 * constructor. It also implements both setters, which store the value and schedule a rebind. The
 * static inflate and bind methods use the default binding component when none is given and pass
 * the fragment_confirmation layout id to ViewDataBinding.
 */
package org.belrato.simplified.cardcreator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.belrato.simplified.cardcreator.R;
import org.belrato.simplified.cardcreator.viewmodel.ConfirmationViewModel;

public abstract class FragmentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardBarcode;

  @NonNull
  public final TextView cardPin;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerErrorTv;

  @NonNull
  public final TextView headerStatusDescTv;

  @NonNull
  public final TextView issued;

  @NonNull
  public final CardView libraryCard;

  @NonNull
  public final TextView nameCard;

  @NonNull
  public final LinearLayout navButtons;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final ImageView nyplLogo;

  @NonNull
  public final AppCompatButton prevBtn;

  /**
   * Handed to the issued-date formatter by the subclass; null until setFormat is called.
   */
  @Bindable
  protected String mFormat;

  /**
   * Read back by getViewModel; null until setViewModel is called, and the subclass's click
   * handlers then do nothing.
   */
  @Bindable
  protected ConfirmationViewModel mViewModel;

  /**
   * The twelve views are passed already cast, in the order of the parameters; _localFieldCount is
   * the number of observed values the base class tracks.
   */
  protected FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardBarcode, TextView cardPin, LinearLayout header, TextView headerErrorTv,
      TextView headerStatusDescTv, TextView issued, CardView libraryCard, TextView nameCard,
      LinearLayout navButtons, AppCompatButton nextBtn, ImageView nyplLogo,
      AppCompatButton prevBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBarcode = cardBarcode;
    this.cardPin = cardPin;
    this.header = header;
    this.headerErrorTv = headerErrorTv;
    this.headerStatusDescTv = headerStatusDescTv;
    this.issued = issued;
    this.libraryCard = libraryCard;
    this.nameCard = nameCard;
    this.navButtons = navButtons;
    this.nextBtn = nextBtn;
    this.nyplLogo = nyplLogo;
    this.prevBtn = prevBtn;
  }

  public abstract void setFormat(@Nullable String format);

  @Nullable
  public String getFormat() {
    return mFormat;
  }

  public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);

  @Nullable
  public ConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_confirmation, null, false, component);
  }

  public static FragmentConfirmationBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_confirmation layout, since the binding is found by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfirmationBinding)bind(component, view, R.layout.fragment_confirmation);
  }
}
