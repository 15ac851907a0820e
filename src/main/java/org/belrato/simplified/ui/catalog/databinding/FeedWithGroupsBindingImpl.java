/*
 * Binds the feed_with_groups layout. The CatalogFeedState is handed to showWhenFeedWithGroups with
 * the root ConstraintLayout, and the included feed_header layout has its own FeedHeaderBinding
 * that this binding invalidates, checks, rebinds and gives its lifecycle owner. Changes are bits
 * in mDirtyFlags: 0x1 when the header reports a whole change, 0x2 for a new feed state, 0x4 for a
 * full refresh. executeBindings takes and clears them under lock, applies the feed state when 0x2
 * or 0x4 is set, and then always hands control to the header binding.
 */
package org.belrato.simplified.ui.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.belrato.simplified.ui.catalog.BR;
import org.belrato.simplified.ui.catalog.R;

public class FeedWithGroupsBindingImpl extends FeedWithGroupsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The feed_header include sits inside the view at slot 0 and fills slot 1 of the 4-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"feed_header"},
            new int[] {1},
            new int[] {R.layout.feed_header});
        // Swipe container and list are found by id at slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedWithGroupsSwipeContainer, 2);
        sViewsWithIds.put(R.id.feedWithGroupsList, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedWithGroupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedWithGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the header binding observed slot 0, which onFieldChange maps
        // back to it.
        super(bindingComponent, root, 1
            , (org.belrato.simplified.ui.catalog.databinding.FeedHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Links the header binding as a child, so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.feedWithGroupsHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root view at slot 0 is kept privately, with its tag cleared once held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-refresh bit only, then invalidates the header as well, so
                // both layouts rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        feedWithGroupsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has a dirty bit or the header has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedWithGroupsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.feedState == variableId) {
            setFeedState((org.belrato.simplified.ui.catalog.CatalogFeedState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedState(@Nullable org.belrato.simplified.ui.catalog.CatalogFeedState FeedState) {
        this.mFeedState = FeedState;
        synchronized(this) {
            // Bit 0x2 marks the feed state as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as this one.
        feedWithGroupsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedWithGroupsHeader((org.belrato.simplified.ui.catalog.databinding.FeedHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedWithGroupsHeader(org.belrato.simplified.ui.catalog.databinding.FeedHeaderBinding FeedWithGroupsHeader, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; other field ids return false. Bit
        // 0x1 is outside the mask executeBindings tests, because the header applies its own
        // changes when executeBindingsOn runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.belrato.simplified.ui.catalog.CatalogFeedState feedState = mFeedState;

        // Mask 0x6 is the feed-state bit or the full-refresh bit. Example: after setFeedState
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the state is applied; after only a header
        // change it is 0x1, 0x1 & 0x6 = 0, and only the header is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            org.belrato.simplified.ui.catalog.CatalogFeedBindingAdaptersKt.showWhenFeedWithGroups(this.mboundView0, feedState);
        }
        // Runs on every pass, so the header applies its pending changes even when the feed state
        // did not change.
        executeBindingsOn(feedWithGroupsHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedWithGroupsHeader
        flag 1 (0x2L): feedState
        flag 2 (0x4L): null
    flag mapping end*/
}
