/*
 * Gives typed entry points for the oe_account layout and exposes its two included layouts as
 * bindings of their own, so the login landing views are reached through oeLoginLanding and the
 * First Book login through firstBookLogin. Every inflate overload ends in inflateInternal and bind
 * ends in ViewDataBinding.bind, each with R.layout.oe_account.
 */
package org.belrato.simplified.ui.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.belrato.simplified.ui.accounts.R;

/**
 * Typed access to R.layout.oe_account: the login landing and the First Book login, both included.
 */
public abstract class OeAccountBinding extends ViewDataBinding {

    @NonNull
    public final FirstBookLoginBinding firstBookLogin;
    @NonNull
    public final OeLoginLandingBinding oeLoginLanding;

    /**
     * The subclass passes in the nested bindings it built for the includes; both fields are final,
     * so they stay the same for the life of this binding.
     */
    protected OeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, FirstBookLoginBinding firstBookLogin, OeLoginLandingBinding oeLoginLanding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBookLogin = firstBookLogin;
        this.oeLoginLanding = oeLoginLanding;
    }

    @NonNull
    public static OeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OeAccountBinding>inflateInternal(inflater, R.layout.oe_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return ViewDataBinding.<OeAccountBinding>inflateInternal(inflater, R.layout.oe_account, null, false, bindingComponent);
    }

    public static OeAccountBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OeAccountBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // For a root not tagged "layout/oe_account_0", DataBinderMapperImpl throws
        // IllegalArgumentException before this cast.
        return (OeAccountBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.oe_account);
    }
}
