/*
 * Shows the current home's one-tap scenes in a two-column grid, runs a tapped scene, and offers an
 * edit popup for reordering and deleting scenes. The scene list arrives through an EventBus event
 * and fills customSceneBeans, which backs the main adapter; the popup adapter always gets a
 * separate list holding the same scene objects, so dragging there leaves the main grid untouched
 * until the cloud sort succeeds. needDeleteScenes and isSort hold the popup's selection and drag
 * state, and the popup's dismiss listener resets both. A scene with several actions is run after
 * its details are fetched; device, group and scene-update listeners then update a per-scene device
 * popup, and releaseDpListeners removes them before the next run and when the view is destroyed.
 */
package com.fenberen.smart.base.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.adpater.PopDeviceAdapter;
import com.fenberen.smart.base.adpater.TaskAdapter;
import com.fenberen.smart.base.bean.CustomSceneBean;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventSceneOneAction;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.GridSpaceItemDecoration;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.camera.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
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

public class OneShotFragment extends BaseAppFragment {
    private RecyclerView mRecyclerView;
    private TaskAdapter mTaskAdapter;
    /**
     * Scenes shown in the main grid. Each is wrapped unselected. sortSceneList refills this list
     * in place on success and then only notifies mTaskAdapter.
     */
    private List<CustomSceneBean> customSceneBeans = new ArrayList<>();
    private RelativeLayout mLinearLayout;
    private AbsBizBundleFamilyService mServiceByInterface;
    private PopupWindow mPopupWindow;
    private TaskAdapter mTaskAdapterPop;
    /**
     * True once a drag has moved an item in the edit popup. It is cleared on popup dismiss and
     * decides whether a back press asks to save the new order.
     */
    private boolean isSort = false;
    private TitleBar mTitleBarpop;
    private TextView mTvDelete;
    /**
     * Scenes currently ticked in the edit popup. The list is created in initData. It is emptied on
     * dismiss, on finish, on select-all toggling and after deletions, and it mirrors each item's
     * delete flag.
     */
    private List<CustomSceneBean> needDeleteScenes;
    private PopupWindow mPopupWindowDelete;
    private static final int ADD_SCENE_REQUEST_CODE = 1001;
    private RelativeLayout mEmptyView;
    private boolean isExecuteOneShot = false;
    PopDeviceAdapter mPopDeviceAdapter;
    PopupWindow mPopDevice;
    TextView tvOk;
    TextView tvTitle;
    BasePopupView popupView;
    private Handler mHandler;
    private LinearLayout mLempty;
    private AbsBizBundleFamilyService absBizBundleFamilyService;
    private boolean enable = false;
    /**
     * At most one scene-update listener is registered at a time; null means none is registered.
     */
    private ISmartUpdateListener mSmartUpdateListener;
    /**
     * Devices and groups whose listeners were registered for the current multi-action run, kept so
     * releaseDpListeners can unregister every one.
     */
    private final List<ITuyaDevice> mDpDevices = new ArrayList<>();
    private final List<ITuyaGroup> mDpGroups = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_one_shot;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mLinearLayout = view.findViewById(R.id.ll_container);
        mEmptyView = view.findViewById(R.id.rl_empty);
        mLempty = view.findViewById(R.id.ll_empty);
        mHandler = new Handler();
        // The scene-business service opens the add and edit scene screens.
        iTuyaSceneBusinessService = (ITuyaSceneBusinessService) MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class.getName());
        // The family service is looked up twice through different lookups; addScene checks the
        // home id on one reference and passes it from the other.
        mServiceByInterface = MicroContext.getServiceManager().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        absBizBundleFamilyService = MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        // Paired with unregisterEventBus in onDestroyView; onEventMainThread receives scene lists
        // only while registered.
        registerEventBus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tied to this fragment's lifecycle, so it is removed when the fragment is destroyed, and
        // while active its enabled flag decides whether it takes back presses.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        needDeleteScenes = new ArrayList<>();
        //设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        // Main-grid adapter and edit-popup adapter. Both must exist before initWindow, which
        // attaches mTaskAdapterPop to the popup's grid.
        mTaskAdapter = new TaskAdapter(getContext(), 0, false);
        mTaskAdapterPop = new TaskAdapter(getContext(), 1, true);
        // Builds the edit popup and then the delete confirmation dialog that the popup's delete
        // button shows.
        initWindow();
        initPopDelete();
        // Spacing is converted from dp to pixels; at density 3.0, 16 dp and 10 dp become 48 px and
        // 30 px.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(dip2px(mContext, 16), dip2px(mContext, 10)));
        mRecyclerView.setAdapter(mTaskAdapter);
        mTaskAdapter.setmOnclickListener(new TaskAdapter.OnClickListener() {

            @Override
            public void onCheckedChanged(int position) {
            }

            // A long press opens the edit popup. The popup adapter is handed a fresh copy of the
            // current list, so reordering in the popup cannot shuffle the main grid directly.
            @Override
            public void onLongClickListener(int position) {
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_list_edit);
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                List<CustomSceneBean> customSceneBeans1 = new ArrayList<>();
                customSceneBeans1.addAll(customSceneBeans);
                mTaskAdapterPop.setDatas(customSceneBeans1);
                mTaskAdapterPop.notifyDataSetChanged();
                // Returns when the popup already exists and is showing. Otherwise it drops below
                // mLinearLayout, the back callback is enabled so back closes it, and the main grid
                // is hidden with INVISIBLE so it keeps its space.
                if (!(mPopupWindow == null || !mPopupWindow.isShowing())) {
                    return;
                } else {
                    mPopupWindow.showAsDropDown(mLinearLayout);
                    backPressedCallback.setEnabled(true);
                    mRecyclerView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onExcuteScene(int position) {
                // The loading indicator is shown first and hidden on every exit path below.
                ProgressUtil.showLoading(getContext(), "");
                Bundle bundle = new Bundle();
                bundle.putString("click_time", System.currentTimeMillis() + "");
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_click, bundle);
                if (!NetUtil.checkNet(mContext)) {
                    ProgressUtil.hideLoading();
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // The tap is dropped whenever ClickCheck.isFastClick() returns false.
                if (!ClickCheck.isFastClick()) {
                    ProgressUtil.hideLoading();
                    return;
                }
                SceneBean sceneBean = mTaskAdapter.getDatas().get(position).getBean();
                // A scene with no actions, or with every action's device marked deleted, opens the
                // editor with request code 13231 instead of running.
                if (isAllDeviceDelete(sceneBean) || sceneBean.getActions() == null || sceneBean.getActions().size() == 0) {
                    ProgressUtil.hideLoading();
                    iTuyaSceneBusinessService.editScene(getActivity(), FenberenHelper.getInstance().getCurrentHomeId(), sceneBean, 13231);
                    DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_edit_page);
                } else {
                    // One action is checked and run immediately. With more, handleMutilTask starts
                    // an asynchronous detail request, so loading is hidden before that request
                    // answers.
                    if (sceneBean.getActions().size() == 1) {
                        handleSingleTask(sceneBean);
                        ProgressUtil.hideLoading();
                    } else {
                        handleMutilTask(sceneBean);
                        ProgressUtil.hideLoading();
                    }
                }
            }

            @Override
            public void onEidtClickListener(int position) {
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_edit);
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // Opens the editor for the tapped scene with the same request code used when a
                // scene cannot run.
                CustomSceneBean customSceneBean = mTaskAdapter.getDatas().get(position);
                iTuyaSceneBusinessService.editScene(getActivity(), FenberenHelper.getInstance().getCurrentHomeId(), customSceneBean.getBean(), 13231);
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_edit_page);
            }
        });
        mTaskAdapterPop.setmOnclickListener(new TaskAdapter.OnClickListener() {


            @Override
            public void onCheckedChanged(int position) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // Flips the item's delete flag and keeps needDeleteScenes in step, so an item is
                // never listed twice.
                CustomSceneBean customSceneBean = mTaskAdapterPop.getDatas().get(position);
                if (customSceneBean.isDelete()) {
                    customSceneBean.setDelete(false);
                    needDeleteScenes.remove(customSceneBean);
                } else {
                    customSceneBean.setDelete(true);
                    needDeleteScenes.add(customSceneBean);
                }
                // The header icon shows the all-selected image only when the ticked count equals
                // the number of scenes in customSceneBeans. With 3 scenes, ticking the third turns
                // it on, and unticking any one turns it off.
                if (needDeleteScenes.size() <= 0 || needDeleteScenes.size() != customSceneBeans.size()) {
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_scene_more);
                } else {
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_more_selected);
                }
                setBgDelete();
                mTitleBarpop.setTitleText(getString(R.string.homepage_device_selected_text, needDeleteScenes.size()));
                mTaskAdapterPop.notifyDataSetChanged();
            }

            @Override
            public void onLongClickListener(int position) {

            }

            @Override
            public void onExcuteScene(int position) {

            }

            @Override
            public void onEidtClickListener(int position) {
            }
        });

        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataReportUtils.getInstance().report(FireBaseEvent.Scene_add);
                // The rapid-tap guard runs here before the network check, the reverse of the order
                // used when running a scene.
                if (!ClickCheck.isFastClick()) {
                    return;
                }
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                addScene();
            }
        });
    }

    private ITuyaSceneBusinessService iTuyaSceneBusinessService;

    public void addScene() {
        // Nothing happens while the family service reports home id 0.
        if (absBizBundleFamilyService.getCurrentHomeId() == 0) {
            return;
        }
        iTuyaSceneBusinessService.addScene(getActivity(), mServiceByInterface.getCurrentHomeId(), ADD_SCENE_REQUEST_CODE);
    }

    private void setBgDelete() {
        // The delete button is enabled only while at least one scene is ticked, and the title
        // shows the current count.
        if (needDeleteScenes.size() > 0) {
            mTvDelete.setEnabled(true);
        } else {
            mTvDelete.setEnabled(false);
        }
        mTitleBarpop.setTitleText(getString(R.string.homepage_device_selected_text, needDeleteScenes.size()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSceneOneAction event) {
        // Type 10001 carries a full scene list. The list is rebuilt from scratch with every scene
        // unselected, the main adapter gets customSceneBeans and the popup gets a copy.
        if (event.getType() == 10001) {
            ArrayList<SceneBean> sceneBeans = new ArrayList<>();
            sceneBeans.addAll(event.getArrayList());
            customSceneBeans.clear();
            for (int i = 0; i < sceneBeans.size(); i++) {
                customSceneBeans.add(new CustomSceneBean(sceneBeans.get(i), false));
            }
            if (sceneBeans.size() > 0) {
                mLempty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mTaskAdapter.setDatas(customSceneBeans);
                List<CustomSceneBean> customSceneBeans1 = new ArrayList<>();
                customSceneBeans1.addAll(customSceneBeans);
                mTaskAdapterPop.setDatas(customSceneBeans1);
            } else {
                mTaskAdapter.setDatas(customSceneBeans);
                List<CustomSceneBean> customSceneBeans1 = new ArrayList<>();
                customSceneBeans1.addAll(customSceneBeans);
                mTaskAdapterPop.setDatas(customSceneBeans1);
                mLempty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }

        // Type 10002 empties both adapters.
        if (event.getType() == 10002) {
            mLempty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mTaskAdapterPop.clearData();
            mTaskAdapter.clearData();
        }
        // Visibility is re-derived from the main adapter after every event, so any event type
        // leaves either the grid or the empty layout showing, never both.
        if (mTaskAdapter.getDatas() != null && mTaskAdapter.getDatas().size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mLempty.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mLempty.setVisibility(View.VISIBLE);
        }
    }

    private void initWindow() {
        // The popup view is inflated with no parent because PopupWindow hosts it.
        View view = getLayoutInflater().inflate(R.layout.layout_scene_pop, null);
        SwipeRecyclerView recyclerView = view.findViewById(R.id.recycler_view_scene);
        mTvDelete = view.findViewById(R.id.tv_delete);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Long press starts a drag in the popup grid. onItemMoveListener reorders the popup's list
        // and sets isSort.
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setOnItemMoveListener(onItemMoveListener);
        recyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // A dragged card is enlarged to 106% while held and restored to 100% when
                // released. The full refresh at release also records a sort report.
                if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setScaleX(1.0f);
                    viewHolder.itemView.setScaleY(1.0f);
                    try {
                        DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_sort);
                        mTaskAdapterPop.notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                } else {
                    viewHolder.itemView.setScaleX(1.06f);
                    viewHolder.itemView.setScaleY(1.06f);
                }
            }
        });
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(dip2px(mContext, 16), dip2px(mContext, 10)));
        DisplayMetrics dm;
        dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // The popup spans the screen width in pixels and matches the parent's height.
        mPopupWindow = new PopupWindow(view, screenWidth,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        recyclerView.setAdapter(mTaskAdapterPop);
        mTitleBarpop = view.findViewById(R.id.title_view);
        mTitleBarpop.setTitleTextBold();
        mTitleBarpop.setRightText(mContext.getString(R.string.finish));
        mTitleBarpop.setRightTextColor(mContext.getResources().getColor(R.color.color_07C160));
        // The finish text sends the popup's current order to the cloud, then resets the title and
        // selection and closes the popup.
        mTitleBarpop.setRightTextOnClickListener(new TitleBar.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                sortSceneList(getSceneIds(mTaskAdapterPop.getDatas()));
                mTitleBarpop.setTitleText(getString(R.string.c0039));
                mPopupWindow.dismiss();
                mRecyclerView.setVisibility(View.VISIBLE);
                needDeleteScenes.clear();
                setSelectCondition(false);
                mTaskAdapter.notifyDataSetChanged();
                mTaskAdapterPop.notifyDataSetChanged();
            }
        });
        mTitleBarpop.setTitleText(getString(R.string.c0039));
        // The back icon acts as a select-all toggle. If fewer than all popup items are ticked it
        // ticks every one, otherwise it clears them; for example, 2 of 5 ticked becomes all 5
        // ticked.
        mTitleBarpop.setBtnBackClickListener(R.mipmap.icon_scene_more, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                if (needDeleteScenes.size() >= 0 && needDeleteScenes.size() != mTaskAdapterPop.getDatas().size()) {
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_more_selected);
                    setSelectCondition(true);
                } else {
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_scene_more);
                    setSelectCondition(false);
                }
                mTaskAdapterPop.notifyDataSetChanged();
            }
        });
        mTvDelete.setEnabled(false);
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // The confirmation dialog is shown centred over mLinearLayout only when something
                // is ticked; otherwise a toast is shown.
                if (needDeleteScenes.size() > 0) {
                    mPopupWindowDelete.showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);
                } else {
                    ToastUtils.showToastBottom(getActivity(), getString(R.string.c0054));
                }
            }
        });
        // With the popup not focusable, key events including back stay with the activity, where
        // backPressedCallback handles them.
        mPopupWindow.setFocusable(false);
        // This is the common reset for every way the popup closes: finish, back, cancel or
        // deletion. It disables the back callback, clears selection and drag state, restores grid
        // or empty visibility from the main adapter, and closes the confirmation dialog if it is
        // open.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backPressedCallback.setEnabled(false);
                mRecyclerView.setVisibility(View.VISIBLE);
                mTitleBarpop.setTitleText(getString(R.string.c0039));
                needDeleteScenes.clear();
                setSelectCondition(false);
                mTitleBarpop.setbtnBackImage(R.mipmap.icon_scene_more);
                if (mTaskAdapter.getDatas().size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLempty.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    mLempty.setVisibility(View.VISIBLE);
                }
                mTaskAdapterPop.notifyDataSetChanged();
                if (mPopupWindowDelete != null && mPopupWindowDelete.isShowing()) {
                    mPopupWindowDelete.dismiss();
                }
                isSort = false;
            }
        });
    }

    /**
     * Same steps as the finish text but without the network check. The save choice in the
     * back-press confirmation uses it.
     */
    private void finishTask() {
        sortSceneList(getSceneIds(mTaskAdapterPop.getDatas()));
        mTitleBarpop.setTitleText(getString(R.string.c0039));
        mPopupWindow.dismiss();
        mRecyclerView.setVisibility(View.VISIBLE);
        needDeleteScenes.clear();
        setSelectCondition(false);
        mTaskAdapter.notifyDataSetChanged();
        mTaskAdapterPop.notifyDataSetChanged();
    }

    /**
     * Rebuilds the selection from scratch: every popup item gets the same flag, and the list holds
     * all of them or none. The button and title are then updated to match.
     */
    private void setSelectCondition(boolean selectorAll) {
        needDeleteScenes.clear();
        for (int i = 0; i < mTaskAdapterPop.getDatas().size(); i++) {
            mTaskAdapterPop.getDatas().get(i).setDelete(selectorAll);
            if (selectorAll) {
                needDeleteScenes.add(mTaskAdapterPop.getDatas().get(i));
            }
        }
        setBgDelete();
    }

    private void initPopDelete() {
        // Confirmation dialog for deleting the ticked scenes, sized to the whole display.
        View view = getLayoutInflater().inflate(R.layout.item_pop_delete, null);
        LinearLayout llContainer = view.findViewById(R.id.ll_container);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = dip2px(getContext(), 165);
        mPopupWindowDelete = new PopupWindow(view, display.getWidth(), display.getHeight());
        mPopupWindowDelete.setOutsideTouchable(false);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindowDelete.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_delete);
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                mPopupWindowDelete.dismiss();
                // Each ticked scene gets its own delete request, passing its index in
                // needDeleteScenes and the popup list size as it was at confirmation.
                int size = mTaskAdapterPop.getDatas().size();
                for (int i = 0; i < needDeleteScenes.size(); i++) {
                    deleteScene(needDeleteScenes.get(i).getBean().getId(), i, size);
                }
            }
        });
    }

    private void deleteScene(String idScene, final int position, final int number) {
        // Requests finish in any order. Only the callback whose position equals the last index of
        // needDeleteScenes does the wrap-up, and that callback belongs to the request started
        // last.
        TuyaHomeSdk.newSceneInstance(idScene).deleteScene(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.showToastBottom(getActivity(), error);
                // If the request started last fails, selection and title are reset but the popup
                // stays open.
                if (needDeleteScenes != null && position == needDeleteScenes.size() - 1) {
                    mTitleBarpop.setTitleText(getString(R.string.c0039));
                    needDeleteScenes.clear();
                    setSelectCondition(false);
                    mTaskAdapterPop.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess() {
                // Returns once the selection has been emptied, for example by an earlier wrap-up
                // or by the popup closing.
                if (needDeleteScenes == null || needDeleteScenes.size() == 0) {
                    return;
                }
                if (position == needDeleteScenes.size() - 1) {
                    LoadingPopupView loadingPopup1 = (LoadingPopupView) new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(false)
                            .asLoading(getString(R.string.ipc_cloud_delete_success), R.layout._xpopup_center_impl_scene).show();
                    // After 2000 ms the success popup is closed. If the number deleted equals the
                    // popup size captured at confirmation, the edit popup closes; otherwise
                    // selection is reset and it stays open. For example, deleting 5 of 5 closes
                    // it, while deleting 2 of 5 keeps it open. onDestroyView removes this pending
                    // runnable.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingPopup1 != null) {
                                loadingPopup1.dismiss();
                            }
                            if (needDeleteScenes.size() == number) {
                                needDeleteScenes.clear();
                                mPopupWindow.dismiss();
                            } else {
                                mTitleBarpop.setTitleText(getString(R.string.c0039));
                                needDeleteScenes.clear();
                                setSelectCondition(false);
                                mTaskAdapterPop.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
            }
        });
    }


    private int dip2px(Context context, float dpValue) {
        // Rounds to the nearest pixel; 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, truncated
        // to 26.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery, drops pending delayed work such as the delete wrap-up, and
        // unregisters every device, group and scene-update listener.
        unregisterEventBus();
        mHandler.removeCallbacksAndMessages(null);
        releaseDpListeners();
    }

    private void releaseDpListeners() {
        // Unregisters and forgets every listener from the last multi-action run, so a new run
        // starts with empty lists and at most one scene-update listener.
        if (mSmartUpdateListener != null) {
            TuyaHomeSdk.getSceneManagerInstance().unRegisterSmartUpdateListener(mSmartUpdateListener);
            mSmartUpdateListener = null;
        }
        for (ITuyaDevice device : mDpDevices) {
            device.unRegisterDevListener();
        }
        mDpDevices.clear();
        for (ITuyaGroup group : mDpGroups) {
            group.unRegisterGroupListener();
        }
        mDpGroups.clear();
    }

    /**
     * 设备列表
     */
    private void devicePop(SceneBean sceneBean) {
        // Builds a new device popup on each call. It shows the scene name and the scene's actions
        // without delay steps. The status bar is darkened while the popup shows and reset to
        // transparent by the OK button.
        View view = getLayoutInflater().inflate(R.layout.pop_device, null);
        tvOk = view.findViewById(R.id.tv_ok);
        tvTitle = view.findViewById(R.id.tv_title);
        RecyclerView devicelist = view.findViewById(R.id.device_list);
        tvTitle.setText(sceneBean.getName());
        devicelist.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPopDeviceAdapter = new PopDeviceAdapter(getContext());
        devicelist.setAdapter(mPopDeviceAdapter);
        // filterDelay sets row markers on the scene's own task objects, which the device, group
        // and scene-update listeners later change.
        mPopDeviceAdapter.setSceneTask(filterDelay(sceneBean.getActions()));
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        mPopDevice = new PopupWindow(view, display.getWidth(), display.getHeight());
        mPopDevice.setOutsideTouchable(true);
        if (!mPopDevice.isShowing()) {
            StatusBarUtils.setstatusBarColor(getActivity(), R.color.color_b3000000);
            mPopDevice.showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);
        }

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopDevice.isShowing()) {
                    StatusBarUtils.setstatusBarColor(getActivity(), R.color.transparent);
                    mPopDevice.dismiss();
                }
            }
        });
    }

    /**
     * Copies the action list, drops delay steps, and writes on each remaining task the number of
     * delays before it. For [A, delay, B, delay, C], the result is [A, B, C]; A is left untouched,
     * B gets "1" and C gets "2". The removed delay tasks are also marked.
     */
    private List<SceneTask> filterDelay(List<SceneTask> actions) {
        List<SceneTask> filter = new ArrayList<>();
        filter.addAll(actions);
        int index = 0;
        for (Iterator<SceneTask> iterator = filter.iterator(); iterator.hasNext(); ) {
            SceneTask task = iterator.next();
            if (task.getActionExecutor().equals("delay")) {
                iterator.remove();
                index++;
            }
            if (index > 0) {
                task.setDevIcon("" + index);
            }
        }
        return filter;
    }

    /**
     * Starts disabled and is enabled while the edit popup shows. An open confirmation dialog is
     * closed first. An unchanged order just closes the popup, while a dragged order asks whether
     * to save: save runs finishTask and cancel closes without sorting.
     */
    OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (mPopupWindowDelete != null && mPopupWindowDelete.isShowing()) {
                mPopupWindowDelete.dismiss();
                return;
            }
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                if (!isSort) {
                    mPopupWindow.dismiss();
                } else {
                    popupView = new XPopup.Builder(getContext())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asConfirm("", getString(R.string.c0109), getString(R.string.cancel), getString(R.string.save), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finishTask();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    mPopupWindow.dismiss();

                                }
                            }, false, R.layout._xpopup_center_impl_confirm_custom_logout);

                    popupView.show();
                    // The custom confirm layout's button is recoloured after show, once its view
                    // exists.
                    TextView tv = popupView.findViewById(R.id.tv_confirm);
                    tv.setTextColor(ActivityCompat.getColor(mContext, R.color.color_F4992D));
                }
            }
        }
    };


    /**
     * 单场景执行操作
     */
    private void handleSingleTask(SceneBean sceneBean) {
        // Rule enable and disable actions run directly. Toggle, dp and group actions run only when
        // the task reports its device online; any other executor type does nothing. Success toasts
        // follow the request immediately, not its result.
        if (sceneBean == null || sceneBean.getActions() == null || sceneBean.getActions().size() != 1) {
            return;
        }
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
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_fail);
                ToastUtils.showToastBottom(mContext, R.string.c0059);
            }
        } else if (sceneTask.getActionExecutor().equals("dpIssue")) {
            Log.d("sceneTrace", "sceneTask.isDevOnline()" + sceneTask.isDevOnline());
            if (sceneTask.isDevOnline()) {
                excuteScene(sceneBean);
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_success);
                ToastUtils.showToastBottom(mContext, R.string.c0060);
            } else {
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_fail);
                ToastUtils.showToastBottom(mContext, R.string.c0059);
            }
        } else if (sceneTask.getActionExecutor().equals("deviceGroupDpIssue")) {
            Log.d("handleSingleTask", "sceneTask.isDevOnline()" + sceneTask.isDevOnline());
            if (sceneTask.isDevOnline()) {
                excuteScene(sceneBean);
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_success);
                ToastUtils.showToastBottom(mContext, R.string.c0060);
            } else {
                DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_fail);
                ToastUtils.showToastBottom(mContext, R.string.c0059);
            }
        }
    }


    private boolean isAllDeviceDelete(SceneBean sceneBean) {
        // True for a null or empty action list, or when every action is marked with a deleted
        // device; 3 of 3 marked gives true, 2 of 3 gives false.
        if (sceneBean == null || sceneBean.getActions() == null || sceneBean.getActions().size() == 0) {
            return true;
        }
        int delNumber = 0;
        for (int i = 0; i < sceneBean.getActions().size(); i++) {
            if (sceneBean.getActions().get(i).isDevDelMark()) {
                delNumber++;
            }
        }
        return delNumber == sceneBean.getActions().size();
    }


    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Items of different view types cannot be swapped.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }
            // 得到item原来的position
            int fromPosition = srcHolder.getAbsoluteAdapterPosition();
            // 得到目标position
            int toPosition = targetHolder.getAbsoluteAdapterPosition();

            // Moves the item by adjacent swaps so the others shift by one; moving from 1 to 4
            // swaps (1,2), (2,3), (3,4), leaving the old items 2 to 4 at 1 to 3.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mTaskAdapterPop.getDatas(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mTaskAdapterPop.getDatas(), i, i - 1);
                }
            }
            mTaskAdapterPop.notifyItemMoved(fromPosition, toPosition);
            isSort = true;
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

        }
    };

    private List<String> getSceneIds(List<CustomSceneBean> datas) {
        // Returns null for an empty list, otherwise the scene ids in display order.
        if (datas == null || datas.size() == 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            list.add(datas.get(i).getBean().getId());
        }
        return list;
    }

    private void sortSceneList(List<String> list) {
        // Nothing is sent for an empty list or while home id is 0.
        if (list == null || list.size() == 0) {
            return;
        }
        if (FenberenHelper.getInstance().getCurrentHomeId() == 0) {
            return;
        }
        TuyaHomeSdk.getSceneManagerInstance().sortSceneList(FenberenHelper.getInstance().getCurrentHomeId(), list, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtils.d("sort onError");
            }

            // On success, the main list takes the popup's order and the grid is redrawn; errors
            // are only logged and the main grid keeps its old order.
            @Override
            public void onSuccess() {
                if (mTaskAdapterPop.getDatas().size() > 0) {
                    customSceneBeans.clear();
                    customSceneBeans.addAll(mTaskAdapterPop.getDatas());
                    mTaskAdapter.notifyDataSetChanged();
                }
                LogUtils.d("sort sucess");
            }
        });
    }


    /**
     * 多任务执行
     */
    private void handleMutilTask(SceneBean sceneBean) {
        // Fetches the scene's details first and copies entity names and display values into local
        // actions at the same index, but only where the local name is empty and the fetched one is
        // not.
        if (sceneBean == null) {
            return;
        }
        TuyaHomeSdk.getSceneManagerInstance().getSceneDetail(FenberenHelper.getInstance().getCurrentHomeId(), sceneBean.getId(), new ITuyaResultCallback<SceneBean>() {
            @Override
            public void onSuccess(SceneBean result) {
                for (int i = 0; i < result.getActions().size(); i++) {
                    if (sceneBean.getActions() != null && sceneBean.getActions().size() > i && sceneBean.getActions().get(i) != null) {
                        if (DateUtils.isEmpty(sceneBean.getActions().get(i).getEntityName()) && !DateUtils.isEmpty(result.getActions().get(i).getEntityName())) {
                            sceneBean.getActions().get(i).setEntityName(result.getActions().get(i).getEntityName());
                            sceneBean.getActions().get(i).setActionDisplayNew(result.getActions().get(i).getActionDisplayNew());
                        }
                    }
                }
                // Listeners from any earlier run are removed before new ones are added for this
                // scene.
                releaseDpListeners();
                for (int i = 0; i < sceneBean.getActions().size(); i++) {
                    if (sceneBean.getActions().get(i).getActionExecutor().equals("dpIssue")) {
                        handleDpIssueDelay(sceneBean.getActions().get(i));
                    } else if (sceneBean.getActions().get(i).getActionExecutor().equals("deviceGroupDpIssue")) {
                        deviceGroupDpIssue(sceneBean.getActions().get(i));
                    } else if (sceneBean.getActions().get(i).getActionExecutor().contains("rule") && mSmartUpdateListener == null) {
                        mSmartUpdateListener = new ISmartUpdateListener() {
                            @Override
                            public void onSmartUpdateListener() {
                                if (mPopDevice != null && mPopDevice.isShowing()) {
                                    for (int i = 0; i < mPopDeviceAdapter.getDate().size(); i++) {
                                        if (mPopDeviceAdapter.getDate().get(i).getActionExecutor().contains("rule")
                                                && DateUtils.isNumeric(mPopDeviceAdapter.getDate().get(i).getDevIcon())) {
                                            int x = Integer.parseInt(mPopDeviceAdapter.getDate().get(i).getDevIcon());
                                            x = x - 1;
                                            mPopDeviceAdapter.getDate().get(i).setDevIcon(x + "");
                                            mPopDeviceAdapter.notifyItemChanged(i);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCollectionsUpdateListener() {
                            }
                        };
                        TuyaHomeSdk.getSceneManagerInstance().registerSmartUpdateListener(mSmartUpdateListener);
                    }
                }
                // The scene is executed before the online check, so it runs even when the fail
                // toast follows.
                excuteScene(sceneBean);
                boolean isAllDeviceOffline = checkTaskDeviceOnline(sceneBean);
                if (isAllDeviceOffline) {
                    DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_fail);
                    ToastUtils.showToastBottom(mContext, getResources().getString(R.string.c0059));
                } else {
                    DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_dialog);
                    // The device popup opens only when no device popup is already showing.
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

    private void deviceGroupDpIssue(SceneTask sceneTask) {
        // The entity id must parse as a long, or parseLong throws NumberFormatException.
        ITuyaGroup group = TuyaHomeSdk.newGroupInstance(Long.parseLong(sceneTask.getEntityId()));
        mDpGroups.add(group);
        group.registerGroupListener(new IGroupListener() {
            @Override
            public void onGroupInfoUpdate(long groupId) {

            }

            @Override
            public void onGroupRemoved(long groupId) {

            }

            @Override
            public void onDpUpdate(long groupId, String dpStr) {
                // On any group data update, every popup row with this group's id is marked "NO".
                if (mPopDevice != null && mPopDevice.isShowing()) {
                    for (int i = 0; i < mPopDeviceAdapter.getDate().size(); i++) {
                        if (mPopDeviceAdapter.getDate().get(i).getEntityId().equals(groupId + "")) {
                            mPopDeviceAdapter.getDate().get(i).setDevIcon("NO");
                            mPopDeviceAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            @Override
            public void onDpCodeUpdate(long groupId, Map<String, Object> dps) {

            }
        });
    }

    private void handleDpIssueDelay(SceneTask sceneTask) {
        ITuyaDevice device = TuyaHomeSdk.newDeviceInstance(sceneTask.getEntityId());
        mDpDevices.add(device);
        device.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                if (mPopDevice != null && mPopDevice.isShowing()) {
                    for (int i = 0; i < mPopDeviceAdapter.getDate().size(); i++) {
                        // Unlike the group listener, each device update marks only the first
                        // matching row not yet "NO" and stops, so two rows for one device need two
                        // updates.
                        if (mPopDeviceAdapter.getDate().get(i).getEntityId().equals(devId) && !"NO".equals(mPopDeviceAdapter.getDate().get(i).getDevIcon())) {
                            mPopDeviceAdapter.getDate().get(i).setDevIcon("NO");
                            mPopDeviceAdapter.notifyItemChanged(i);
                            break;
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

    private boolean checkTaskDeviceOnline(SceneBean sceneBean) {
        // Counts dp and group actions whose device is offline, plus delay steps. The result is
        // true only when that count covers every action; [offline dp, delay] gives true, while
        // adding a rule action gives 2 of 3 and false.
        boolean result = false;
        int delayTaskNumber = 0;
        for (int i = 0; i < sceneBean.getActions().size(); i++) {
            if (sceneBean.getActions().get(i).getActionExecutor().equals("deviceGroupDpIssue") || sceneBean.getActions().get(i).getActionExecutor().equals("dpIssue")) {
                if (!sceneBean.getActions().get(i).isDevOnline()) {
                    delayTaskNumber++;
                }
            } else if (sceneBean.getActions().get(i).getActionExecutor().equals("delay")) {
                delayTaskNumber++;
            }
        }
        if (delayTaskNumber == sceneBean.getActions().size()) {
            result = true;
        }
        return result;
    }

    /**
     * 执行一键场景
     */
    private void excuteScene(SceneBean sceneBean) {
        // The run request returns at once. Only an error is reported, as a toast, and success does
        // nothing here.
        TuyaHomeSdk.newSceneInstance(sceneBean.getId()).executeScene(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.showToastBottom(mContext, error);

            }

            @Override
            public void onSuccess() {
            }
        });
    }

}
