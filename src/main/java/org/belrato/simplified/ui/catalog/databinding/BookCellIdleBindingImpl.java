/*
 * Binds one idle book cell, showing a BookItem.Idle's title, author, cover description, label,
 * loan expiry and download progress. Clicks on the whole cell, its cover or its title all open the
 * book detail through the item's actions. Setters record changed inputs as bits in mDirtyFlags and
 * ask for a rebind; executeBindings later takes and clears those bits under the instance lock and
 * writes only the affected views. The three click listeners are attached on the full-refresh bit
 * alone and read mIdleItem when clicked, so a later setIdleItem changes what a click acts on
 * without reattaching anything.
 */
package org.belrato.simplified.ui.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.belrato.simplified.ui.catalog.BR;
import org.belrato.simplified.ui.catalog.R;

public class BookCellIdleBindingImpl extends BookCellIdleBinding implements org.belrato.simplified.ui.catalog.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that take no binding are found by id and stored at slots 8 to 16 of the 17-slot
        // bindings array; slots 0 to 7 hold the root and the seven other views that receive values
        // or listeners.
        sViewsWithIds.put(R.id.bookCellIdleCoverProgress, 8);
        sViewsWithIds.put(R.id.bookCellIdleButtons, 9);
        sViewsWithIds.put(R.id.bookCellIdlePrimaryButton, 10);
        sViewsWithIds.put(R.id.bookCellIdleSecondaryButton, 11);
        sViewsWithIds.put(R.id.bookCellIdleDownloadFooter, 12);
        sViewsWithIds.put(R.id.bookCellIdleDownloadInProgress, 13);
        sViewsWithIds.put(R.id.bookCellIdleDownloadCancel, 14);
        sViewsWithIds.put(R.id.bookCellIdleDownloadDescription, 15);
        sViewsWithIds.put(R.id.bookCellIdleDownloadComplete, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback3 carries source id 3 and is attached to the title; mCallback2 carries id 2 for the
     * cover.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback1 carries source id 1 and is attached to the root layout, so a click anywhere else
     * on the cell takes this path.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 17-element array with the views, which the private
     * constructor then casts into the typed fields of the base class.
     */
    public BookCellIdleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BookCellIdleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are watched, which is why
        // onFieldChange has nothing to handle. The cast order must match the parameter order of
        // the BookCellIdleBinding constructor; a wrong index throws ClassCastException or binds
        // the wrong view of the same type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // The eight views at slots 0 to 7 have their tags cleared once they are held in fields;
        // setRootTag then associates this binding with root.
        this.bookCellIdle.setTag(null);
        this.bookCellIdleAuthor.setTag(null);
        this.bookCellIdleCover.setTag(null);
        this.bookCellIdleDownloadBar.setTag(null);
        this.bookCellIdleDownloadPercentage.setTag(null);
        this.bookCellIdleExpiryInfo.setTag(null);
        this.bookCellIdleMeta.setTag(null);
        this.bookCellIdleTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new org.belrato.simplified.ui.catalog.generated.callback.OnClickListener(this, 2);
        mCallback3 = new org.belrato.simplified.ui.catalog.generated.callback.OnClickListener(this, 3);
        mCallback1 = new org.belrato.simplified.ui.catalog.generated.callback.OnClickListener(this, 1);
        // Marks the full-refresh bit so the first pass both attaches the listeners created above
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 is enough because executeBindings tests 0x4 for the listener
                // block and 0x5 for the item block, so both run. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including one set by a setter that has not rebound yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id; an unknown id returns false and changes nothing. A value
        // of the wrong type for a known id fails with ClassCastException at the cast.
        if (BR.idleItem == variableId) {
            setIdleItem((org.belrato.simplified.ui.catalog.withoutGroups.BookItem.Idle) variable);
        }
        else if (BR.screenSizeInfo == variableId) {
            setScreenSizeInfo((org.belrato.simplified.ui.screen.ScreenSizeInformationType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdleItem(@Nullable org.belrato.simplified.ui.catalog.withoutGroups.BookItem.Idle IdleItem) {
        this.mIdleItem = IdleItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the next pass rereads every value but leaves the
            // listeners alone, since 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.idleItem);
        super.requestRebind();
    }
    @Override
    public void setScreenSizeInfo(@Nullable org.belrato.simplified.ui.screen.ScreenSizeInformationType ScreenSizeInfo) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mScreenSizeInfo.
        this.mScreenSizeInfo = ScreenSizeInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.belrato.simplified.ui.catalog.withoutGroups.BookItem.Idle idleItem = mIdleItem;
        java.lang.String title = null;
        org.belrato.simplified.ui.catalog.withoutGroups.DownloadState downloadState = null;
        java.lang.Integer progressPercent = null;
        org.belrato.simplified.feeds.api.FeedEntry.FeedEntryOPDS entry = null;
        org.joda.time.DateTime loanExpiry = null;
        java.lang.String author = null;

        // Mask 0x5 is the item bit or the full-refresh bit. Example: after setIdleItem alone
        // dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so values are reread; after invalidateAll it is
        // 0x4, which matches too.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every local stays null, and the adapters below are called with
                // null.
                if (idleItem != null) {
                    // read idleItem.getEntry()
                    entry = idleItem.getEntry();
                    // read idleItem.getLoanExpiry()
                    loanExpiry = idleItem.getLoanExpiry();
                    // read idleItem.getTitle()
                    title = idleItem.getTitle();
                    // read idleItem.getDownloadState()
                    downloadState = idleItem.getDownloadState();
                    // read idleItem.getAuthor()
                    author = idleItem.getAuthor();
                }
            // progressPercent stays null when the item has no download state.
            if (downloadState != null) {
                // read downloadState.getProgress()
                progressPercent = downloadState.getProgress();
            }
        }
        // The listener instances never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bookCellIdle.setOnClickListener(mCallback1);
            this.bookCellIdleCover.setOnClickListener(mCallback2);
            this.bookCellIdleTitle.setOnClickListener(mCallback3);
        }
        // Same mask as the read block, so views are written only in a pass that read fresh values.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookCellIdleAuthor, author);
            org.belrato.simplified.ui.catalog.withoutGroups.CatalogPagedBindingAdaptersKt.coverContentDescriptionForItem(this.bookCellIdleCover, entry);
            org.belrato.simplified.ui.catalog.withoutGroups.CatalogPagedBindingAdaptersKt.configureProgressBar(this.bookCellIdleDownloadBar, progressPercent);
            org.belrato.simplified.ui.catalog.withoutGroups.CatalogPagedBindingAdaptersKt.formatDownloadPercentage(this.bookCellIdleDownloadPercentage, progressPercent);
            org.belrato.simplified.ui.catalog.withoutGroups.CatalogPagedBindingAdaptersKt.formatOptionalExpiryInfo(this.bookCellIdleExpiryInfo, loanExpiry);
            org.belrato.simplified.ui.catalog.withoutGroups.CatalogPagedBindingAdaptersKt.formatLabelForEntry(this.bookCellIdleMeta, entry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookCellIdleTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the whole
        // cell, 2 for the cover, 3 for the title. All three open the book detail, and any other id
        // does nothing.
        switch(sourceId) {
            // mIdleItem is read once into a local, so the null check and the call see the same
            // item even if setIdleItem runs meanwhile. A click with no item, or an item with no
            // actions, is ignored.
            case 1: {
                // localize variables for thread safety
                org.belrato.simplified.ui.catalog.withoutGroups.BookItem.Idle idleItem = mIdleItem;
                // idleItem != null
                boolean idleItemJavaLangObjectNull = (idleItem) != (null);
                if (idleItemJavaLangObjectNull) {
                    org.belrato.simplified.ui.catalog.withoutGroups.BookItem.Idle.IdleActions idleItemActions = idleItem.getActions();
                    // idleItemActions != null
                    boolean idleItemActionsJavaLangObjectNull = (idleItemActions) != (null);
                    if (idleItemActionsJavaLangObjectNull) {
                        idleItemActions.openBookDetail();
                    }
                }
                break;
            }
            // Cover click, with the same guards as case 1.
            case 2: {
                // localize variables for thread safety
                org.belrato.simplified.ui.catalog.withoutGroups.BookItem.Idle idleItem = mIdleItem;
                // idleItem != null
                boolean idleItemJavaLangObjectNull = (idleItem) != (null);
                if (idleItemJavaLangObjectNull) {
                    org.belrato.simplified.ui.catalog.withoutGroups.BookItem.Idle.IdleActions idleItemActions = idleItem.getActions();
                    // idleItemActions != null
                    boolean idleItemActionsJavaLangObjectNull = (idleItemActions) != (null);
                    if (idleItemActionsJavaLangObjectNull) {
                        idleItemActions.openBookDetail();
                    }
                }
                break;
            }
            // Title click, with the same guards as case 1.
            case 3: {
                // localize variables for thread safety
                org.belrato.simplified.ui.catalog.withoutGroups.BookItem.Idle idleItem = mIdleItem;
                // idleItem != null
                boolean idleItemJavaLangObjectNull = (idleItem) != (null);
                if (idleItemJavaLangObjectNull) {
                    org.belrato.simplified.ui.catalog.withoutGroups.BookItem.Idle.IdleActions idleItemActions = idleItem.getActions();
                    // idleItemActions != null
                    boolean idleItemActionsJavaLangObjectNull = (idleItemActions) != (null);
                    if (idleItemActionsJavaLangObjectNull) {
                        idleItemActions.openBookDetail();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idleItem
        flag 1 (0x2L): screenSizeInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
