/*
 * Keeps the contacts screen in step with a ContactsViewModel. Five ObservableField<String> values
 * feed three item subtitles and the visibility of two Group views, and five item clicks are
 * forwarded to the view model. setContactViewModel, the onChange handlers and invalidateAll record
 * changes as bits in mDirtyFlags; one executeBindings pass then reads and clears them and touches
 * only the affected views. Bits 0x1 to 0x10 stand for facebookLink, callMeHotLine, serviceEmail,
 * whatsAppLink and businessEmail, 0x20 for a new view model and 0x40 for a full rebind.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public class ActivityContactsBindingImpl extends ActivityContactsBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps views without bound values to slots 8 to 20 of the 21-entry bindings array. Slots 0
        // to 7 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widgetToolBar2, 8);
        sViewsWithIds.put(R.id.tv_dear_title, 9);
        sViewsWithIds.put(R.id.tv_dear_title_tip, 10);
        sViewsWithIds.put(R.id.tip_line, 11);
        sViewsWithIds.put(R.id.item_whats_app_add_view, 12);
        sViewsWithIds.put(R.id.whats_app_add, 13);
        sViewsWithIds.put(R.id.iv_whats_app_add, 14);
        sViewsWithIds.put(R.id.item_facebook_add_view, 15);
        sViewsWithIds.put(R.id.item_facebook_add, 16);
        sViewsWithIds.put(R.id.iv_item_facebook_add, 17);
        sViewsWithIds.put(R.id.tv_24h_service, 18);
        sViewsWithIds.put(R.id.tv_warning_title, 19);
        sViewsWithIds.put(R.id.tv_warning_info, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when whatsAppLink holds non-empty text.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView2;
    /**
     * Shown only when facebookLink holds non-empty text.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView4;
    // listeners
    private com.fenberen.smart.generated.callback.OnClickListener mCallback6;
    /**
     * Each listener carries the sourceId switched on in _internalCallbackOnClick: mCallback2 is 1,
     * mCallback3 is 2, mCallback4 is 3, mCallback5 is 4 and mCallback6 is 5.
     */
    private com.fenberen.smart.generated.callback.OnClickListener mCallback4;
    private com.fenberen.smart.generated.callback.OnClickListener mCallback2;
    private com.fenberen.smart.generated.callback.OnClickListener mCallback5;
    private com.fenberen.smart.generated.callback.OnClickListener mCallback3;

    // property dirty flag
    private long mDirtyFlags = -1L;

    public ActivityContactsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed field slots, matching the localFieldId values 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.fenberen.smart.widget.IconTextItemView) bindings[7]
            , (com.fenberen.smart.widget.IconTextItemView) bindings[5]
            , (com.fenberen.smart.widget.IconTextItemView) bindings[6]
            , (com.fenberen.smart.widget.IconTextItemView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[15]
            , (com.fenberen.smart.widget.IconTextItemView) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.fenberen.smart.widget.WidgetToolBar) bindings[8]
            );
        // Clearing the layout tags drops the binding markers now that each view is held in a
        // field.
        this.itemBusiness.setTag(null);
        this.itemCallMe.setTag(null);
        this.itemEmail.setTag(null);
        this.itemFacebook.setTag(null);
        this.itemWhatsApp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.fenberen.smart.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.fenberen.smart.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind, so the first pass attaches the click listeners and reads every
        // field.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. Every mask in executeBindings includes
     * 0x40, so this one bit makes the next pass refresh every view and reattach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings, which consumes the flags set under the lock.
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 8 is the only one accepted. Any other id leaves the binding unchanged and
     * returns false, telling the caller it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setContactViewModel((com.fenberen.smart.personal.activity.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model sets bit 0x20, which is part of all five field masks (0x61, 0x62, 0x64, 0x68,
     * 0x70). So the next pass re-reads every field from the new model and re-registers its
     * ObservableFields. Null is accepted: the subtitles become null and both groups are hidden.
     */
    @Override
    public void setContactViewModel(@Nullable com.fenberen.smart.personal.activity.ContactsViewModel ContactViewModel) {
        this.mContactViewModel = ContactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 8 changed, before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 facebookLink, 1
     * callMeHotLine, 2 serviceEmail, 3 whatsAppLink, 4 businessEmail. An unknown slot returns
     * false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactViewModelFacebookLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContactViewModelCallMeHotLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContactViewModelServiceEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContactViewModelWhatsAppLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeContactViewModelBusinessEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the field's value. It sets this field's bit and returns
     * true so a rebind follows. Any other fieldId returns false and changes nothing; the four
     * handlers below follow the same rule with their own bits.
     */
    private boolean onChangeContactViewModelFacebookLink(androidx.databinding.ObservableField<java.lang.String> ContactViewModelFacebookLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactViewModelCallMeHotLine(androidx.databinding.ObservableField<java.lang.String> ContactViewModelCallMeHotLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactViewModelServiceEmail(androidx.databinding.ObservableField<java.lang.String> ContactViewModelServiceEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactViewModelWhatsAppLink(androidx.databinding.ObservableField<java.lang.String> ContactViewModelWhatsAppLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactViewModelBusinessEmail(androidx.databinding.ObservableField<java.lang.String> ContactViewModelBusinessEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contactViewModelFacebookLinkViewVISIBLEViewGONE = 0;
        java.lang.String contactViewModelCallMeHotLineGet = null;
        java.lang.String contactViewModelServiceEmailGet = null;
        java.lang.String contactViewModelFacebookLinkGet = null;
        java.lang.String contactViewModelWhatsAppLinkGet = null;
        androidx.databinding.ObservableField<java.lang.String> contactViewModelFacebookLink = null;
        java.lang.String contactViewModelBusinessEmailGet = null;
        boolean isContactViewModelFacebookLinkEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> contactViewModelCallMeHotLine = null;
        androidx.databinding.ObservableField<java.lang.String> contactViewModelServiceEmail = null;
        boolean isContactViewModelWhatsAppLinkEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> contactViewModelWhatsAppLink = null;
        int isContactViewModelWhatsAppLinkEmptyViewGONEViewVISIBLE = 0;
        // The view model is read once, so the whole pass uses one instance even if
        // setContactViewModel runs meanwhile.
        com.fenberen.smart.personal.activity.ContactsViewModel contactViewModel = mContactViewModel;
        androidx.databinding.ObservableField<java.lang.String> contactViewModelBusinessEmail = null;

        // 0x7f covers bits 0x1 to 0x40. When none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means facebookLink (0x1), a new view model (0x20) or a full rebind (0x40). For
            // example, a facebookLink change alone leaves dirtyFlags at 0x1: this block and the
            // mboundView4 update run, while 0x62, 0x64, 0x68 and 0x70 all miss.
            if ((dirtyFlags & 0x61L) != 0) {


                if (contactViewModel != null) {
                    // read contactViewModel.facebookLink
                    contactViewModelFacebookLink = contactViewModel.getFacebookLink();
                }
                // Registers the current field, even when null, under slot 0. This matches case 0
                // of onFieldChange, so later changes of this field set bit 0x1.
                updateRegistration(0, contactViewModelFacebookLink);


                // With no view model or no field, the text stays null. TextUtils.isEmpty treats
                // null and empty text alike, so the Facebook group is then hidden.
                if (contactViewModelFacebookLink != null) {
                    // read ContactViewModel.facebookLink.get()
                    contactViewModelFacebookLinkGet = contactViewModelFacebookLink.get();
                }


                // read TextUtils.isEmpty(ContactViewModel.facebookLink.get())
                isContactViewModelFacebookLinkEmpty = android.text.TextUtils.isEmpty(contactViewModelFacebookLinkGet);
            if((dirtyFlags & 0x61L) != 0) {
                if(isContactViewModelFacebookLinkEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isContactViewModelFacebookLinkEmpty ? View.GONE : View.VISIBLE
                contactViewModelFacebookLinkViewVISIBLEViewGONE = ((isContactViewModelFacebookLinkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 means the call-me field, a new view model or a full rebind. The hotline text
            // goes to the subtitle with no emptiness check.
            if ((dirtyFlags & 0x62L) != 0) {


                if (contactViewModel != null) {
                    // read contactViewModel.callMeHotLine
                    contactViewModelCallMeHotLine = contactViewModel.getCallMeHotLine();
                }
                updateRegistration(1, contactViewModelCallMeHotLine);


                if (contactViewModelCallMeHotLine != null) {
                    // read ContactViewModel.callMeHotLine.get()
                    contactViewModelCallMeHotLineGet = contactViewModelCallMeHotLine.get();
                }
            }
            // 0x64 means the service email field, a new view model or a full rebind.
            if ((dirtyFlags & 0x64L) != 0) {


                if (contactViewModel != null) {
                    // read contactViewModel.serviceEmail
                    contactViewModelServiceEmail = contactViewModel.getServiceEmail();
                }
                updateRegistration(2, contactViewModelServiceEmail);


                if (contactViewModelServiceEmail != null) {
                    // read ContactViewModel.serviceEmail.get()
                    contactViewModelServiceEmailGet = contactViewModelServiceEmail.get();
                }
            }
            // 0x68 means the WhatsApp field, a new view model or a full rebind. The same
            // null-or-empty rule as for Facebook decides whether mboundView2 is shown.
            if ((dirtyFlags & 0x68L) != 0) {


                if (contactViewModel != null) {
                    // read contactViewModel.whatsAppLink
                    contactViewModelWhatsAppLink = contactViewModel.getWhatsAppLink();
                }
                updateRegistration(3, contactViewModelWhatsAppLink);


                if (contactViewModelWhatsAppLink != null) {
                    // read ContactViewModel.whatsAppLink.get()
                    contactViewModelWhatsAppLinkGet = contactViewModelWhatsAppLink.get();
                }


                // read TextUtils.isEmpty(ContactViewModel.whatsAppLink.get())
                isContactViewModelWhatsAppLinkEmpty = android.text.TextUtils.isEmpty(contactViewModelWhatsAppLinkGet);
            if((dirtyFlags & 0x68L) != 0) {
                if(isContactViewModelWhatsAppLinkEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isContactViewModelWhatsAppLinkEmpty ? View.GONE : View.VISIBLE
                isContactViewModelWhatsAppLinkEmptyViewGONEViewVISIBLE = ((isContactViewModelWhatsAppLinkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x70 means the business email field, a new view model or a full rebind.
            if ((dirtyFlags & 0x70L) != 0) {


                if (contactViewModel != null) {
                    // read contactViewModel.businessEmail
                    contactViewModelBusinessEmail = contactViewModel.getBusinessEmail();
                }
                updateRegistration(4, contactViewModelBusinessEmail);


                if (contactViewModelBusinessEmail != null) {
                    // read ContactViewModel.businessEmail.get()
                    contactViewModelBusinessEmailGet = contactViewModelBusinessEmail.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full rebind, which the constructor's invalidateAll
            // guarantees once. They need no refresh afterwards, because each click reads whichever
            // view model is current.
            this.itemBusiness.setOnClickListener(mCallback6);
            this.itemCallMe.setOnClickListener(mCallback4);
            this.itemEmail.setOnClickListener(mCallback5);
            this.itemFacebook.setOnClickListener(mCallback3);
            this.itemWhatsApp.setOnClickListener(mCallback2);
        }
        // Each view update uses the same mask as the read that computed its value. Writing under
        // any other condition would pass the initial null and wipe the subtitle.
        if ((dirtyFlags & 0x70L) != 0) {

            this.itemBusiness.setSubTitle(contactViewModelBusinessEmailGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.itemCallMe.setSubTitle(contactViewModelCallMeHotLineGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.itemEmail.setSubTitle(contactViewModelServiceEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // GONE when whatsAppLink is null or empty, VISIBLE otherwise.
            this.mboundView2.setVisibility(isContactViewModelWhatsAppLinkEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(contactViewModelFacebookLinkViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Ids outside 1 to 5 fall
        // through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ContactViewModel != null
                boolean contactViewModelJavaLangObjectNull = false;
                // contactViewModel
                com.fenberen.smart.personal.activity.ContactsViewModel contactViewModel = mContactViewModel;



                // The view model was copied to a local before this check, so it cannot turn null
                // between the check and the call. With no view model the click is ignored; every
                // case below works the same way.
                contactViewModelJavaLangObjectNull = (contactViewModel) != (null);
                if (contactViewModelJavaLangObjectNull) {



                    // Reached from itemWhatsApp through mCallback2.
                    contactViewModel.onWhatAppClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ContactViewModel != null
                boolean contactViewModelJavaLangObjectNull = false;
                // contactViewModel
                com.fenberen.smart.personal.activity.ContactsViewModel contactViewModel = mContactViewModel;



                contactViewModelJavaLangObjectNull = (contactViewModel) != (null);
                if (contactViewModelJavaLangObjectNull) {



                    // Reached from itemFacebook through mCallback3.
                    contactViewModel.onFaceBookClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ContactViewModel != null
                boolean contactViewModelJavaLangObjectNull = false;
                // contactViewModel
                com.fenberen.smart.personal.activity.ContactsViewModel contactViewModel = mContactViewModel;



                contactViewModelJavaLangObjectNull = (contactViewModel) != (null);
                if (contactViewModelJavaLangObjectNull) {



                    // Reached from itemCallMe through mCallback4.
                    contactViewModel.onCallMeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ContactViewModel != null
                boolean contactViewModelJavaLangObjectNull = false;
                // contactViewModel
                com.fenberen.smart.personal.activity.ContactsViewModel contactViewModel = mContactViewModel;



                contactViewModelJavaLangObjectNull = (contactViewModel) != (null);
                if (contactViewModelJavaLangObjectNull) {



                    // Reached from itemEmail through mCallback5.
                    contactViewModel.onServiceEmailClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ContactViewModel != null
                boolean contactViewModelJavaLangObjectNull = false;
                // contactViewModel
                com.fenberen.smart.personal.activity.ContactsViewModel contactViewModel = mContactViewModel;



                contactViewModelJavaLangObjectNull = (contactViewModel) != (null);
                if (contactViewModelJavaLangObjectNull) {



                    // Reached from itemBusiness through mCallback6.
                    contactViewModel.onBusinessEmailClick();
                }
                break;
            }
        }
    }
}
