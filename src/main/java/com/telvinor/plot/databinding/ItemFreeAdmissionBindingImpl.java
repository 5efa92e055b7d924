package com.telvinor.plot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Dirty bit 0x1 is freeAdmissionDto and 0x2 a full invalidate; bits 0x4 and 0x8 only mark
 * the isEditable branch inside one pass.
 */
public class ItemFreeAdmissionBindingImpl extends ItemFreeAdmissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // etName has an id but no expression, so it takes slot 4 after the bound views.
        sViewsWithIds.put(R.id.etName, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFreeAdmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, etRegNo, ivCross, ivTick and etName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFreeAdmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings read from the bound views.
        this.etRegNo.setTag(null);
        this.ivCross.setTag(null);
        this.ivTick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 installs the text watcher below, so it is attached on construction
                // and after invalidateAll, not on each model change.
                mDirtyFlags = 0x2L;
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
        // 25 is the variable id of freeAdmissionDto, the same one passed to notifyPropertyChanged
        // below.
        if (25 == variableId) {
            setFreeAdmissionDto((com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeAdmissionDto(@Nullable com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto FreeAdmissionDto) {
        // The field is written before the flag is set, so any pass that sees bit 0x1 reads the new
        // model.
        this.mFreeAdmissionDto = FreeAdmissionDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Copies the typed registration number into the model (etRegNo is bound both ways: the step's
     * save reads an unsaved row's number from its model).
     */
    private androidx.databinding.InverseBindingListener etRegNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of freeAdmissionDto.registrationNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegNo);
            // The model is read at each change, not captured; with no model the typed text is
            // dropped.
            com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto freeAdmissionDto = mFreeAdmissionDto;
            if (freeAdmissionDto != null) {
                freeAdmissionDto.setRegistrationNumber(callbackArg_0);
            }
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a model set during this pass sets
            // the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults hold: no registration number, cross visible, tick
        // hidden.
        java.lang.String freeAdmissionDtoRegistrationNumber = null;
        com.telvinor.plot.models.area.detail.AreaDetailFreeAdmissionDto freeAdmissionDto = mFreeAdmissionDto;
        boolean freeAdmissionDtoIsEditable = false;
        int ivCrossViewINVISIBLEViewVISIBLE = 0;
        int ivTickViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (freeAdmissionDto != null) {
                    // read freeAdmissionDto.registrationNumber
                    freeAdmissionDtoRegistrationNumber = freeAdmissionDto.getRegistrationNumber();
                    // read freeAdmissionDto.isEditable
                    freeAdmissionDtoIsEditable = freeAdmissionDto.isEditable();
                }
            // Bits 0x4 and 0x8 go only into the local copy, never into mDirtyFlags, so they cannot
            // start a pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(freeAdmissionDtoIsEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // An unsaved row shows the tick to save it; a saved one shows the cross to remove
                // it. Editing the name swaps them again (the adapter's text watcher).
                // read freeAdmissionDto.isEditable ? View.INVISIBLE : View.VISIBLE
                ivCrossViewINVISIBLEViewVISIBLE = ((freeAdmissionDtoIsEditable)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                // read freeAdmissionDto.isEditable ? View.VISIBLE : View.INVISIBLE
                ivTickViewVISIBLEViewINVISIBLE = ((freeAdmissionDtoIsEditable)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting the text fires the inverse listener, which writes the same number back into
            // the model; the adapter skips the set when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegNo, freeAdmissionDtoRegistrationNumber);
            this.ivCross.setVisibility(ivCrossViewINVISIBLEViewVISIBLE);
            this.ivTick.setVisibility(ivTickViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is installed; the null before, on and after callbacks add
            // nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegNoandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeAdmissionDto
        flag 1 (0x2L): null
        flag 2 (0x4L): freeAdmissionDto.isEditable (false)
        flag 3 (0x8L): freeAdmissionDto.isEditable (true)
    flag mapping end*/
}
