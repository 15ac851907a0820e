/*
 * Fills the card confirmation screen from its view model and routes its two buttons back to it.
 * The view model's state flow is observed. Each emission copies the data's message, name, barcode
 * and password into the header text, name, barcode and PIN views. The format variable separately
 * drives the issued-date view. The previous button calls prepareToSaveCard and the next button
 * calls confirmCard. Setters and flow changes only set bits in mDirtyFlags; executeBindings clears
 * them and runs just the updates whose inputs changed.
 */
package org.belrato.simplified.cardcreator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import org.belrato.simplified.cardcreator.BR;
import org.belrato.simplified.cardcreator.R;

public class FragmentConfirmationBindingImpl extends FragmentConfirmationBinding implements org.belrato.simplified.cardcreator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unbound views with ids fill slots 8 to 12; slots 0 to 7 are the root and the seven bound
        // views, so mapBindings gets 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.header_error_tv, 9);
        sViewsWithIds.put(R.id.library_card, 10);
        sViewsWithIds.put(R.id.nypl_logo, 11);
        sViewsWithIds.put(R.id.nav_buttons, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Bits: 0x1 the state flow emitted, 0x2 format changed, 0x4 view model replaced, 0x8 full
     * rebind. The constructor's invalidateAll replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed value, the view model's state flow, kept as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        // Clearing the tags the bound views carried for mapBindings leaves those tags free for
        // other uses.
        this.cardBarcode.setTag(null);
        this.cardPin.setTag(null);
        this.headerStatusDescTv.setTag(null);
        this.issued.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameCard.setTag(null);
        this.nextBtn.setTag(null);
        this.prevBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new org.belrato.simplified.cardcreator.generated.callback.OnClickListener(this, 1);
        mCallback4 = new org.belrato.simplified.cardcreator.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the format and viewModel ids; any other id returns false and changes
        // nothing.
        if (BR.format == variableId) {
            setFormat((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((org.belrato.simplified.cardcreator.viewmodel.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormat(@Nullable java.lang.String Format) {
        this.mFormat = Format;
        synchronized(this) {
            // Bit 0x2 only re-runs the issued-date formatting; the state-driven texts keep their
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.format);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable org.belrato.simplified.cardcreator.viewmodel.ConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the new model's flow and move the registration to
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<org.belrato.simplified.cardcreator.viewmodel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<org.belrato.simplified.cardcreator.viewmodel.State> ViewModelState, int fieldId) {
        // A whole-value change sets bit 0x1 and returns true so the base class schedules a rebind;
        // other field ids are ignored.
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
            // Copying and clearing under the lock lets changes during this pass set fresh bits for
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String format = mFormat;
        org.belrato.simplified.cardcreator.viewmodel.ConfirmationViewModel viewModel = mViewModel;
        java.lang.String viewModelStateDataMessage = null;
        java.lang.String viewModelStateDataPassword = null;
        java.lang.String viewModelStateDataBarcode = null;
        java.lang.String viewModelStateDataName = null;
        org.belrato.simplified.cardcreator.viewmodel.ConfirmationData viewModelStateData = null;
        org.belrato.simplified.cardcreator.viewmodel.State viewModelStateValue = null;
        kotlinx.coroutines.flow.StateFlow<org.belrato.simplified.cardcreator.viewmodel.State> viewModelState = null;

        // Mask 0xd is 0x1, 0x4 and 0x8, so a format-only change skips this block; a null anywhere
        // in viewModel.state.value.data leaves all four strings null and those nulls are passed to
        // the views.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().data
                    viewModelStateData = viewModelStateValue.getData();
                }


                if (viewModelStateData != null) {
                    // read viewModel.state.getValue().data.message
                    viewModelStateDataMessage = viewModelStateData.getMessage();
                    // read viewModel.state.getValue().data.password
                    viewModelStateDataPassword = viewModelStateData.getPassword();
                    // read viewModel.state.getValue().data.barcode
                    viewModelStateDataBarcode = viewModelStateData.getBarcode();
                    // read viewModel.state.getValue().data.name
                    viewModelStateDataName = viewModelStateData.getName();
                }
        }
        // Mask 0xa is 0x2 and 0x8: for example setFormat alone leaves 0x2, so only this call runs
        // and not the state-driven texts.
        if ((dirtyFlags & 0xaL) != 0) {

            org.belrato.simplified.cardcreator.ui.ConfirmationBindingAdaptersKt.formatIssuedOn(this.issued, format);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The barcode and PIN go through adapter functions that take the view and the raw
            // string, the PIN coming from the data's password.
            org.belrato.simplified.cardcreator.ui.ConfirmationBindingAdaptersKt.formatCardBarcode(this.cardBarcode, viewModelStateDataBarcode);
            org.belrato.simplified.cardcreator.ui.ConfirmationBindingAdaptersKt.formatCardPin(this.cardPin, viewModelStateDataPassword);
            // The header description shows the data's message and the name view its name, both set
            // as plain text without a formatter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerStatusDescTv, viewModelStateDataMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCard, viewModelStateDataName);
        }
        // Click listeners are attached only on a full rebind; they read mViewModel when clicked,
        // so a new view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.nextBtn.setOnClickListener(mCallback4);
            this.prevBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases use the source ids from the constructor; the clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.belrato.simplified.cardcreator.viewmodel.ConfirmationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set the click does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.prepareToSaveCard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.belrato.simplified.cardcreator.viewmodel.ConfirmationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirmCard();
                }
                break;
            }
        }
    }
}
