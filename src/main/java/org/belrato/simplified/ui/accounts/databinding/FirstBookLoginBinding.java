/*
 * Gives typed entry points for the first_book_login layout. The inflate overloads create the view
 * tree and bind wraps a view that is already inflated; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it, which
 * hand R.layout.first_book_login to ViewDataBinding.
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
 * Typed access to R.layout.first_book_login, which binds no views.
 */
public abstract class FirstBookLoginBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * FirstBookLoginBindingImpl passes 0.
     */
    protected FirstBookLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FirstBookLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirstBookLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FirstBookLoginBinding>inflateInternal(inflater, R.layout.first_book_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FirstBookLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirstBookLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<FirstBookLoginBinding>inflateInternal(inflater, R.layout.first_book_login, null, false, bindingComponent);
    }

    public static FirstBookLoginBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FirstBookLoginBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // A root whose tag is not "layout/first_book_login_0" makes DataBinderMapperImpl throw
        // IllegalArgumentException, and a root with no tag a RuntimeException, before this cast is
        // reached.
        return (FirstBookLoginBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.first_book_login);
    }
}
