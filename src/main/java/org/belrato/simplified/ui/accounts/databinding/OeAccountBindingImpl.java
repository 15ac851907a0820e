/*
 * Binds a screen whose root ScrollView holds a ConstraintLayout that includes two child layouts,
 * each with its own binding. It has no variables of its own, so its work is bookkeeping. A bit set
 * records which child has changed, and invalidation and the lifecycle owner are passed on to both
 * children. Each binding pass clears the flags and runs the children's pending bindings. The
 * constructor ends in invalidateAll, so the first pass always rebinds both children.
 */
package org.belrato.simplified.ui.accounts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.belrato.simplified.ui.accounts.BR;
import org.belrato.simplified.ui.accounts.R;

public class OeAccountBindingImpl extends OeAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots: 0 is the ScrollView, 1 the ConstraintLayout, and 2 and 3
        // the included layouts. The includes are declared as children of slot 1, and the tag and
        // layout arrays must stay in the same order as the slot array {2, 3}.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                1,
                new String[]{"oe_login_landing", "first_book_login"},
                new int[]{2, 3},
                new int[]{R.layout.oe_login_landing, R.layout.first_book_login});
        // No view is looked up by id; every slot is found through tags or includes.
        sViewsWithIds = null;
    }

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bit 0x1 marks a first_book_login change, 0x2 an oe_login_landing change and 0x4 a full
     * invalidation. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public OeAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OeAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, the two child bindings. Slot 3 feeds the first child
        // argument and slot 2 the second, matching the include table above.
        super(bindingComponent, root, 2
                , (org.belrato.simplified.ui.accounts.databinding.FirstBookLoginBinding) bindings[3]
                , (org.belrato.simplified.ui.accounts.databinding.OeLoginLandingBinding) bindings[2]
        );
        setContainedBinding(this.firstBookLogin);

        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The layout tags were needed only while mapBindings located the views, and are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.oeLoginLanding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: the full-invalidation bit replaces any earlier
            // per-child bits.
            mDirtyFlags = 0x4L;
        }
        oeLoginLanding.invalidateAll();
        firstBookLogin.invalidateAll();
        // Invalidating the children is not enough on its own; requestRebind schedules this
        // binding's own executeBindings, which then runs the children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags, so a clean parent still
        // reports work when an included layout is dirty.
        if (oeLoginLanding.hasPendingBindings()) {
            return true;
        }
        if (firstBookLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        oeLoginLanding.setLifecycleOwner(lifecycleOwner);
        firstBookLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the first_book_login child and 1 the oe_login_landing child; any other
        // id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeFirstBookLogin((org.belrato.simplified.ui.accounts.databinding.FirstBookLoginBinding) object, fieldId);
            case 1:
                return onChangeOeLoginLanding((org.belrato.simplified.ui.accounts.databinding.OeLoginLandingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstBookLogin(org.belrato.simplified.ui.accounts.databinding.FirstBookLoginBinding ViewModel, int fieldId) {
        // Only a whole-object change of the child marks it dirty; a single-property change returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOeLoginLanding(org.belrato.simplified.ui.accounts.databinding.OeLoginLandingBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared inside the lock before the children run, so a change arriving
            // during their pass sets a fresh bit that this pass does not wipe.
            mDirtyFlags = 0;
        }
        executeBindingsOn(oeLoginLanding);
        executeBindingsOn(firstBookLogin);
    }
}
