/*
 * Abstract binding for the feed_with_groups layout. It holds the header sub-binding, the list and
 * the swipe container as final fields, plus the CatalogFeedState variable that a subclass applies
 * through setFeedState. The static inflate and bind methods create or attach a binding for
 * R.layout.feed_with_groups and return it as this type; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.belrato.simplified.ui.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.belrato.simplified.ui.catalog.CatalogFeedState;
import org.belrato.simplified.ui.catalog.R;

public abstract class FeedWithGroupsBinding extends ViewDataBinding {

    @NonNull
    public final FeedHeaderBinding feedWithGroupsHeader;
    @NonNull
    public final RecyclerView feedWithGroupsList;
    @NonNull
    public final SwipeRefreshLayout feedWithGroupsSwipeContainer;
    /**
     * Backs getFeedState; the subclass's setFeedState writes it before scheduling a rebind.
     */
    @Bindable
    protected CatalogFeedState mFeedState;

    /**
     * _localFieldCount tells the base class how many observed slots to keep; the subclass passes
     * 1, used for the header binding.
     */
    protected FeedWithGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FeedHeaderBinding feedWithGroupsHeader, RecyclerView feedWithGroupsList,
        SwipeRefreshLayout feedWithGroupsSwipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedWithGroupsHeader = feedWithGroupsHeader;
        this.feedWithGroupsList = feedWithGroupsList;
        this.feedWithGroupsSwipeContainer = feedWithGroupsSwipeContainer;
    }

    public abstract void setFeedState(@Nullable CatalogFeedState feedState);

    @Nullable
    public CatalogFeedState getFeedState() {
        return mFeedState;
    }

    @NonNull
    public static FeedWithGroupsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FeedWithGroupsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding created for it,
        // typed by the explicit type argument.
        return ViewDataBinding
            .<FeedWithGroupsBinding>inflateInternal(inflater, R.layout.feed_with_groups, root,
                attachToRoot, component);
    }

    @NonNull
    public static FeedWithGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FeedWithGroupsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned binding's root view itself.
        return ViewDataBinding
            .<FeedWithGroupsBinding>inflateInternal(inflater, R.layout.feed_with_groups, null,
                false, component);
    }

    /**
     * Attaches to an already inflated view instead of inflating one; the cast assumes the view was
     * inflated from feed_with_groups.
     */
    public static FeedWithGroupsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FeedWithGroupsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeedWithGroupsBinding)bind(component, view, R.layout.feed_with_groups);
    }
}
