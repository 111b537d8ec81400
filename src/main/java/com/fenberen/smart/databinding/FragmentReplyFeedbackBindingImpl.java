/*
 * Binds the reply-feedback screen's views to a ReplyFeedbackViewModel in both directions.
 * executeBindings pushes the view model's chatEnable flag into the send container's visibility,
 * and its message into the input field and the send icon's alpha. An inverse listener copies every
 * edit of the input back into message. Changes reach the views through bits in mDirtyFlags:
 * setting the view model, or a change in one of its two observed fields, sets a bit and requests a
 * rebind, and executeBindings later takes and clears the bits under the lock and updates only the
 * views those bits cover. The camera and send icons route clicks through numbered callbacks into
 * _internalCallbackOnClick, which forwards to the view model only when one is set.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class FragmentReplyFeedbackBindingImpl extends FragmentReplyFeedbackBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 5 and 6 of the bindings
        // array, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.widgetToolBar, 5);
        sViewsWithIds.put(R.id.replay_rlv_chat, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener replayEtInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of replayEtInput and writes the current text into the view
        // model's message. That fires onChangeReplyViewModelMessage, which schedules a rebind that
        // writes the same text back into the field. Nothing is written when the view model or its
        // message field is null.
        @Override
        public void onChange() {
            // Inverse of replyViewModel.message.get()
            //         is replyViewModel.message.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(replayEtInput);
            // localize variables for thread safety
            // replyViewModel.message != null
            boolean replyViewModelMessageJavaLangObjectNull = false;
            // replyViewModel != null
            boolean replyViewModelJavaLangObjectNull = false;
            // replyViewModel.message
            androidx.databinding.ObservableField<java.lang.String> replyViewModelMessage = null;
            // replyViewModel
            com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel replyViewModel = mReplyViewModel;



            replyViewModelJavaLangObjectNull = (replyViewModel) != (null);
            if (replyViewModelJavaLangObjectNull) {


                replyViewModelMessage = replyViewModel.getMessage();

                replyViewModelMessageJavaLangObjectNull = (replyViewModelMessage) != (null);
                if (replyViewModelMessageJavaLangObjectNull) {




                    replyViewModelMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's hierarchy and fills a seven-slot array, placing tagged views by
     * their tag index and views in sViewsWithIds by their mapped slot, before the private
     * constructor casts each slot.
     */
    public FragmentReplyFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReplyFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register listeners on: slot 0
        // for chatEnable and slot 1 for message, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.fenberen.smart.widget.WidgetToolBar) bindings[5]
            );
        // mapBindings located these views through their tags, and the tags are cleared once the
        // views are captured.
        this.chatSendContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replayEtInput.setTag(null);
        this.replyIvCamera.setTag(null);
        this.replyIvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        // Must come after the fields are set, so the first executeBindings sees every dependency
        // dirty and also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask that executeBindings tests (0xd, 0xe and 0x8), so
                // this one bit forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, the same id setReplyViewModel announces through
        // notifyPropertyChanged; any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (30 == variableId) {
            setReplyViewModel((com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyViewModel(@Nullable com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel ReplyViewModel) {
        // Sets bit 0x4, which is in both the 0xd and 0xe masks, so the next bind re-reads
        // chatEnable and message from the new view model and moves the listener registrations onto
        // its fields.
        this.mReplyViewModel = ReplyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyViewModelChatEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReplyViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyViewModelChatEnable(androidx.databinding.ObservableBoolean ReplyViewModelChatEnable, int fieldId) {
        // Only fieldId 0, meaning the observable as a whole changed, marks the slot dirty; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ReplyViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a change arriving during the
        // bind sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean reyViewModelChatEnableGet = false;
        androidx.databinding.ObservableBoolean reyViewModelChatEnable = null;
        androidx.databinding.ObservableField<java.lang.String> reyViewModelMessage = null;
        int reyViewModelChatEnableViewVISIBLEViewGONE = 0;
        java.lang.String reyViewModelMessageJavaLangStringEmpty = null;
        boolean reyViewModelMessageLengthInt0 = false;
        float reyViewModelMessageLengthInt0Float10Float05 = 0f;
        com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel reyViewModel = mReplyViewModel;

        // 0xd covers chatEnable, the view model itself and a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {




                if (reyViewModel != null) {
                    // read reyViewModel.chatEnable
                    reyViewModelChatEnable = reyViewModel.getChatEnable();
                }
                // Registering a null observable drops the old listener, so a detached view model
                // no longer triggers rebinds; with no view model, chatEnable reads false and the
                // container becomes GONE.
                updateRegistration(0, reyViewModelChatEnable);


                if (reyViewModelChatEnable != null) {
                    // read reyViewModel.chatEnable.get()
                    reyViewModelChatEnableGet = reyViewModelChatEnable.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(reyViewModelChatEnableGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read reyViewModel.chatEnable.get() ? View.VISIBLE : View.GONE
                reyViewModelChatEnableViewVISIBLEViewGONE = ((reyViewModelChatEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe covers message, the view model itself and a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                if (reyViewModel != null) {
                    // read reyViewModel.message
                    reyViewModelMessage = reyViewModel.getMessage();
                }
                updateRegistration(1, reyViewModelMessage);


                if (reyViewModelMessage != null) {
                    // read reyViewModel.message.get()
                    reyViewModelMessageJavaLangStringEmpty = reyViewModelMessage.get();
                }


                // read reyViewModel.message.get().length() > 0, a null message counting as empty
                reyViewModelMessageLengthInt0 = ((reyViewModelMessageJavaLangStringEmpty != null ? reyViewModelMessageJavaLangStringEmpty.length() : 0) > (0));
            if((dirtyFlags & 0xeL) != 0) {
                if(reyViewModelMessageLengthInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read reyViewModel.message.get().length() > 0 ? 1f : 0.5f
                reyViewModelMessageLengthInt0Float10Float05 = ((reyViewModelMessageLengthInt0) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.chatSendContainer.setVisibility(reyViewModelChatEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The inverse listener's own update comes back here with the same text; the library's
            // setText leaves the field alone when the content is equal, which keeps the cursor in
            // place and stops a feedback loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replayEtInput, reyViewModelMessageJavaLangStringEmpty);
            // Alpha is only applied when the build SDK int is at least 11; for example, a message
            // "hi" (length 2) gives the send icon 1f, and a null or empty message gives 0.5f.
            if(getBuildSdkInt() >= 11) {
                this.replyIvSend.setAlpha(reyViewModelMessageLengthInt0Float10Float05);
            }
        }
        // Runs only on a full invalidate: the text watcher carrying the inverse listener and the
        // two click listeners do not depend on the view model, so they are installed once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.replayEtInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, replayEtInputandroidTextAttrChanged);
            this.replyIvCamera.setOnClickListener(mCallback29);
            this.replyIvSend.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reyViewModel
        com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel reyViewModel = mReplyViewModel;
        // reyViewModel != null
        boolean reyViewModelJavaLangObjectNull = false;



        // sourceId 1 comes from mCallback29 on the camera icon and calls sendPhotoEvent; 2 comes
        // from mCallback30 on the send icon and calls sendMessage. A click while no view model is
        // set does nothing.
        switch(sourceId) {
            case 1: {

                reyViewModelJavaLangObjectNull = (reyViewModel) != (null);
                if (reyViewModelJavaLangObjectNull) {

                    reyViewModel.sendPhotoEvent();
                }
                break;
            }
            case 2: {

                reyViewModelJavaLangObjectNull = (reyViewModel) != (null);
                if (reyViewModelJavaLangObjectNull) {

                    reyViewModel.sendMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reyViewModel.chatEnable
        flag 1 (0x2L): reyViewModel.message
        flag 2 (0x4L): reyViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): reyViewModel.message.get().length() > 0 ? 1f : 0.5f
        flag 5 (0x20L): reyViewModel.message.get().length() > 0 ? 1f : 0.5f
        flag 6 (0x40L): reyViewModel.chatEnable.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): reyViewModel.chatEnable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
