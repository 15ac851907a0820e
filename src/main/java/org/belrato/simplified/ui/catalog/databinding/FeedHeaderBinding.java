/*
 * Gives typed inflate and bind entry points for the feed_header layout. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout's id, so the concrete class is picked
 * by the data binding lookup, not here. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to their component-taking twins. The parentless
 * inflate passes a null root and attachToRoot false, so the returned binding's root is detached
 * until the caller adds it somewhere.
 */
package org.belrato.simplified.ui.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.belrato.simplified.ui.catalog.R;

/**
 * Typed access to R.layout.feed_header, the header that both feed layouts include.
 */
public abstract class FeedHeaderBinding extends ViewDataBinding {

    /**
     * The local field count goes up unchanged; FeedHeaderBindingImpl, which observes nothing,
     * passes 0 here.
     */
    protected FeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true with a non-null root adds the inflated header to that parent
        // at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FeedHeaderBinding>inflateInternal(inflater, R.layout.feed_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FeedHeaderBinding>inflateInternal(inflater, R.layout.feed_header, null, false, bindingComponent);
    }

    public static FeedHeaderBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedHeaderBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if the tag on root names feed_header; a root with no tag or another
        // layout's tag throws before the cast is reached.
        return (FeedHeaderBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.feed_header);
    }
}
