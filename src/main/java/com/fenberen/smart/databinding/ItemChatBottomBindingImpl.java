/*
 * Implements the item_chat_bottom binding. A ReplyFeedbackViewModel's observable chatExecuteStates
 * decides which of the solved and unsolved controls look selected, how their icons are tinted and
 * whether the whole row is shown. Setting the model, or a change in that ObservableInt, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under
 * the object's lock before it touches the views. Clicks on tvSolved and tvUnSolved come back
 * through _internalCallbackOnClick, which forwards them to the current model.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;

public class ItemChatBottomBindingImpl extends ItemChatBottomBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are mapped by id. line lands in slot 7 of the
        // eight-slot bindings array, while tagged views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback22;

    public ItemChatBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the eight views, indexed as the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only chatExecuteStates is observed, at registration
        // slot 0. The indexes map slot 3 to appCompatTextView2, 5 to solvedIcon, 4 to tvSolved, 1
        // to tvUnSolved and 2 to unSolvedIcon.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The tags used to locate views are cleared once the views are mapped, and the root then
        // receives the binding's own tag.
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.solvedIcon.setTag(null);
        this.tvSolved.setTag(null);
        this.tvUnSolved.setTag(null);
        this.unSolvedIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with only 0x4, so the first binding pass also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind, 0x1 marks a chatExecuteStates change and 0x2 a new
                // view model. Any of the three makes executeBindings refresh the views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by field changes that are not
            // yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding uses for chatViewModel, the same one the setter passes to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (7 == variableId) {
            setChatViewModel((com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatViewModel(@Nullable com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel ChatViewModel) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules
        // reads the new model.
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration that executeBindings makes for chatExecuteStates.
                return onChangeChatViewModelChatExecuteStates((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatViewModelChatExecuteStates(androidx.databinding.ObservableInt ChatViewModelChatExecuteStates, int fieldId) {
        // Only fieldId 0 dirties the binding, and returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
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
            // Flags are copied and zeroed under the lock, so changes that arrive during this pass
            // set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chatViewModelIsNotSolveDirty = false;
        com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel chatViewModel = mChatViewModel;
        int chatViewModelChatExecuteStatesGetValue = 0;
        androidx.databinding.ObservableInt chatViewModelChatExecuteStates = null;
        boolean chatViewModelChatExecuteStatesIsUnSolved = false;
        boolean chatViewModelChatExecuteStatesIsSolved = false;
        int chatViewModelIsNotSolveDirtyVISIBLEGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model or a null observable the state value stays 0. Neither flag is
                // then true, so the row stays visible with nothing selected.
                if (chatViewModel != null) {
                    // read chatViewModel.chatExecuteStates
                    chatViewModelChatExecuteStates = chatViewModel.getChatExecuteStates();
                }
                // Registering again on every pass moves the listener to the current model's
                // observable, and drops it when that observable is null.
                updateRegistration(0, chatViewModelChatExecuteStates);


                if (chatViewModelChatExecuteStates != null) {
                    // read chatViewModel.chatExecuteStates.get()
                    chatViewModelChatExecuteStatesGetValue = chatViewModelChatExecuteStates.get();
                }


                // read chatViewModel.chatExecuteStates.get() == 2
                chatViewModelChatExecuteStatesIsUnSolved = (chatViewModelChatExecuteStatesGetValue) == (2);
                // read chatViewModel.chatExecuteStates.get() == 1
                chatViewModelChatExecuteStatesIsSolved = (chatViewModelChatExecuteStatesGetValue) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(chatViewModelChatExecuteStatesIsUnSolved) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read chatViewModel.chatExecuteStates.get() != 1
            chatViewModelIsNotSolveDirty = !(chatViewModelChatExecuteStatesIsSolved);
            if((dirtyFlags & 0x7L) != 0) {
                if(chatViewModelChatExecuteStatesIsSolved) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(chatViewModelIsNotSolveDirty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read chatViewModel.chatExecuteStates.get() != 1 ? View.VISIBLE : View.GONE
                chatViewModelIsNotSolveDirtyVISIBLEGONE = ((chatViewModelIsNotSolveDirty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For state 1, solvedIcon is tinted white, tvSolved and mboundView6 are selected and the
        // root is GONE. For state 2, the unsolved controls are selected and the root stays
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.appCompatTextView2.setSelected(chatViewModelChatExecuteStatesIsUnSolved);
            this.mboundView0.setVisibility(chatViewModelIsNotSolveDirtyVISIBLEGONE);
            this.mboundView6.setSelected(chatViewModelChatExecuteStatesIsSolved);
            this.tvSolved.setSelected(chatViewModelChatExecuteStatesIsSolved);
            this.tvUnSolved.setSelected(chatViewModelChatExecuteStatesIsUnSolved);
            // Image tint lists need API 21, so on older devices this binding leaves the icons
            // untinted.
            if (getBuildSdkInt() >= 21) {

                // Selected icons use white and the others use color_AFB2B0.
                this.solvedIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(chatViewModelChatExecuteStatesIsSolved ? getColorFromResource(solvedIcon, R.color.white) : getColorFromResource(solvedIcon, R.color.color_AFB2B0)));
                this.unSolvedIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(chatViewModelChatExecuteStatesIsUnSolved ? getColorFromResource(unSolvedIcon, R.color.white) : getColorFromResource(unSolvedIcon, R.color.color_AFB2B0)));
            }
        }
        // Only a full invalidation, in practice the constructor's, attaches the listeners. Later
        // model changes leave them in place, since they read mChatViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSolved.setOnClickListener(mCallback23);
            this.tvUnSolved.setOnClickListener(mCallback22);
        }
    }
    /**
     * sourceId 1 calls onUnSolvedEvent and 2 calls onSolved on the current model. A click made
     * while no model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // chatViewModel != null
                boolean chatViewModelJavaLangObjectNull = false;
                com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel chatViewModel = mChatViewModel;


                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {


                    chatViewModel.onUnSolvedEvent();
                }
                break;
            }
            case 2: {
                // chatViewModel != null
                boolean chatViewModelJavaLangObjectNull = false;
                com.fenberen.smart.feedback.reply.ReplyFeedbackViewModel chatViewModel = mChatViewModel;


                chatViewModelJavaLangObjectNull = (chatViewModel) != (null);
                if (chatViewModelJavaLangObjectNull) {


                    chatViewModel.onSolved();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
