/*
 * Shows the current home's pinned scenes as a horizontal row of tiles, runs a scene when its tile
 * is tapped, and on long press opens a full-width popup for selecting, reordering, unpinning,
 * moving to top and renaming those scenes. Scene lists come back from SceneListPresenter through
 * showSceneListView, and handleData keeps only pinned scenes that still have a live action,
 * filling both the tile list (mCommonScenes) and the popup list (mPopList). Popup edits go to the
 * Tuya scene manager through modifyScene or sortSceneList, and each success reloads the list
 * through mPresenter. selectedList, isSort and the popup's enabled buttons are shared state that
 * the popup dismiss listener resets. Multi-action scenes also open a device popup whose rows are
 * updated by per-run device, group and rule listeners, which releaseTaskListeners tears down.
 */
package com.fenberen.smart.base.fragment;

import android.annotation.SuppressLint;
import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gcssloop.widget.PagerGridLayoutManager;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.adpater.PopDeviceAdapter;
import com.fenberen.smart.base.bean.CustomSceneBean;
import com.fenberen.smart.base.bean.MessageType;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.event.EventNestSceneLoaded;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.presenter.SceneListPresenter;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.GridSpaceItemDecoration;
import com.fenberen.smart.base.view.SpaceItemDecoration;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.camera.utils.DateUtils;
import com.fenberen.smart.scene.adapter.PopSceneAdapter;
import com.fenberen.smart.scene.adapter.SceneAdapter;
import com.fenberen.smart.scene.view.ISceneListFragmentView;
import com.fenberen.smart.widget.GSInputConfirmPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ISmartUpdateListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.utils.DensityUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能
 */
public class NestedToDevicesSceneFragment extends BaseAppFragment implements ISceneListFragmentView, PagerGridLayoutManager.PageListener {
    private static final String TAG = "NestedToDevicesSceneFragment";
    /**
     * Adapter and window of the device popup that devicePop rebuilds for each multi-action run;
     * the dp and rule listeners read them to mark rows while the popup is showing.
     */
    PopDeviceAdapter mPopDeviceAdapter;
    PopupWindow mPopDevice;
    BasePopupView basePopupView;
    BasePopupView popupView;
    private Vibrator mVibrator;
    private SceneListPresenter mPresenter;
    private Handler mHandler;
    private SceneAdapter mSceneAdapter;
    PopSceneAdapter mPopSceneAdapter;
    private ITuyaSceneBusinessService iTuyaSceneBusinessService;
    private AbsBizBundleFamilyService mServiceByInterface;
    private RecyclerView mRecyclerView;
    /**
     * Scenes currently ticked in the long-press popup; it holds the same CustomSceneBean objects
     * as mPopList, whose isDelete flag mirrors membership here.
     */
    List<CustomSceneBean> selectedList = new ArrayList<>();

