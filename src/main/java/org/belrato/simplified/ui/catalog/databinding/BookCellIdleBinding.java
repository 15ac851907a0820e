/*
 * Gives typed access to the views of book_cell_idle and to its two bindable variables, the
 * BookItem.Idle being shown and a ScreenSizeInformationType. The constructor stores each view with
 * an id in a final field; the variable setters are abstract, and the getters return whatever
 * mIdleItem and mScreenSizeInfo hold, which is null until something assigns them. The inflate
 * overloads and bind all reach R.layout.book_cell_idle through ViewDataBinding, the ones without a
 * component using DataBindingUtil.getDefaultComponent().
 */
package org.belrato.simplified.ui.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.belrato.simplified.ui.catalog.R;
import org.belrato.simplified.ui.catalog.withoutGroups.BookItem;
import org.belrato.simplified.ui.screen.ScreenSizeInformationType;

/**
 * Typed access to R.layout.book_cell_idle, the cell of a book that is neither loading nor failed, with
 * the idle item that it shows and the screen size information.
 */
public abstract class BookCellIdleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bookCellIdle;
    @NonNull
    public final TextView bookCellIdleAuthor;
    @NonNull
    public final ConstraintLayout bookCellIdleButtons;
    @NonNull
    public final ImageView bookCellIdleCover;
    @NonNull
    public final ProgressBar bookCellIdleCoverProgress;
    @NonNull
    public final LinearProgressIndicator bookCellIdleDownloadBar;
    @NonNull
    public final ImageButton bookCellIdleDownloadCancel;
    @NonNull
    public final TextView bookCellIdleDownloadComplete;
    @NonNull
    public final TextView bookCellIdleDownloadDescription;
    @NonNull
    public final ConstraintLayout bookCellIdleDownloadFooter;
    @NonNull
    public final ConstraintLayout bookCellIdleDownloadInProgress;
    @NonNull
    public final TextView bookCellIdleDownloadPercentage;
    @NonNull
    public final TextView bookCellIdleExpiryInfo;
    @NonNull
    public final TextView bookCellIdleMeta;
    @NonNull
    public final AppCompatButton bookCellIdlePrimaryButton;
    @NonNull
    public final AppCompatButton bookCellIdleSecondaryButton;
    @NonNull
    public final TextView bookCellIdleTitle;

    @Bindable
    protected BookItem.Idle mIdleItem;

    /**
     * Like mIdleItem, this stays null until a subclass setter writes it.
     */
    @Bindable
    protected ScreenSizeInformationType mScreenSizeInfo;

    /**
     * Each view argument is stored in the field of the same name; _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected BookCellIdleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bookCellIdle, TextView bookCellIdleAuthor, ConstraintLayout bookCellIdleButtons, ImageView bookCellIdleCover, ProgressBar bookCellIdleCoverProgress, LinearProgressIndicator bookCellIdleDownloadBar, ImageButton bookCellIdleDownloadCancel, TextView bookCellIdleDownloadComplete, TextView bookCellIdleDownloadDescription, ConstraintLayout bookCellIdleDownloadFooter, ConstraintLayout bookCellIdleDownloadInProgress, TextView bookCellIdleDownloadPercentage, TextView bookCellIdleExpiryInfo, TextView bookCellIdleMeta, AppCompatButton bookCellIdlePrimaryButton, AppCompatButton bookCellIdleSecondaryButton, TextView bookCellIdleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCellIdle = bookCellIdle;
        this.bookCellIdleAuthor = bookCellIdleAuthor;
        this.bookCellIdleButtons = bookCellIdleButtons;
        this.bookCellIdleCover = bookCellIdleCover;
        this.bookCellIdleCoverProgress = bookCellIdleCoverProgress;
        this.bookCellIdleDownloadBar = bookCellIdleDownloadBar;
        this.bookCellIdleDownloadCancel = bookCellIdleDownloadCancel;
        this.bookCellIdleDownloadComplete = bookCellIdleDownloadComplete;
        this.bookCellIdleDownloadDescription = bookCellIdleDownloadDescription;
        this.bookCellIdleDownloadFooter = bookCellIdleDownloadFooter;
        this.bookCellIdleDownloadInProgress = bookCellIdleDownloadInProgress;
        this.bookCellIdleDownloadPercentage = bookCellIdleDownloadPercentage;
        this.bookCellIdleExpiryInfo = bookCellIdleExpiryInfo;
        this.bookCellIdleMeta = bookCellIdleMeta;
        this.bookCellIdlePrimaryButton = bookCellIdlePrimaryButton;
        this.bookCellIdleSecondaryButton = bookCellIdleSecondaryButton;
        this.bookCellIdleTitle = bookCellIdleTitle;
    }

    /**
     * Takes null as well as an item; what the views do with either is decided by the implementing
     * subclass.
     */
    public abstract void setIdleItem(@Nullable BookItem.Idle idleItem);

    /**
     * Returns the last stored item, or null if none has been stored.
     */
    @Nullable
    public BookItem.Idle getIdleItem() {
        return mIdleItem;
    }

    public abstract void setScreenSizeInfo(@Nullable ScreenSizeInformationType screenSizeInfo);

    @Nullable
    public ScreenSizeInformationType getScreenSizeInfo() {
        return mScreenSizeInfo;
    }

    /**
     * Fills in the default component and forwards to the deprecated overload that takes one.
     */
    @NonNull
    public static BookCellIdleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookCellIdleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BookCellIdleBinding>inflateInternal(inflater, R.layout.book_cell_idle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BookCellIdleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookCellIdleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is not attached and gets no layout params from a
        // container; the caller must add it.
        return ViewDataBinding.<BookCellIdleBinding>inflateInternal(inflater, R.layout.book_cell_idle, null, false, bindingComponent);
    }

    public static BookCellIdleBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookCellIdleBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // For a root not tagged for book_cell_idle the mapper of the catalog layouts decides the
        // outcome; the cast holds when bind returns the binding for this layout.
        return (BookCellIdleBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.book_cell_idle);
    }
}
