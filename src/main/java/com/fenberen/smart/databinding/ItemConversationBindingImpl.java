/*
 * Fills a conversation row from one FeedBackItem. Title, subtitle, content and time go into text
 * views. The execute state picks the status text and color, a title image and up to three context
 * pictures are loaded, and redStates decides whether the marker view in slot 4 is shown.
 * ModelConvert computes the visibilities, URLs and status values, and BindingExpand loads the
 * images. A change sets a bit in mDirtyFlags under the object's lock; executeBindings takes and
 * clears the bits, then rewrites every bound view if the item or invalidate bit was set.
 */
package com.fenberen.smart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenberen.smart.R;

public class ItemConversationBindingImpl extends ItemConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 12 is found through R.id.iv_conversation_right; all other slots come from the tags
        // in the layout.
        sViewsWithIds.put(R.id.iv_conversation_right, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;

    public ItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12; slot 4 holds a plain View that has no public field and is kept
        // in mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters, with slot 6 the
        // Group and slot 12 the last image; a mismatch either fails a cast or quietly puts a view
        // in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.conversationContainer.setTag(null);
        this.gConversationGoneIcons.setTag(null);
        this.ivConversationIcon.setTag(null);
        this.ivConversationImage1.setTag(null);
        this.ivConversationImage2.setTag(null);
        this.ivConversationImage3.setTag(null);
        // The marker view has no public field, so it is kept here for executeBindings to change
        // its visibility.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvConversationContext.setTag(null);
        this.tvConversationDeviceName.setTag(null);
        this.tvConversationStatus.setTag(null);
        this.tvConversationTime.setTag(null);
        this.tvConversationTypeName.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item, so every string bound is null and the marker view
        // becomes visible, because redStates defaults to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with just the invalidate bit.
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
        // Id 9 is the only variable accepted; any other id returns false.
        if (9 == variableId) {
            setConversation((com.fenberen.smart.repository.model.FeedBackItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable com.fenberen.smart.repository.model.FeedBackItem Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing under the lock keeps a concurrent
            // executeBindings from losing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setConversation during the pass
            // queues another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.fenberen.smart.repository.model.FeedBackItem conversation = mConversation;
        // These defaults are what the views receive when the item is null: 0 for the state values
        // and null for every string.
        int viewVISIBILITYRedStates = 0;
        int conversationExecuteStates = 0;
        int conversationRedStates = 0;
        boolean conversationRedStatesInt0 = false;
        java.lang.String conversationTitleImg = null;
        java.lang.String conversationTitle = null;
        java.lang.String conversationSubtitle = null;
        int colorFeedbackStatus = 0;
        int viewVISIBILITYImageLine = 0;
        java.lang.String conversationContent = null;
        java.lang.String conversationTypeImageImageList1 = null;
        java.lang.String conversationTypeImageImageList2 = null;
        java.lang.String conversationTypeImageImageList3 = null;
        int viewVISIBILITYImageList1 = 0;
        int viewVISIBILITYImageList2 = 0;
        int viewVISIBILITYImageList3 = 0;
        java.lang.String conversationTime = null;
        java.lang.String conversationStatusString = null;

        // Runs on the item bit 0x1 or the invalidate bit 0x2; with only one variable, any change
        // recomputes every bound value.
        if ((dirtyFlags & 0x3L) != 0) {
                    // These helpers run before the null check, so a null conversation is passed to
                    // them as it is; indices 0, 1 and 2 pair each image view with the same
                    // position for both its visibility and its URL.
                    viewVISIBILITYImageList1 = com.fenberen.smart.repository.model.ModelConvert.goneFeedbackImage(0, conversation);
                    viewVISIBILITYImageList2 = com.fenberen.smart.repository.model.ModelConvert.goneFeedbackImage(1, conversation);
                    conversationTypeImageImageList2 = com.fenberen.smart.repository.model.ModelConvert.getFeedbackContextImageURL(1, conversation);
                    viewVISIBILITYImageList3 = com.fenberen.smart.repository.model.ModelConvert.goneFeedbackImage(2, conversation);
                    conversationTypeImageImageList3 = com.fenberen.smart.repository.model.ModelConvert.getFeedbackContextImageURL(2, conversation);
                    conversationTypeImageImageList1 = com.fenberen.smart.repository.model.ModelConvert.getFeedbackContextImageURL(0, conversation);
                    // One visibility for the Group, computed from the whole item and separate from
                    // the per-image visibilities.
                    viewVISIBILITYImageLine = com.fenberen.smart.repository.model.ModelConvert.goneAllImage(conversation);

                // Only a non-null item overrides the defaults, so a missing item leaves
                // executeStates and redStates at 0.
                if (conversation != null) {
                    // read conversation.executeStates
                    conversationExecuteStates = conversation.getExecuteStates();
                    // read conversation.title
                    conversationTitle = conversation.getTitle();
                    // read conversation.subtitle
                    conversationSubtitle = conversation.getSubtitle();
                    // read conversation.time
                    conversationTime = conversation.getTime();
                    // read conversation.titleImg
                    conversationTitleImg = conversation.getTitleImg();
                    // read conversation.content
                    conversationContent = conversation.getContent();
                    // read conversation.redStates
                    conversationRedStates = conversation.getRedStates();
                }

                    // Color and text both come from the same executeStates value, so a null item
                    // still gets the status for state 0.
                    colorFeedbackStatus = com.fenberen.smart.repository.model.ModelConvert.feedbackStatusTextColor(conversationExecuteStates);
                    conversationStatusString = com.fenberen.smart.repository.model.ModelConvert.executeStatesText(conversationExecuteStates);
                    // Worked case: redStates 0 gives true and VISIBLE, while redStates 2 gives
                    // false and GONE.
                    conversationRedStatesInt0 = conversationRedStates == 0;
                    if (conversationRedStatesInt0) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                    // the marker view is shown only while redStates is 0
                    viewVISIBILITYRedStates = conversationRedStatesInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.gConversationGoneIcons.setVisibility(viewVISIBILITYImageLine);
            // The title image and the three context images all go through loadCornersImage2 with
            // the same 8.0f argument.
            com.fenberen.smart.BindingExpand.loadCornersImage2(this.ivConversationIcon, conversationTitleImg, 8.0f);
            // Each image's visibility is set just before its load, using the pair computed for the
            // same index.
            this.ivConversationImage1.setVisibility(viewVISIBILITYImageList1);
            com.fenberen.smart.BindingExpand.loadCornersImage2(this.ivConversationImage1, conversationTypeImageImageList1, 8.0f);
            this.ivConversationImage2.setVisibility(viewVISIBILITYImageList2);
            com.fenberen.smart.BindingExpand.loadCornersImage2(this.ivConversationImage2, conversationTypeImageImageList2, 8.0f);
            this.ivConversationImage3.setVisibility(viewVISIBILITYImageList3);
            com.fenberen.smart.BindingExpand.loadCornersImage2(this.ivConversationImage3, conversationTypeImageImageList3, 8.0f);
            this.mboundView4.setVisibility(viewVISIBILITYRedStates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversationContext, conversationContent);
            // The title goes into the device-name view and the subtitle into the type-name view,
            // not into views matching their names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversationDeviceName, conversationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversationStatus, conversationStatusString);
            // setTextColor takes a color value rather than a resource id, so the result of
            // feedbackStatusTextColor is used directly as a color.
            this.tvConversationStatus.setTextColor(colorFeedbackStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversationTime, conversationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConversationTypeName, conversationSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
        flag 2 (0x4L): conversation.redStates != 0
        flag 3 (0x8L): conversation.redStates == 0
    flag mapping end*/
}