    /**
     * Resolved once when the fragment object is constructed; openUIBizBundle checks its current
     * home id before opening the add-scene screen.
     */
    private AbsBizBundleFamilyService familyService = (AbsBizBundleFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
    private int mRows = 1;
    private int mColumns = 3;

    /**
     * Request code handed to the scene business service when opening the add-scene screen.
     */
    private static final int ADD_SCENE_REQUEST_CODE = 1001;
    private SwipeRecyclerView mPopRecyclerView;
    private TextView mTvDelete;
    private TextView mTvTop;
    private TextView mTvRename;
    private TitleBar mTitleBarpop;
    private View mLinearLayout;
    /**
     * Long-press management popup, built once in initWindow and reused for every long press.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindowRename;
    /**
     * Receives true when the tile row has nothing to show or the popup opens, and false when
     * scenes exist or the popup closes; handleData calls it without a null check, so it must be
     * set before the first list is shown.
     */
    private ScenceShowLinster mScenceShowLinster;
    /**
     * mSmartUpdateListener lives for the whole view; mRuleUpdateListener exists only during a
     * multi-action run and is null otherwise, which handleMutilTask uses to register at most one
     * per run.
     */
    private ISmartUpdateListener mSmartUpdateListener;
    private ISmartUpdateListener mRuleUpdateListener;
    /**
     * Device and group instances opened for the current multi-action run, kept so
     * releaseTaskListeners can unregister and destroy each of them.
     */
    private final List<ITuyaDevice> mTaskDevices = new ArrayList<>();
    private final List<ITuyaGroup> mTaskGroups = new ArrayList<>();
    public void setScenceShowLinster(ScenceShowLinster scenceShowLinster) {
        this.mScenceShowLinster = scenceShowLinster;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page-view analytics event on every resume, including returns from other
        // screens.
        DataReportUtils.getInstance().report(FireBaseEvent.Scene_add_page);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered disabled and tied to this fragment's lifecycle. It is enabled only while the
        // scene popup is shown, so at other times back presses go to the activity as usual.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    protected void initView(View view) {
        // Container of the tile row; it is both the anchor below which the long-press popup drops
        // down and the view that handleData shows or hides.
        mLinearLayout=view.findViewById(R.id.ll_container);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        iTuyaSceneBusinessService = MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class.getName());
        mServiceByInterface = (AbsBizBundleFamilyService) MicroContext.getServiceManager().findServiceByInterface(AbsBizBundleFamilyService.class.getName());

        mSceneAdapter = new SceneAdapter(getContext());
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, 8), 3));
        mRecyclerView.setAdapter(mSceneAdapter);
        mPopSceneAdapter = new PopSceneAdapter(getContext());

        // Any smart-scene or collection change reported by the SDK triggers a full reload of the
        // current home's scenes through the presenter.
        mSmartUpdateListener = new ISmartUpdateListener() {
            @Override
            public void onSmartUpdateListener() {
                mPresenter.getSceneListForAuto(null);
            }

            @Override
            public void onCollectionsUpdateListener() {
                mPresenter.getSceneListForAuto(null);
            }
        };
        // Registered here and unregistered in onDestroyView, so it lives exactly as long as the
        // view.
        TuyaHomeSdk.getSceneManagerInstance().registerSmartUpdateListener(mSmartUpdateListener);

        mSceneAdapter.setOnClickLisenter(new SceneAdapter.OnClickLisenter() {
            @Override
            public void onClick(int position) {
                // Every scene action in this fragment starts with this network check and returns
                // early with a toast when offline.
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                startVibrator();
                SceneBean bean = mCommonScenes.get(position);
                // A scene whose name matches the add_scene string acts as the add tile and opens
                // the add-scene screen instead of running; ClickCheck throttles repeated taps.
                if (bean.getName().equals(getString(R.string.add_scene))) {
                    if (!ClickCheck.isFastClick()) {
                        DataReportUtils.getInstance().report(FireBaseEvent.Home_add_scene);
                        openUIBizBundle();
                    }
                } else {
                    DataReportUtils.getInstance().report(FireBaseEvent.Home_scene_click);
                    // Scenes with no actions, or whose every action is marked device-deleted, open
                    // the scene editor instead; one action runs through handleSingleTask, more
                    // than one through handleMutilTask.
                    boolean isAllDeviceDelete = isAllDeviceDelete(bean);
                    if (!isAllDeviceDelete && bean.getActions() != null && bean.getActions().size() != 0) {
                        if (bean.getActions().size() == 1) {
                            handleSingleTask(bean);
                        } else {
                            handleMutilTask(bean);
                        }
                    } else {
                        iTuyaSceneBusinessService.editScene(getActivity(), FenberenHelper.getInstance().getCurrentHomeId(), bean, 13231);
                    }
                }
            }

            @Override
            public void onLongClick(int position) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                //长按弹出POP
                mPopSceneAdapter.setData(mPopList);
                // The status bar turns white while the popup covers the screen; each close path
                // turns it back to transparent.
                StatusBarUtils.setstatusBarColor(getActivity(),R.color.white);
                mPopupWindow.showAsDropDown(mLinearLayout);
                // Enabling the callback here makes back presses close the popup (or ask to save a
                // new order) instead of leaving the screen.
                backPressedCallback.setEnabled(true);
                if(mScenceShowLinster!=null){
                    mScenceShowLinster.onShowListener(true);
                }
            }
        });
        initWindow();
        popRenameScene();
        registerEventBus();
    }

    /**
     * Builds the long-press popup once: a vertical list with drag-to-reorder, a title bar whose
     * back button toggles select-all and whose right text finishes, and Top, Delete and Rename
     * actions that work on selectedList.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initWindow() {
        View popView = getLayoutInflater().inflate(R.layout.layout_scene, null);
        mPopRecyclerView =  popView.findViewById(R.id.recycler_view_scene);
        mTvDelete =  popView.findViewById(R.id.tv_delete);
        mTvTop =  popView.findViewById(R.id.tv_top);
        mTvRename =  popView.findViewById(R.id.tv_rename);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mPopRecyclerView.setLayoutManager(linearLayoutManager);
        mPopRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, 12), 2));
        //开启拖拽
        mPopRecyclerView.setLongPressDragEnabled(true);
        mPopRecyclerView.setAdapter(mPopSceneAdapter);
        mPopSceneAdapter.setOnClickLisenter(new PopSceneAdapter.OnClickLisenter() {
            @Override
            public void onClick(int position) {
                // Tapping a row toggles its isDelete flag and its membership in selectedList
                // together, keeping the two in step.
                CustomSceneBean choice = mPopSceneAdapter.getData().get(position);
                if (choice.isDelete()) {
                    choice.setDelete(false);
                    selectedList.remove(choice);
                } else {
                    choice.setDelete(true);
                    selectedList.add(choice);
                }

                // The all-selected icon needs at least one selection and every row selected; for
                // an empty list this keeps the icon in its unselected state.
                if (selectedList.size()>0&&selectedList.size() == mPopList.size()) {
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_all_select);
                } else {
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_no_all_select);
                }
                setBgDelete();
                mTitleBarpop.setTitleText(getString(R.string.homepage_device_selected_text, selectedList.size()));
                mPopSceneAdapter.notifyDataSetChanged();
            }

        });
        mPopRecyclerView.setOnItemMoveListener(onItemMoveListener);
        mPopRecyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // The dragged row is drawn 6% larger while held and restored on release, when the
                // list is refreshed and a sort event reported.
                if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setScaleX(1.0f);
                    viewHolder.itemView.setScaleY(1.0f);

                    if (mPopSceneAdapter != null && mPopSceneAdapter.getData() != null && mPopSceneAdapter.getData().size() > 0) {
                        try {
                            mPopSceneAdapter.notifyDataSetChanged();
                            DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_sort);
                        } catch (Exception e) {

                        }
                    }
                } else {
                    viewHolder.itemView.setScaleX(1.06f);
                    viewHolder.itemView.setScaleY(1.06f);
                }
            }
        });

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // 获取屏幕宽度
        int width = dm.widthPixels;
        // Screen-wide and match-parent high; the window is recreated nowhere else, so the popup
        // view and its listeners persist across openings.
        mPopupWindow = new PopupWindow(popView, width, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mTitleBarpop = popView.findViewById(R.id.title_view);
        mTitleBarpop.setTitleTextBold();
        mTitleBarpop.setRightTextColor(mContext.getResources().getColor(R.color.color_07C160));
        // Done: finishTask closes the popup and sends the current row order to the server.
        mTitleBarpop.setRightTextOnClickListener(new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTask();
            }
        });
        mTitleBarpop.setRightText(mContext.getString(R.string.done));
        mTitleBarpop.setTitleText(getString(R.string.c0039));
        mTitleBarpop.setBtnBackClickListener(R.mipmap.icon_no_all_select, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // The title bar's back button acts as a select-all toggle: when every row is
                // selected it clears them all, otherwise it selects them all.
                if (selectedList.size() >= 0) {
                    if (selectedList.size() == mPopList.size()) {
                        setSelectCondition(false);
                        mTvTop.setEnabled(false);
                        mTvRename.setEnabled(false);
                        mTitleBarpop.setbtnBackImage(R.mipmap.icon_no_all_select);
                    } else {
                        setSelectCondition(true);
                        mTitleBarpop.setbtnBackImage(R.mipmap.icon_all_select);
                    }
                }
                mPopSceneAdapter.notifyDataSetChanged();
            }
        });

        // Delete starts disabled; setBgDelete enables it once at least one row is selected.
        mTvDelete.setEnabled(false);
        mTvTop.setOnClickListener(v -> {
            if (!NetUtil.checkNet(mContext)) {
                ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                return;
            }
            removeToTop();
        });

        mTvDelete.setOnClickListener(v -> {
            // Delete needs a selection, a network and no confirm dialog already showing.
            if (selectedList.size() > 0) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }

                if (basePopupView != null && basePopupView.isShow()) {
                    return;
                }

                (new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asConfirm(getString(R.string.delete_the_smart_device),
                        getString(R.string.delete_the_smart_device_unwork),
                        getString(R.string.cancel), getString(R.string.ty_confirm), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Row count before any deletion; deleteScene compares it with the
                                // selection size to tell whether every scene was selected.
                                int size = mPopSceneAdapter.getData().size();
                                // One modifyScene request per selected scene, each given its index
                                // so only the callback for the last index runs the finishing
                                // steps.
                                for (int i = 0; i < selectedList.size(); i++) {
                                    deleteScene(selectedList.get(i).getBean(), i, size);
                                }
                            }
                        }, null, false, R.layout._xpopup_delete_center_with_title)).show();
            }
        });

        mTvRename.setOnClickListener(v -> {
            if (!NetUtil.checkNet(mContext)) {
                ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                return;
            }

            // Rename is enabled only with exactly one selected scene, so selectedList.get(0) is
            // the scene being renamed.
            GSInputConfirmPopupView inputConfirmPopview = new GSInputConfirmPopupView(getActivity(), R.layout._xpopup_center_impl_confirm_custom);
            inputConfirmPopview.setTitleContent(getResources().getString(R.string.ty_edit_scene), "", "");
            inputConfirmPopview.setConfirmText(getResources().getString(R.string.c0313));
            // The current name is prefilled cut to 32 characters, matching the input limit set on
            // the next line.
            inputConfirmPopview.setEtContent(selectedList.get(0).getBean().getName().length()>32?selectedList.get(0).getBean().getName().substring(0,32):selectedList.get(0).getBean().getName());
            inputConfirmPopview.setMaxLen(32, false);
            inputConfirmPopview.setListener(text -> {
                if (!selectedList.isEmpty() && !TextUtils.isEmpty(text)) {
                    // Both callbacks hide the loading indicator.
                    ProgressUtil.showLoading(getContext(), "");
                    // The bean is captured before the request so onError restores the old name on
                    // the same object even if selectedList is cleared meanwhile; the new name is
                    // applied locally before the server call.
                    SceneBean renameBean = selectedList.get(0).getBean();
                    String oldName = renameBean.getName();
                    selectedList.get(0).getBean().setName(text);
                    TuyaHomeSdk.newSceneInstance(selectedList.get(0).getBean().getId()).modifyScene(selectedList.get(0).getBean(), new ITuyaResultCallback<SceneBean>() {
                        @Override
                        public void onSuccess(SceneBean result) {
                            LogUtils.d("-------------");
                            selectedList.clear();
                            setSelectCondition(false);
                            mPopSceneAdapter.notifyDataSetChanged();
                            ProgressUtil.hideLoading();
                        }

                        @Override
                        public void onError(String code, String error) {
                            renameBean.setName(oldName);
                            mPopSceneAdapter.notifyDataSetChanged();
                            ProgressUtil.hideLoading();
                        }
                    });

                }


            }, null);
            (new XPopup.Builder(getActivity()))
                    .hasStatusBarShadow(false)
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(true)
                    .moveUpToKeyboard(true)
                    .isDarkTheme(false)
                    .asCustom(inputConfirmPopview).show();
        });

        // Key handler on the popup view: a back key-down closes the popup and resets the status
        // bar; the handler never consumes the key.
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if(keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
                    mPopupWindow.dismiss();
                    StatusBarUtils.setstatusBarColor(getActivity(),R.color.transparent);
                }
                if(mScenceShowLinster!=null){
                    mScenceShowLinster.onShowListener(true);
                }
                return false;
            }
        });
        // With the window not focusable, key events stay with the activity, where
        // backPressedCallback handles back.
        mPopupWindow.setFocusable(false);
        // Every way of closing the popup ends here: selection and title are reset, both lists
        // redrawn, the back callback disabled and isSort cleared so the next opening starts fresh.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mScenceShowLinster!=null){
                    mScenceShowLinster.onShowListener(false);
                }
                mTitleBarpop.setTitleText(getString(R.string.c0039));
                selectedList.clear();
                setSelectCondition(false);
                mTitleBarpop.setbtnBackImage(R.mipmap.icon_no_all_select);
                mPopSceneAdapter.notifyDataSetChanged();
                mSceneAdapter.notifyDataSetChanged();
                backPressedCallback.setEnabled(false);
                isSort = false;
            }
        });

    }

    /**
     * Handles back only while the popup is showing: without a drag it simply closes the popup;
     * after a drag it asks whether to save, where Save runs finishTask and Cancel closes without
     * sending the order.
     */
    OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            LogUtil.d(TAG, "handleOnBackPressed() called");
            if (mPopupWindow != null&&mPopupWindow.isShowing()) {
                if(!isSort){
                    StatusBarUtils.setstatusBarColor(getActivity(),R.color.transparent);
                    mPopupWindow.dismiss();
                }else{
                    popupView=new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                            .asConfirm("", getString(R.string.c0109),
                                    getString(R.string.cancel),
                                    getString(R.string.save),
                                    new OnConfirmListener() {
                                        public void onConfirm() {
                                            finishTask();
                                        }
                                    }, new OnCancelListener() {
                                        public void onCancel() {
                                            StatusBarUtils.setstatusBarColor(getActivity(),R.color.transparent);
                                            mPopupWindow.dismiss();
                                        }
                                    }, false, R.layout._xpopup_center_impl_confirm_custom_logout);
                    popupView.show();
                    // The confirm button of the save dialog is recoloured after show so the custom
                    // layout's views exist.
                    TextView tv_confirm = popupView.findViewById(R.id.tv_confirm);
                    tv_confirm.setTextColor(ActivityCompat.getColor(mContext, R.color.color_F4992D));
                }

            }

        }
    };

    /**
     * Closes the popup and resets the selection UI, then sends the adapter's current order; the
     * ids are read after notifyDataSetChanged, so drag and top moves already applied to the
     * adapter data are included.
     */
    private void finishTask(){
        selectedList.clear();
        if(mScenceShowLinster!=null){
            if(mScenceShowLinster!=null){
                mScenceShowLinster.onShowListener(false);
            }
        }
        StatusBarUtils.setstatusBarColor(getActivity(),R.color.transparent);
        mPopupWindow.dismiss();
        mTitleBarpop.setTitleText(getString(R.string.c0039));
        setSelectCondition(false);
        mTvTop.setEnabled(false);
        mTvRename.setEnabled(false);
        mPopSceneAdapter.notifyDataSetChanged();
        sortSceneList(getSceneIds(mPopSceneAdapter.getData()));
    }

    /**
     * Sends the full ordered id list for the current home; nothing is sent for a null or empty
     * list or when the home id is 0, and a successful sort resets the popup buttons and reloads
     * scenes.
     */
    private void sortSceneList(List<String> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }
        if(FenberenHelper.getInstance().getCurrentHomeId() == 0L){
            return;
        }
        TuyaHomeSdk.getSceneManagerInstance().sortSceneList(FenberenHelper.getInstance().getCurrentHomeId(), ids, new IResultCallback() {
            @Override
            public void onSuccess() {
                mTitleBarpop.setTitleText(getString(R.string.c0039));
                selectedList.clear();
                mTvTop.setEnabled(false);
                mTvRename.setEnabled(false);
                mTvDelete.setEnabled(false);
                mPresenter.getSceneListForAuto(null);
                LogUtils.d("sort sucess");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                LogUtils.d("sort onError");
            }
        });
    }
    /**
     * Maps rows to scene ids in row order; an empty or null input gives null, which sortSceneList
     * treats as nothing to send.
     */
    private List<String> getSceneIds(List<CustomSceneBean> data) {
        if (data == null || data.size() == 0) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ids.add(data.get(i).getBean().getId());
        }
        return ids;
    }

    /**
     * Set by any drag in the popup and cleared when it closes; back presses use it to decide
     * between closing and asking to save.
     */
    private boolean isSort=false;

    /**
     * Ticks or unticks every popup row and rebuilds selectedList to match, so after true it holds
     * all rows and after false it is empty; the title count and buttons follow.
     */
    final void setSelectCondition(boolean isChecked) {
        selectedList.clear();
        for (int i = 0; i < mPopList.size(); i++) {
            mPopList.get(i).setDelete(isChecked);
            if (isChecked) {
                selectedList.add(mPopList.get(i));
            }
        }
        mTitleBarpop.setTitleText(getString(R.string.homepage_device_selected_text, selectedList.size()));
        setBgDelete();
    }

    /**
     * Delete here means unpinning: the scene's sticky-on-top flag is cleared and saved, so
     * handleData drops it on the next reload.
     */
    private void deleteScene(SceneBean bean, int i, int size) {
        SceneBean temp = bean;
        // The flag is changed on the shared bean before the request; onError puts it back to true.
        temp.setStickyOnTop(false);
        TuyaHomeSdk.newSceneInstance(temp.getId()).modifyScene(temp, new ITuyaResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // Only the callback whose index is the last one in selectedList shows the
                // two-second loading popup and finishes; callbacks for other indices do nothing on
                // success.
                if (selectedList != null && selectedList.size() != 0 && i == selectedList.size() - 1) {
                    LoadingPopupView loadingPopupView = new XPopup.Builder(getActivity()).dismissOnBackPressed(false).asLoading(getString(R.string.c0334), R.layout._xpopup_center_impl_scene);
                    loadingPopupView.show();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (loadingPopupView != null) {
                                loadingPopupView.dismiss();
                            }
                            // If every row was selected the popup closes (an empty list follows);
                            // otherwise the selection is reset and the list reloaded with the
                            // popup left open.
                            if (selectedList.size() == size) {
                                mPopupWindow.dismiss();
                                StatusBarUtils.setstatusBarColor(getActivity(),R.color.transparent);
                            } else {
                                selectedList.clear();
                                mTvRename.setEnabled(false);
                                mTvDelete.setEnabled(false);
                                mTvTop.setEnabled(false);
                                mTitleBarpop.setTitleText(getString(R.string.c0039));
                                mPresenter.getSceneListForAuto(null);
                            }
                        }
                    }, 2000);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // On failure the flag is restored and the server message shown; the last index
                // also resets selection and reloads so the popup reflects the server state.
                temp.setStickyOnTop(true);
                ToastUtils.showToastBottom(mContext, errorMessage);
                if (selectedList != null && selectedList.size() != 0 && i == selectedList.size() - 1) {
                    selectedList.clear();
                    mTvRename.setEnabled(false);
                    mTvDelete.setEnabled(false);
                    mTvTop.setEnabled(false);
                    mTitleBarpop.setTitleText(getString(R.string.c0039));
                    mPresenter.getSceneListForAuto(null);
                }
            }
        });
    }

    /**
     * Builds a screen-sized rename window from item_pop_rename that does not close on outside
     * touches; it is stored in mPopupWindowRename.
     */
    private void popRenameScene() {
        View popView = getLayoutInflater().inflate(R.layout.item_pop_rename, null);
        LinearLayout linearLayout = popView.findViewById(R.id.ll_container);
        //获取屏幕的宽高
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        mPopupWindowRename = new PopupWindow(popView, width, height);
        mPopupWindowRename.setOutsideTouchable(false);
    }

    /**
     * Moves every selected row to the front, keeping relative order in both groups, then sends the
     * new order; for example A, B*, C, D* (starred selected) becomes B, D, A, C.
     */
    private void removeToTop() {

        List<CustomSceneBean> sceneBeansTop = new ArrayList<>();
        List<CustomSceneBean> ScenceBeanseds = new ArrayList<>();

        if (mPopSceneAdapter.getData() == null || mPopSceneAdapter.getData().size() == 0) {
            return;
        }
        for (int i = 0; i < mPopSceneAdapter.getData().size(); i++) {
            if (mPopSceneAdapter.getData().get(i).isDelete()) {
                sceneBeansTop.add(mPopSceneAdapter.getData().get(i));
            } else {
                ScenceBeanseds.add(mPopSceneAdapter.getData().get(i));
            }
        }
        // The adapter's own list is rewritten in place so getSceneIds on the next line sees the
        // new order.
        mPopSceneAdapter.getData().clear();
        mPopSceneAdapter.getData().addAll(sceneBeansTop);
        mPopSceneAdapter.getData().addAll(ScenceBeanseds);
        mPopSceneAdapter.notifyDataSetChanged();
        sortSceneList(getSceneIds(mPopSceneAdapter.getData()));
    }

    /**
     * Top and Delete need at least one selection; Rename needs exactly one, so two selections
     * enable Top and Delete but not Rename.
     */
    private void setBgDelete() {
        //已选择
        if (selectedList .size() > 0) {
            mTvTop.setEnabled(true);
            if (selectedList .size() == 1) {
                mTvRename.setEnabled(true);
            } else {
                mTvRename.setEnabled(false);
            }
            mTvDelete.setEnabled(true);
        } else {
            mTvDelete.setEnabled(false);
            mTvTop.setEnabled(false);
            mTvRename.setEnabled(false);
        }
    }

    /**
     * Nothing opens when the family service reports home id 0; the id passed comes from the
     * service resolved in initView.
     */
    private void openUIBizBundle() {
        if (familyService.getCurrentHomeId() != 0) {
            iTuyaSceneBusinessService.addScene(getActivity(), mServiceByInterface.getCurrentHomeId(), ADD_SCENE_REQUEST_CODE);
        }
    }


    /**
     * Creates the presenter and handler used by every reload and delayed step, asks for a fresh
     * list when a home is selected, and meanwhile renders the cached scenes.
     */
    @Override
    protected void initData() {
        mPresenter = new SceneListPresenter(getActivity(), this);
        this.mHandler = new Handler();
        if (FenberenHelper.getInstance().getCurrentHomeId() != 0L) {
            mPresenter.getSceneListForAuto(null);
        }
        // The cache is copied because handleData removes entries from the list it is given.
        showSceneListView(new ArrayList<>(FenberenHelper.getInstance().getCachedScenes()), new ArrayList<>());
    }

    /**
     * handleData filters list in place, so the cache is updated with only the pinned scenes that
     * can run.
     */
    @Override
    public void showSceneListView(List<SceneBean> list, List<SceneBean> tmp) {
        Log.d("showSceneListView", "showSceneListView");
        handleData(list);
        FenberenHelper.getInstance().updateCachedScenes(list);
    }

    /**
     * Tile data for the horizontal row, in the same order as mPopList; tile clicks index into it
     * by position.
     */
    private List<SceneBean> mCommonScenes = new ArrayList<>();

    /**
     * Popup rows wrapping the same scenes as mCommonScenes, each starting unselected.
     */
    private List<CustomSceneBean> mPopList = new ArrayList<>();

    /**
     * Removes scenes that are not pinned, have no actions, or whose every action is marked
     * device-deleted; for example a pinned scene with two actions, one marked deleted, stays
     * because one live action remains.
     */
    private void handleData(List<SceneBean> data) {
        Iterator<SceneBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            SceneBean customSceneBean = iterator.next();
            if (customSceneBean.isStickyOnTop()) {
                if (customSceneBean.getActions() == null || customSceneBean.getActions().size() <= 0) {
                    iterator.remove();
                } else {
                    int count = 0;
                    for (int i = 0; i < customSceneBean.getActions().size(); i++) {
                        SceneTask task = customSceneBean.getActions().get(i);
                        if (!task.isDevDelMark()) {
                            count++;
                        }
                    }
                    if (count == 0) {
                        iterator.remove();
                    }
                }
            } else {
                iterator.remove();
            }
        }

        // Both lists are rebuilt together from the filtered data, so indices in the tile row and
        // the popup refer to the same scene.
        mCommonScenes.clear();
        mPopList.clear();
        for (int i = 0; i < data.size(); i++) {
            mPopList.add(new CustomSceneBean(data.get(i), false));
            mCommonScenes.add(data.get(i));
        }
        // An empty result hides the row and reports true to the show listener; a non-empty one
        // shows it and reports false.
        if (mCommonScenes.size() > 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mScenceShowLinster.onShowListener(false);

        }else{
            mScenceShowLinster.onShowListener(true);
            mLinearLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }

        mSceneAdapter.setData(mCommonScenes);
        mPopSceneAdapter.setData(mPopList);
        // Other components learn through the event bus whether any pinned scene is shown.
        FenberenHelper.getEventBus().post(new EventNestSceneLoaded().append(mCommonScenes.size() > 0));
    }

    /**
     * Clears the row and caches an empty list, so the next initData shows nothing until a reload
     * arrives.
     */
    @Override
    public void showEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mSceneAdapter.clear();
        FenberenHelper.getInstance().updateCachedScenes(new ArrayList<>());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_neseted_to_device2;
    }

    private boolean isFinish;
    private boolean enable = false;

    /**
     * Acts only when ClickCheck.isFastClick returns true: operation type 1 reloads using the
     * message's home, type 3 calls getSceneList with null, and other types are ignored.
     */
    public void onEventMainThread(MessageType messageType) {
        LogUtils.d("onEventMainThread");
        if (ClickCheck.isFastClick()) {
            if (messageType.getOperationType() == 1) {
                mPresenter.getSceneListForAuto(messageType.getHomeBean());
            } else if (messageType.getOperationType() == 3) {
                mPresenter.getSceneList(null);
            } else if (messageType.getOperationType() == 1) {
                mPresenter.getSceneListForAuto(messageType.getHomeBean());
            }
        }

    }

    @Override
    public void loadFinish(boolean b) {

    }

    @Override
    public void onPageSelect(int pageIndex) {

    }

    @Override
    public void onPageSizeChanged(int pageSize) {

    }

    /**
     * Type 100 reloads the current home; type 101 reloads with the payload only when it is a
     * HomeBean; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventHome homeChanged) {
        LogUtil.d(TAG, "111onEventMainThreadHomeChange() called with: homeChanged = [" + homeChanged + "]");
        if (homeChanged == null) return;
        switch (homeChanged.getType()) {
            case 100:
                mPresenter.getSceneListForAuto(null);
                break;
            case 101:
                if (homeChanged.getPayload() instanceof HomeBean) {
                    mPresenter.getSceneListForAuto(((HomeBean) homeChanged.getPayload()));
                }
                break;
            default:
        }

    }

    /**
     * Tears down everything tied to the view: event bus, pending delayed steps, the SDK update
     * listener and per-run listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
        // Drops the pending two-second step from deleteScene so it cannot touch popups after the
        // view is gone.
        mHandler.removeCallbacksAndMessages(null);
        TuyaHomeSdk.getSceneManagerInstance().unRegisterSmartUpdateListener(mSmartUpdateListener);
        releaseTaskListeners();
    }

    /**
     * Unregisters the rule listener and unregisters and destroys every device and group opened for
     * a run, then empties the lists; it runs at the start of each multi-action run and when the
     * view is destroyed.
     */
    private void releaseTaskListeners() {
        if (mRuleUpdateListener != null) {
            TuyaHomeSdk.getSceneManagerInstance().unRegisterSmartUpdateListener(mRuleUpdateListener);
            mRuleUpdateListener = null;
        }
        for (ITuyaDevice device : mTaskDevices) {
            device.unRegisterDevListener();
            device.onDestroy();
        }
        mTaskDevices.clear();
        for (ITuyaGroup group : mTaskGroups) {
            group.unRegisterGroupListener();
            group.onDestroy();
        }
        mTaskGroups.clear();
    }

    /**
     * Returns true for a null scene, null actions or no actions, and otherwise only when every
     * action is marked device-deleted; one live action among three makes it false.
     */
    private boolean isAllDeviceDelete(SceneBean sceneBean) {
        boolean b = true;
        if (sceneBean != null && sceneBean.getActions() != null && sceneBean.getActions().size() != 0) {
            int count = 0;
            for (int i = 0; i < sceneBean.getActions().size(); i++) {
                if (sceneBean.getActions().get(i).isDevDelMark()) {
                    count++;
                }
            }
            b = false;
            if (count == sceneBean.getActions().size()) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Runs a one-action scene by executor type: ruleEnable and ruleDisable always run, while
     * toggle, dpIssue and deviceGroupDpIssue run only when the device is online and otherwise show
     * an offline toast; other executors do nothing.
     */
    private void handleSingleTask(SceneBean sceneBean) {
        if (sceneBean != null && sceneBean.getActions() != null && sceneBean.getActions().size() == 1) {
            SceneTask sceneTask = sceneBean.getActions().get(0);
            if (sceneTask.getActionExecutor().equals("ruleDisable")) {
                excuteScene(sceneBean);
                ToastUtils.showToastBottom(mContext, getString(R.string.c0060));
            } else if (sceneTask.getActionExecutor().equals("ruleEnable")) {
                excuteScene(sceneBean);
                ToastUtils.showToastBottom(mContext, getString(R.string.c0060));
            } else if (sceneTask.getActionExecutor().equals("toggle")) {
                if (sceneTask.isDevOnline()) {
                    excuteScene(sceneBean);
                    ToastUtils.showToastBottom(mContext, getString(R.string.c0060));
                } else {
                    ToastUtils.showToastBottom(mContext, R.string.c0059);
                }
            } else if (sceneTask.getActionExecutor().equals("dpIssue")) {
                Log.d("scene_debug", "sceneTask.isDevOnline()" + sceneTask.isDevOnline());
                if (sceneTask.isDevOnline()) {
                    excuteScene(sceneBean);
                    ToastUtils.showToastBottom(mContext, R.string.c0060);
                } else {
                    ToastUtils.showToastBottom(mContext, R.string.c0059);
                }
            } else if (sceneTask.getActionExecutor().equals("deviceGroupDpIssue")) {
                Log.d("handleSingleTask", "sceneTask.isDevOnline()" + sceneTask.isDevOnline());
                if (sceneTask.isDevOnline()) {
                    excuteScene(sceneBean);
                    ToastUtils.showToastBottom(mContext, R.string.c0060);
                } else {
                    ToastUtils.showToastBottom(mContext, R.string.c0059);
                }
            }
        }
    }

    /**
     * Fetches the scene detail, then prepares the device popup's live updates and either reports
     * everything offline or runs the scene and shows the popup; all of this happens in the async
     * callback.
     */
    private void handleMutilTask(final SceneBean sceneBean) {
        if (sceneBean == null) {
            return;
        }

        TuyaHomeSdk.getSceneManagerInstance().getSceneDetail(FenberenHelper.getInstance().getCurrentHomeId(), sceneBean.getId(), new ITuyaResultCallback<SceneBean>() {
            @Override
            public void onSuccess(SceneBean sceneBean2) {
                // Listeners left from an earlier run are released first, so only the current
                // scene's devices update the popup.
                releaseTaskListeners();
                if (sceneBean2 != null && sceneBean2.getActions() != null) {
                    // Names and action display text from the detail are copied by index onto the
                    // tapped scene's actions, bounded by the tapped scene's action count.
                    for (int i = 0; i < sceneBean2.getActions().size(); i++) {
                        if (sceneBean.getActions() != null || (sceneBean.getActions().get(i) != null || sceneBean.getActions().get(i).getEntityName() == null || sceneBean.getActions().get(i).getEntityName().length() == 0)) {
                            //用详情中的字段更新名称与动作显示
                            if (sceneBean2.getActions().get(i).getEntityName() != null && sceneBean.getActions().size() > i) {
                                sceneBean.getActions().get(i).setEntityName(sceneBean2.getActions().get(i).getEntityName());
                                sceneBean.getActions().get(i).setActionDisplayNew(sceneBean2.getActions().get(i).getActionDisplayNew());
                            }
                        }
                    }
                }

                // Device actions get a dp listener, group actions a group listener, and the first
                // rule action a smart-update listener; delays and other actions get none.
                if (sceneBean.getActions() != null && sceneBean.getActions().size() > 0) {
                    for (int i = 0; i < sceneBean.getActions().size(); i++) {
                        if (sceneBean.getActions().get(i).getActionExecutor().equals("dpIssue")) {
                            handleDpIssueDelay(sceneBean.getActions().get(i));
                        } else if (sceneBean.getActions().get(i).getActionExecutor().equals("deviceGroupDpIssue")) {
                            deviceGroupDpIssue(sceneBean.getActions().get(i));
                        } else if (sceneBean.getActions().get(i).getActionExecutor().contains("rule") && mRuleUpdateListener == null) {
                            // For rule actions, each smart update while the device popup is shown
                            // lowers every numeric rule devIcon by one, for example "3" to "2". One
                            // listener is kept per run and released when the next run starts.
                            mRuleUpdateListener = new ISmartUpdateListener() {
                                @Override
                                public void onSmartUpdateListener() {
                                    if (mPopDevice.isShowing()) {
                                        if (mPopDeviceAdapter.getDate() != null && mPopDeviceAdapter.getDate().size() > 0) {
                                            for (int i = 0; i < mPopDeviceAdapter.getDate().size(); i++) {
                                                if (mPopDeviceAdapter.getDate().get(i).getActionExecutor().contains("rule") && DateUtils.isNumeric(mPopDeviceAdapter.getDate().get(i).getDevIcon())) {
                                                    int day = Integer.parseInt(mPopDeviceAdapter.getDate().get(i).getDevIcon()) - 1;
                                                    mPopDeviceAdapter.getDate().get(i).setDevIcon(day + "");
                                                    mPopDeviceAdapter.notifyItemChanged(i);
                                                }
                                            }
                                        }

                                    }

                                }

                                @Override
                                public void onCollectionsUpdateListener() {

                                }
                            };
                            TuyaHomeSdk.getSceneManagerInstance().registerSmartUpdateListener(mRuleUpdateListener);

                        }
                    }
                }
                // When every action is an offline device or group action or a delay, only the
                // offline toast is shown; otherwise the scene runs and the device popup opens
                // unless one is already showing.
                if (checkTaskDeviceOnline(sceneBean)) {
                    ToastUtils.showToastBottom(mContext, getResources().getString(R.string.c0059));
                } else {
                    excuteScene(sceneBean);
                    if (mPopDevice == null || !mPopDevice.isShowing()) {
                        devicePop(sceneBean);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtils.showToastBottom(mContext, errorMessage);
            }
        });
    }

    /**
     * Counts actions that are offline device or group actions or delays and returns true only when
     * that count equals the action count; for example delay plus offline dpIssue gives 2 of 2 and
     * true, while any rule action or online device gives false.
     */
    private boolean checkTaskDeviceOnline(SceneBean sceneBean) {
        boolean b = false;
        int count = 0;
        for (int i = 0; i < sceneBean.getActions().size(); i++) {
            if (sceneBean.getActions().get(i).getActionExecutor().equals("deviceGroupDpIssue") || sceneBean.getActions().get(i).getActionExecutor().equals("dpIssue")) {
                if (!sceneBean.getActions().get(i).isDevOnline()) {
                    count++;
                }
            } else if (sceneBean.getActions().get(i).getActionExecutor().equals("delay")) {
                count++;
            }
        }
        if (count == sceneBean.getActions().size()) {
            b = true;
        }

        return b;
    }

    /**
     * Builds a new full-screen popup listing the scene's actions without delays, darkens the
     * status bar and centres it over the tile row; OK closes it and restores the status bar.
     */
    private void devicePop(SceneBean sceneBean) {
        View popView = getLayoutInflater().inflate(R.layout.pop_device, null);
        TextView tvName = popView.findViewById(R.id.tv_title);
        TextView tvOk = popView.findViewById(R.id.tv_ok);
        RecyclerView recyclerView = popView.findViewById(R.id.device_list);
        tvName.setText(sceneBean.getName());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(mContext, 15)));
        mPopDeviceAdapter = new PopDeviceAdapter(getContext());
        recyclerView.setAdapter(mPopDeviceAdapter);

        // The adapter gets delay-free tasks whose devIcon filterDelay has set to the number of
        // delays before them.
        mPopDeviceAdapter.setSceneTask(filterDelay(sceneBean.getActions()));

        //获取屏幕的宽高
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        // A new window and adapter are made on every call, replacing the fields the listeners
        // read.
        mPopDevice = new PopupWindow(popView, width, height);
        mPopDevice.setOutsideTouchable(true);

        StatusBarUtils.setstatusBarColor(getActivity(),R.color.color_b3000000);
        mPopDevice.showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);

        tvOk.setOnClickListener(v -> {
            if (mPopDevice.isShowing()) {
                StatusBarUtils.setstatusBarColor(getActivity(),R.color.transparent);
                mPopDevice.dismiss();
            }
        });

    }

    /**
     * Fires the scene on the server; only failures are shown, using the application context when
     * the fragment is detached.
     */
    private void excuteScene(SceneBean sceneBean) {
        TuyaHomeSdk.newSceneInstance(sceneBean.getId()).executeScene(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (getActivity() != null) {
                    ToastUtils.showToastBottom(getActivity(), error);
                } else {
                    ToastUtils.showToastBottom(FenbeRenApp.getAppContext(), error);
                }

            }

            @Override
            public void onSuccess() {

            }
        });

    }

    //处理dpIssueDelay


    private void handleDpIssueDelay(SceneTask sceneTask) {
        // While the device popup is shown, any dp report from this device marks its row "NO". The
        // listener is released when the next run starts or the view is destroyed.
        ITuyaDevice taskDevice = TuyaHomeSdk.newDeviceInstance(sceneTask.getEntityId());
        // Tracked so releaseTaskListeners can unregister and destroy this instance.
        mTaskDevices.add(taskDevice);
        taskDevice.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                LogUtils.d("devId======" + devId);
                LogUtils.d("dpStr======" + dpStr);
                if (mPopDevice != null && mPopDevice.isShowing()) {
                    for (int i = 0; i < mPopDeviceAdapter.getDate().size(); i++) {
                        if (mPopDeviceAdapter.getDate().get(i).getEntityId().equals(devId)) {
                            mPopDeviceAdapter.getDate().get(i).setDevIcon("NO");
                            mPopDeviceAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            @Override
            public void onRemoved(String devId) {

            }

            @Override
            public void onStatusChanged(String devId, boolean online) {

            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {

            }

            @Override
            public void onDevInfoUpdate(String devId) {

            }
        });
    }

    /**
     * Copies the actions without delay tasks and sets each following task's devIcon to the number
     * of delays seen so far; [A, delay, B, delay, C] gives [A, B, C] with B at "1" and C at "2".
     * The copy is shallow, so devIcon is set on the original task objects.
     */
    private List<SceneTask> filterDelay(List<SceneTask> actions) {
        List<SceneTask> mSceneTasks = new ArrayList<>();

        mSceneTasks.addAll(actions);
        Iterator<SceneTask> iterator = mSceneTasks.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            SceneTask action = iterator.next();
            if (action.getActionExecutor().equals("delay")) {
                iterator.remove();
                count++;
            }
            // The counter is updated before this check, so a removed delay task also receives the
            // count.
            if (count > 0) {
                action.setDevIcon(count + "");
            }
        }
        return mSceneTasks;
    }


    /**
     * Listens for dp reports from the action's group; while the device popup is shown, matching
     * rows are marked "NO". The group is tracked so releaseTaskListeners can destroy it.
     */
    private void deviceGroupDpIssue(SceneTask sceneTask) {
        // The entity id must be a decimal long; Long.parseLong throws NumberFormatException
        // otherwise.
        ITuyaGroup taskGroup = TuyaHomeSdk.newGroupInstance(Long.parseLong(sceneTask.getEntityId()));
        mTaskGroups.add(taskGroup);
        taskGroup.registerGroupListener(new IGroupListener() {
            @Override
            public void onDpUpdate(long l, String s) {
                LogUtils.d("groupId======" + l);
                LogUtils.d("dps======" + s);
                if (mPopDevice != null && mPopDevice.isShowing()) {
                    for (int i = 0; i < mPopDeviceAdapter.getDate().size(); i++) {
                        // The numeric group id is turned back into text to match the row's entity
                        // id string.
                        if (mPopDeviceAdapter.getDate().get(i).getEntityId().equals(l + "")) {
                            mPopDeviceAdapter.getDate().get(i).setDevIcon("NO");
                            mPopDeviceAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            @Override
            public void onGroupInfoUpdate(long l) {

            }

            @Override
            public void onGroupRemoved(long l) {

            }

            @Override
            public void onDpCodeUpdate(long l, Map<String, Object> map) {

            }
        });
    }

    /**
     * Gives a short haptic tap on scene clicks: waits 300 ms, vibrates 70 ms, no repeat; the
     * service is looked up once and reused.
     */
    private void startVibrator() { //设置震动
        if (mVibrator == null) {
            if (getContext() != null)
                mVibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
        }
        long[] pattern = {300, 70};// OFF/ON/OFF/ON...震动和停止的时间间隔
        mVibrator.vibrate(pattern, -1); // -1不重复，非-1为从pattern的指定下标开始重复
    }

    @Override
    public void updateRoomData(HomeBean currentHome) {

    }


    /**
     * Drag handler for the popup list: moving a row shifts the rows between its old and new place
     * by one, and marks the list as reordered.
     */
    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(@NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
            // 不同的ViewType不能拖拽换位置。
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }
            int position = srcHolder.getAbsoluteAdapterPosition();
            int target = targetHolder.getAbsoluteAdapterPosition();
            // Adjacent swaps carry the row step by step; moving from 0 to 2 swaps (0,1) then
            // (1,2), so the old rows 1 and 2 end up at 0 and 1.
            if(position<target){
                for (int i = position; i <target ; i++) {
                    Collections.swap(mPopSceneAdapter.getData(), i, i+1);
                }
            }else{
                for (int i = position; i >target ; i--) {
                    Collections.swap(mPopSceneAdapter.getData(), i, i-1);
                }
            }
            mPopSceneAdapter.notifyItemMoved(position, target);
            // Marks the order as changed so a back press asks whether to save it; the order
            // reaches the server only through finishTask.
            isSort=true;
            return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
        }

        @Override
        public void onItemDismiss(@NonNull RecyclerView.ViewHolder srcHolder) {

        }
    };


    /**
     * Callback the host sets to learn when the tile row is empty or the popup opens (true) and
     * when scenes are shown or the popup closes (false).
     */
    interface ScenceShowLinster {
        void onShowListener(boolean isShow);
    }
}
