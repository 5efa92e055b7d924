/*
 * Writes the phone, name, e-mail and location of the contactsDto variable into four text views of
 * bottom_sheet_support. setContactsDto stores the dto, sets dirty bit 0x1, notifies id 21 and
 * requests a rebind. executeBindings takes the bits under the lock, reads all four values from one
 * snapshot of the dto and writes them together. The buttons, links, version text and rlProgress
 * are found by id and left to the caller.
 */
package com.telvinor.plot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvinor.plot.R;

/**
 * Concrete binding for bottom_sheet_support. It binds the phone number (index 1) and three
 * more contact texts (indexes 2 to 4) from the ContactDto; the other views are found by id
 * only.
 */
public class BottomSheetSupportBindingImpl extends BottomSheetSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 11 are found by id. Slots 1 to 4 are the bound texts, found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFaqs, 5);
        sViewsWithIds.put(R.id.tvTerms, 6);
        sViewsWithIds.put(R.id.tvPrivacy, 7);
        sViewsWithIds.put(R.id.btnGoToChat, 8);
        sViewsWithIds.put(R.id.btnBackToMap, 9);
        sViewsWithIds.put(R.id.tvAppVersion, 10);
        sViewsWithIds.put(R.id.rlProgress, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BottomSheetSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold indexes 0 to 11, with the FrameLayout root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvPhoneNumber is the only bound view also exposed to the base class, so it comes from
        // slot 1 here. Name, e-mail and location stay private.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its binding tag is cleared like the private bound views, since it is filled by
        // executeBindings as well.
        this.tvPhoneNumber.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; the 0x3 mask in executeBindings picks it up.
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
        // Only id 21 is taken, the id setContactsDto notifies; other ids return false.
        if (21 == variableId) {
            setContactsDto((com.telvinor.plot.models.ContactDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsDto(@Nullable com.telvinor.plot.models.ContactDto ContactsDto) {
        this.mContactsDto = ContactsDto;
        synchronized(this) {
            // Locked so the bit cannot be lost if executeBindings is clearing the flags at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed in one locked step; a setter that runs afterwards starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactsDtoPhone = null;
        java.lang.String contactsDtoName = null;
        java.lang.String contactsDtoEmail = null;
        java.lang.String contactsDtoLocation = null;
        // Read once, outside the lock, so all four texts come from the same dto.
        com.telvinor.plot.models.ContactDto contactsDto = mContactsDto;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dto leaves all four values null, which clears the texts instead of
                // keeping the last contact.
                if (contactsDto != null) {
                    // read contactsDto.phone
                    contactsDtoPhone = contactsDto.getPhone();
                    // read contactsDto.name
                    contactsDtoName = contactsDto.getName();
                    // read contactsDto.email
                    contactsDtoEmail = contactsDto.getEmail();
                    // read contactsDto.location
                    contactsDtoLocation = contactsDto.getLocation();
                }
        }
        // Same mask as the read block, so the reads and the writes always run together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The dial action reads the number back from this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, contactsDtoPhone);
            // Name, e-mail and location go to slots 2, 3 and 4 in that order. Reordering the
            // layout means changing these lines too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactsDtoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactsDtoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactsDtoLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsDto
        flag 1 (0x2L): null
    flag mapping end*/
}
