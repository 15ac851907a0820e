/*
 * Declares the typed binding for the oe_login_landing layout, with one public field per view that
 * has an id, filled once by a subclass constructor. It also provides static factories. The inflate
 * overloads create the view tree and its binding together, while bind wraps a view that already
 * exists. Overloads without a component pass DataBindingUtil's default component.
 */
package org.belrato.simplified.ui.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.belrato.simplified.ui.accounts.R;

public abstract class OeLoginLandingBinding extends ViewDataBinding {

    /**
     * Every view field is final and non-null, set once in the constructor. oeLogin is the layout's
     * root and the others sit inside it.
     */
    @NonNull
    public final Button clever;
    @NonNull
    public final Button firstBookBtn;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final TextView header;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout oeLogin;
    @NonNull
    public final TextView privacyNotice;
    @NonNull
    public final TextView subheader;
    @NonNull
    public final TextView terms;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

    protected OeLoginLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button clever, Button firstBookBtn, androidx.constraintlayout.widget.Guideline guideline, TextView header, androidx.constraintlayout.widget.ConstraintLayout oeLogin, TextView privacyNotice, TextView subheader, TextView terms, androidx.constraintlayout.widget.ConstraintLayout toolbar
    ) {
        // The local field count tells the base class how many observable fields to track; the
        // concrete subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.clever = clever;
        this.firstBookBtn = firstBookBtn;
        this.guideline = guideline;
        this.header = header;
        this.oeLogin = oeLogin;
        this.privacyNotice = privacyNotice;
        this.subheader = subheader;
        this.terms = terms;
        this.toolbar = toolbar;
    }

    @NonNull
    public static OeLoginLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OeLoginLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OeLoginLandingBinding>inflateInternal(inflater, R.layout.oe_login_landing, root, attachToRoot, bindingComponent);
    }

    /**
     * This behaves the same as inflating with a null parent and attachToRoot false, with the
     * default component.
     */
    @NonNull
    public static OeLoginLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OeLoginLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OeLoginLandingBinding>inflateInternal(inflater, R.layout.oe_login_landing, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from oe_login_landing; the base class result is cast to this type.
     */
    public static OeLoginLandingBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OeLoginLandingBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (OeLoginLandingBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.oe_login_landing);
    }
}
