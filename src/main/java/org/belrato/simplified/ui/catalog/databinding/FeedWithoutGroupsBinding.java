/*
 * Abstract binding for the feed_without_groups layout. It exposes the root ConstraintLayout, the
 * header sub-binding, the list and the swipe container as final fields, plus the CatalogFeedState
 * variable that a subclass applies through setFeedState. The static inflate and bind methods
 * create or attach a binding for R.layout.feed_without_groups and return it as this type; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package org.belrato.simplified.ui.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.belrato.simplified.ui.catalog.CatalogFeedState;
import org.belrato.simplified.ui.catalog.R;

public abstract class FeedWithoutGroupsBinding extends ViewDataBinding {

    /**
     * The layout's root view, public here so the subclass can pass it to the feed-state adapter.
     */
    @NonNull
    public final ConstraintLayout feedWithoutGroups;
    @NonNull
    public final FeedHeaderBinding feedWithoutGroupsHeader;
    @NonNull
    public final RecyclerView feedWithoutGroupsList;
    @NonNull
    public final SwipeRefreshLayout feedWithoutGroupsSwipeContainer;
    /**
     * Backs getFeedState; the subclass's setFeedState writes it before scheduling a rebind.
     */
    @Bindable
    protected CatalogFeedState mFeedState;

    /**
     * _localFieldCount tells the base class how many observed slots to keep; the subclass passes
     * 1, used for the header binding.
     */
    protected FeedWithoutGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout feedWithoutGroups, FeedHeaderBinding feedWithoutGroupsHeader,
        RecyclerView feedWithoutGroupsList, SwipeRefreshLayout feedWithoutGroupsSwipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedWithoutGroups = feedWithoutGroups;
        this.feedWithoutGroupsHeader = feedWithoutGroupsHeader;
        this.feedWithoutGroupsList = feedWithoutGroupsList;
        this.feedWithoutGroupsSwipeContainer = feedWithoutGroupsSwipeContainer;
    }

    public abstract void setFeedState(@Nullable CatalogFeedState feedState);

    @Nullable
    public CatalogFeedState getFeedState() {
        return mFeedState;
    }

    @NonNull
    public static FeedWithoutGroupsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FeedWithoutGroupsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding created for it,
        // typed by the explicit type argument.
        return ViewDataBinding
            .<FeedWithoutGroupsBinding>inflateInternal(inflater, R.layout.feed_without_groups, root,
                attachToRoot, component);
    }

    @NonNull
    public static FeedWithoutGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FeedWithoutGroupsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned binding's root view itself.
        return ViewDataBinding
            .<FeedWithoutGroupsBinding>inflateInternal(inflater, R.layout.feed_without_groups, null,
                false, component);
    }

    /**
     * Attaches to an already inflated view instead of inflating one; the cast assumes the view was
     * inflated from feed_without_groups.
     */
    public static FeedWithoutGroupsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FeedWithoutGroupsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is passed to bind together with the layout id, and the result is cast to this
        // type.
        return (FeedWithoutGroupsBinding)bind(component, view, R.layout.feed_without_groups);
    }
}
