/*
 * Keeps the account information form in step with its view model in both directions. Each
 * keystroke in the username or password field goes through a text-changed callback to the view
 * model's matching validate method. The view model's state flow is observed, so its pendingRequest
 * flag shows or hides the loading overlay and isReadyToVerify enables the next button. Setters and
 * flow changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates just the views whose inputs changed.
 */
package org.belrato.simplified.cardcreator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import org.belrato.simplified.cardcreator.BR;
import org.belrato.simplified.cardcreator.R;

public class FragmentAccountInformationBindingImpl extends FragmentAccountInformationBinding implements org.belrato.simplified.cardcreator.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions take slots 5 to 11 of the bindings array; slots
        // 0 to 4 hold the root and the four bound views, giving the 12 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_tv, 5);
        sViewsWithIds.put(R.id.form_sv, 6);
        sViewsWithIds.put(R.id.footer, 7);
        sViewsWithIds.put(R.id.nav_buttons, 8);
        sViewsWithIds.put(R.id.prev_btn, 9);
        sViewsWithIds.put(R.id.loading_tv, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    /**
     * Bits: 0x1 the state flow emitted, 0x2 the view model was replaced, 0x4 a full rebind was
     * requested. Every bit starts set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed value, the view model's state flow, tracked as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.EditText) bindings[1]
            );
        // Bound views carry tags that mapBindings uses to find them; clearing them afterwards
        // leaves the views' tags free for other uses.
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.passwordEt.setTag(null);
        this.usernameEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new org.belrato.simplified.cardcreator.generated.callback.OnTextChanged(this, 2);
        mCallback1 = new org.belrato.simplified.cardcreator.generated.callback.OnTextChanged(this, 1);
        // Marks everything dirty and schedules the first binding pass, which also attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 alone makes executeBindings
                // redo every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or flow change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows the variable was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the state flow from the new model and move the
            // flow registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state flow registered in executeBindings; other ids have no
                // observed value and never trigger a rebind.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel.State> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true tells the base class to
        // schedule a rebind with bit 0x1 set.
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
        // Flags are copied and reset under the lock so changes arriving during this pass set fresh
        // bits and get their own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatePendingRequest = false;
        boolean viewModelStateIsReadyToVerify = false;
        int viewModelStatePendingRequestViewVISIBLEViewGONE = 0;
        org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel viewModel = mViewModel;
        org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel.State viewModelStateValue = null;
        kotlinx.coroutines.flow.StateFlow<org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel.State> viewModelState = null;
        boolean viewModelStatePendingRequest = false;

        // Any of the three bits re-reads the whole chain viewModel.state.value; a null at any step
        // leaves the defaults false, so the loading view is hidden and the next button disabled.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registering on each pass keeps local field 0 observing the current model's flow,
                // so emissions from a replaced model's flow stop driving this binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().isReadyToVerify()
                    viewModelStateIsReadyToVerify = viewModelStateValue.isReadyToVerify();
                    // read viewModel.state.getValue().pendingRequest
                    viewModelStatePendingRequest = viewModelStateValue.getPendingRequest();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.getValue().pendingRequest)
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatePendingRequest = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatePendingRequest);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelStatePendingRequest) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.getValue().pendingRequest) ? View.VISIBLE : View.GONE
                viewModelStatePendingRequestViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStatePendingRequest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.loading.setVisibility(viewModelStatePendingRequestViewVISIBLEViewGONE);
            this.nextBtn.setEnabled(viewModelStateIsReadyToVerify);
        }
        // Text watchers are attached only on a full rebind; the callbacks read mViewModel when a
        // key is typed, so replacing the view model needs no new watchers.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The extra arguments are TextWatcher's start, before and count values and are not used;
        // only the new text is passed on as a String.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set the edit is dropped and nothing is validated.
                if (viewModelJavaLangObjectNull) {

                    String.valueOf(callbackArg_0);
                    viewModel.validatePassword(String.valueOf(callbackArg_0));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                org.belrato.simplified.cardcreator.viewmodel.AccountInformationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    String.valueOf(callbackArg_0);
                    viewModel.validateUsername(String.valueOf(callbackArg_0));
                }
                break;
            }
        }
    }
}
