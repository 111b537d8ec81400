/*
 * Binds one FeedBackItem to a conversation row. setConversation or setVariable stores the item and
 * raises a dirty bit, and the next rebind pass runs executeBindings. That pass reads the item's
 * title, subtitle, time, icon, content and state values and pushes them into the row's text views,
 * image views and visibilities. ModelConvert turns the item into per-image visibilities and URLs,
 * and turns its execute state into a status text and color. mDirtyFlags is the shared state: bit
 * 0x1 marks a new item and bit 0x2 a full invalidation, and either one makes the single binding
 * block run.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenberen.smart.BindingExpand;
import com.fenberen.smart.R;
import com.fenberen.smart.repository.model.FeedBackItem;
import com.fenberen.smart.repository.model.ModelConvert;

public class ItemConversationFullBindingImpl extends ItemConversationFullBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here carry an id but no binding expression; mapBindings finds them by id
        // and stores them at slots 12 and 13, after the tagged views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_container, 12);
        sViewsWithIds.put(R.id.iv_conversation_right, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView4;

    public ItemConversationFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 14 slots, one per bound view; the
        // private constructor casts each slot to its view type, so the slot numbers must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemConversationFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (Group) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free again once the views are mapped.
        this.gConversationGoneIcons.setTag(null);
        this.ivConversationIcon.setTag(null);
        this.ivConversationImage1.setTag(null);
        this.ivConversationImage2.setTag(null);
        this.ivConversationImage3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvConversationContext.setTag(null);
        this.tvConversationDeviceName.setTag(null);
        this.tvConversationStatus.setTag(null);
        this.tvConversationTime.setTag(null);
        this.tvConversationTypeName.setTag(null);
        // Links this binding to the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before a conversation is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with the single
                // full-rebind bit 0x2, which the 0x3 mask in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 from setConversation, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 belongs to this layout; any other id returns false, so the caller can
        // tell the value was not applied.
        if (9 == variableId) {
            setConversation((FeedBackItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable FeedBackItem Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            // The OR keeps bits that are already pending, so a full invalidation still waiting is
            // not lost when a conversation arrives before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 9 are notified first and the pass is scheduled after; the views change
        // only when executeBindings runs, not inside this call.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as the setters means a change made during this
        // pass sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String conversationContextFeedbackContextTwoImageURL = null;
        int tVConversationStatusTextColor = 0;
        String conversationContextFeedbackContextThreeImageURL = null;
        int conversationImage2GoneFeedbackImageOne = 0;
        String iVConversationIconTitleImgStr = null;
        int conversationImage3GoneFeedbackImageTwo = 0;
        String tVConversationDeviceNameTitleStr = null;
        FeedBackItem conversation = mConversation;
        int conversationImage1GoneFeedbackImageZero = 0;
        String tVConversationStatusExecuteText = null;
        String conversationContextFeedbackContextOneImageURL = null;
        int mboundView4ConversationRedStatesTrueFalseTest = 0;
        int conversationGoneIconsGoneAllImage = 0;
        String tVConversationTimeTimeStr = null;
        String tVConversationContextContentStr = null;
        String tVConversationTypeNameSubTitleStr = null;
        int conversationExecuteStates = 0;
        int conversationRedStates = 0;

        // Both bits lead here: 0x1 after setConversation and 0x2 after invalidateAll, so either
        // one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            // The ModelConvert calls receive the conversation even when it is null, while the
            // getters below are guarded; indexes 0, 1 and 2 feed the first, second and third image
            // view.
            conversationImage1GoneFeedbackImageZero = ModelConvert.goneFeedbackImage(0, conversation);
            conversationImage2GoneFeedbackImageOne = ModelConvert.goneFeedbackImage(1, conversation);
            conversationContextFeedbackContextTwoImageURL = ModelConvert.getFeedbackContextImageURL(1, conversation);
            conversationImage3GoneFeedbackImageTwo = ModelConvert.goneFeedbackImage(2, conversation);
            conversationContextFeedbackContextThreeImageURL = ModelConvert.getFeedbackContextImageURL(2, conversation);
            conversationContextFeedbackContextOneImageURL = ModelConvert.getFeedbackContextImageURL(0, conversation);
            conversationGoneIconsGoneAllImage = ModelConvert.goneAllImage(conversation);

            // With a null conversation the text values stay null and both states stay 0, so the
            // row shows empty texts and the status derived from state 0.
            if (conversation != null) {
                conversationExecuteStates = conversation.getExecuteStates();
                tVConversationDeviceNameTitleStr = conversation.getTitle();
                tVConversationTypeNameSubTitleStr = conversation.getSubtitle();
                tVConversationTimeTimeStr = conversation.getTime();
                iVConversationIconTitleImgStr = conversation.getTitleImg();
                tVConversationContextContentStr = conversation.getContent();
                conversationRedStates = conversation.getRedStates();
            }

            // Color and text both come from the same executeStates value, so they always change
            // together.
            tVConversationStatusTextColor = ModelConvert.feedbackStatusTextColor(conversationExecuteStates);
            tVConversationStatusExecuteText = ModelConvert.executeStatesText(conversationExecuteStates);

            boolean conversationRedStatesZero = conversationRedStates == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (conversationRedStatesZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // mboundView4 is visible only while redStates is 0
            mboundView4ConversationRedStatesTrueFalseTest = conversationRedStatesZero ? View.VISIBLE : View.GONE;
        }
        // The same 0x3 test gates the writes, so views are touched only on a pass that computed
        // fresh values.
        if ((dirtyFlags & 0x3L) != 0) {
            // goneAllImage's result goes straight to setVisibility, so it must be one of View's
            // visibility constants; the same holds for the three goneFeedbackImage values below.
            this.gConversationGoneIcons.setVisibility(conversationGoneIconsGoneAllImage);
            // Each image view gets its visibility before its URL is loaded, and all four loads
            // pass the same 8.0f value.
            BindingExpand.loadCornersImage2(this.ivConversationIcon, iVConversationIconTitleImgStr, 8.0f);
            this.ivConversationImage1.setVisibility(conversationImage1GoneFeedbackImageZero);
            BindingExpand.loadCornersImage2(this.ivConversationImage1, conversationContextFeedbackContextOneImageURL, 8.0f);
            this.ivConversationImage2.setVisibility(conversationImage2GoneFeedbackImageOne);
            BindingExpand.loadCornersImage2(this.ivConversationImage2, conversationContextFeedbackContextTwoImageURL, 8.0f);
            this.ivConversationImage3.setVisibility(conversationImage3GoneFeedbackImageTwo);
            BindingExpand.loadCornersImage2(this.ivConversationImage3, conversationContextFeedbackContextThreeImageURL, 8.0f);
            this.mboundView4.setVisibility(mboundView4ConversationRedStatesTrueFalseTest);
            TextViewBindingAdapter.setText(this.tvConversationContext, tVConversationContextContentStr);
            TextViewBindingAdapter.setText(this.tvConversationDeviceName, tVConversationDeviceNameTitleStr);
            TextViewBindingAdapter.setText(this.tvConversationStatus, tVConversationStatusExecuteText);
            // The color is applied right after the status text and comes from the same state.
            this.tvConversationStatus.setTextColor(tVConversationStatusTextColor);
            TextViewBindingAdapter.setText(this.tvConversationTime, tVConversationTimeTimeStr);
            TextViewBindingAdapter.setText(this.tvConversationTypeName, tVConversationTypeNameSubTitleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
