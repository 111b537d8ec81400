/*
 * Connects the ad settings screen to an AdSettingViewModel in two directions. Going out, six
 * ObservableBoolean values of the view model drive setItemEnable on six ItemSelectView rows. Going
 * in, clicks on those rows call switchStatusByTag with a fixed tag per row. A 64-bit dirty mask
 * links the two: bits 0 to 5 stand for the six observables, 0x40 for a new view model and 0x80 for
 * a full invalidate. Change handlers and the setter set bits, and executeBindings takes and clears
 * them, rereads only what the bits select, re-registers the observables it reads, and pushes the
 * results to the views.
 */
package com.fenberen.smart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberen.smart.R;
import com.fenberen.smart.ad.setting.AdSettingViewModel;

public class FragmentAdSettingsBindingImpl extends FragmentAdSettingsBinding implements com.fenberen.smart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the toolbar and the five divider views to slots 7 to 12, so mapBindings
        // can place views that are found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.item_notification_line, 8);
        sViewsWithIds.put(R.id.item_home_banner_line, 9);
        sViewsWithIds.put(R.id.item_mine_banner_line, 10);
        sViewsWithIds.put(R.id.item_ad_push_line, 11);
        sViewsWithIds.put(R.id.isv_recommend_status_line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener per row, each carrying its own source id from 1 to 6. The id is what
     * _internalCallbackOnClick switches on to decide which tag to send.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAdSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root ConstraintLayout, 1 to 6 are the tagged rows and 7 to 12
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAdSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables watched, and it matches the local field ids 0 to 5 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.fenberen.smart.widget.ItemSelectView) bindings[6]
            , (com.fenberen.smart.widget.ItemSelectView) bindings[5]
            , (android.view.View) bindings[12]
            , (com.fenberen.smart.widget.ItemSelectView) bindings[4]
            , (android.view.View) bindings[11]
            , (com.fenberen.smart.widget.ItemSelectView) bindings[2]
            , (android.view.View) bindings[9]
            , (com.fenberen.smart.widget.ItemSelectView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.fenberen.smart.widget.ItemSelectView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.fenberen.smart.widget.WidgetToolBar) bindings[7]
            );
        // Clears the binding tags on the tagged rows and the root once they are matched, so they
        // are not mapped again.
        this.isvEmailPush.setTag(null);
        this.isvRecommendStatus.setTag(null);
        this.itemAdPush.setTag(null);
        this.itemHomeBanner.setTag(null);
        this.itemMineBanner.setTag(null);
        this.itemNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenberen.smart.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.fenberen.smart.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.fenberen.smart.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.fenberen.smart.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.fenberen.smart.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.fenberen.smart.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first pass sees flag 0x80 and attaches them
        // to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 passes every mask in executeBindings, so a full pass rereads all six values
                // and attaches the listeners again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the variable id of viewModel; other ids return false and change nothing.
        if (38 == variableId) {
            setViewModel((AdSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AdSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks the whole view model as replaced; every observable mask includes it, so
            // all six values are read from the new object.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 notifyStatus,
        // 1 mineBannerStatus, 2 emailStatus, 3 adPusherStatus, 4 homeBannerStatus, 5
        // hotRecommendStatus. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotifyStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMineBannerStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmailStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdPusherStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHomeBannerStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHotRecommendStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotifyStatus(androidx.databinding.ObservableBoolean ViewModelNotifyStatus, int fieldId) {
        // Only field id 0 sets a flag and returns true; any other id is reported as not handled
        // and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineBannerStatus(androidx.databinding.ObservableBoolean ViewModelMineBannerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailStatus(androidx.databinding.ObservableBoolean ViewModelEmailStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdPusherStatus(androidx.databinding.ObservableBoolean ViewModelAdPusherStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeBannerStatus(androidx.databinding.ObservableBoolean ViewModelHomeBannerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotRecommendStatus(androidx.databinding.ObservableBoolean ViewModelHotRecommendStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change that lands while the views are
        // being updated sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberen.smart.ad.setting.AdSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNotifyStatus = null;
        boolean viewModelHomeBannerStatusJavaLangBooleanFalse = false;
        boolean viewModelHotRecommendStatusJavaLangBooleanFalse = false;
        boolean viewModelEmailStatusJavaLangBooleanFalse = false;
        androidx.databinding.ObservableBoolean viewModelHomeBannerStatus = null;
        androidx.databinding.ObservableBoolean viewModelMineBannerStatus = null;
        androidx.databinding.ObservableBoolean viewModelHotRecommendStatus = null;
        androidx.databinding.ObservableBoolean viewModelEmailStatus = null;
        androidx.databinding.ObservableBoolean viewModelAdPusherStatus = null;
        boolean viewModelNotifyStatusJavaLangBooleanFalse = false;
        boolean viewModelMineBannerStatusJavaLangBooleanFalse = false;
        boolean viewModelAdPusherStatusJavaLangBooleanFalse = false;

        // 0xff covers all eight flags, so any dirty bit leads into the reads below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is notifyStatus (0x1) plus viewModel (0x40) plus invalidate (0x80). Example:
            // after setViewModel the mask is 0x40, and 0x40 & 0xc1 is 0x40, so the value is read;
            // after only a homeBannerStatus change the mask is 0x10, and 0x10 & 0xc1 is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.notifyStatus
                    viewModelNotifyStatus = viewModel != null ? viewModel.getNotifyStatus() : null;
                    // Re-registers local field 0 on the observable just read, so changes now come
                    // from the current view model's object; a null unregisters it.
                    updateRegistration(0, viewModelNotifyStatus);


                    // A null view model or a null observable leaves the boolean false, so the row
                    // is then set as not enabled.
                    if (viewModelNotifyStatus != null) {
                        // read viewModel.notifyStatus.get()
                        viewModelNotifyStatusJavaLangBooleanFalse = viewModelNotifyStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.mineBannerStatus
                    viewModelMineBannerStatus = viewModel != null ? viewModel.getMineBannerStatus() : null;
                    updateRegistration(1, viewModelMineBannerStatus);


                    if (viewModelMineBannerStatus != null) {
                        // read viewModel.mineBannerStatus.get()
                        viewModelMineBannerStatusJavaLangBooleanFalse = viewModelMineBannerStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.emailStatus
                    viewModelEmailStatus = viewModel != null ? viewModel.getEmailStatus() : null;
                    updateRegistration(2, viewModelEmailStatus);


                    if (viewModelEmailStatus != null) {
                        // read viewModel.emailStatus.get()
                        viewModelEmailStatusJavaLangBooleanFalse = viewModelEmailStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.adPusherStatus
                    viewModelAdPusherStatus = viewModel != null ? viewModel.getAdPusherStatus() : null;
                    updateRegistration(3, viewModelAdPusherStatus);


                    if (viewModelAdPusherStatus != null) {
                        // read viewModel.adPusherStatus.get()
                        viewModelAdPusherStatusJavaLangBooleanFalse = viewModelAdPusherStatus.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.homeBannerStatus
                    viewModelHomeBannerStatus = viewModel != null ? viewModel.getHomeBannerStatus() : null;
                    updateRegistration(4, viewModelHomeBannerStatus);


                    if (viewModelHomeBannerStatus != null) {
                        // read viewModel.homeBannerStatus.get()
                        viewModelHomeBannerStatusJavaLangBooleanFalse = viewModelHomeBannerStatus.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.hotRecommendStatus
                    viewModelHotRecommendStatus = viewModel != null ? viewModel.getHotRecommendStatus() : null;
                    updateRegistration(5, viewModelHotRecommendStatus);


                    if (viewModelHotRecommendStatus != null) {
                        // read viewModel.hotRecommendStatus.get()
                        viewModelHotRecommendStatusJavaLangBooleanFalse = viewModelHotRecommendStatus.get();
                    }
            }
        }
        // Only the invalidate flag attaches the listeners; a new view model (0x40) does not need
        // them set again, because each click reads mViewModel at the time of the click.
        if ((dirtyFlags & 0x80L) != 0) {
            this.isvEmailPush.setOnClickListener(mCallback6);
            this.isvRecommendStatus.setOnClickListener(mCallback5);
            this.itemAdPush.setOnClickListener(mCallback4);
            this.itemHomeBanner.setOnClickListener(mCallback2);
            this.itemMineBanner.setOnClickListener(mCallback3);
            this.itemNotification.setOnClickListener(mCallback1);
        }
        // Each setItemEnable call uses the same mask as the read above it, so a row is updated
        // exactly when its value was reread.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.isvEmailPush.setItemEnable(viewModelEmailStatusJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.isvRecommendStatus.setItemEnable(viewModelHotRecommendStatusJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.itemAdPush.setItemEnable(viewModelAdPusherStatusJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.itemHomeBanner.setItemEnable(viewModelHomeBannerStatusJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.itemMineBanner.setItemEnable(viewModelMineBannerStatusJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.itemNotification.setItemEnable(viewModelNotifyStatusJavaLangBooleanFalse);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Rows map to source ids as wired in executeBindings: 1 notification, 2 home banner, 3
        // mine banner, 4 ad push, 5 recommend status, 6 email push; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberen.smart.ad.setting.AdSettingViewModel viewModel = mViewModel;

                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs on another thread.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // With no view model bound, the click is ignored; otherwise the row's fixed
                    // tag is handed to switchStatusByTag, and any status change comes back through
                    // the observables.
                    viewModel.switchStatusByTag("MESSAGE_FIREBASE");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenberen.smart.ad.setting.AdSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchStatusByTag("HOME_BANNER");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberen.smart.ad.setting.AdSettingViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchStatusByTag("MINE_BANNER");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenberen.smart.ad.setting.AdSettingViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchStatusByTag("HOME_POPUP");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenberen.smart.ad.setting.AdSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchStatusByTag("HOME_HOT");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.fenberen.smart.ad.setting.AdSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchStatusByTag("EMAIL");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notifyStatus
        flag 1 (0x2L): viewModel.mineBannerStatus
        flag 2 (0x4L): viewModel.emailStatus
        flag 3 (0x8L): viewModel.adPusherStatus
        flag 4 (0x10L): viewModel.homeBannerStatus
        flag 5 (0x20L): viewModel.hotRecommendStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
