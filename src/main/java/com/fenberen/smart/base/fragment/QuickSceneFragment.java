/*
 * Shows the current home's pinned scenes as a horizontal strip and lets the user run them or
 * manage them in a full-width popup window. The presenter delivers scene lists to
 * showSceneListView, and handleData filters them into mCommonScenes (strip) and mPopList (popup),
 * which stay index-aligned. A tap runs the scene, either directly or through a progress popup that
 * SDK listeners update as devices report. A long press rebuilds the popup window; there, item
 * taps, select-all and the top, rename and delete buttons share selectedList, and setBgDelete
 * keeps the buttons in step with its size. handleData needs the views and adapters that initView
 * creates, and the popup fields exist only after initWindow has run.
 */
package com.fenberen.smart.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.lib.tuya.GTSmartContract;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.CustomSceneBean;
import com.fenberen.smart.base.bean.MessageType;
import com.fenberen.smart.base.event.EventHome;
import com.fenberen.smart.base.event.EventNestSceneLoaded;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.pop.OneShotTaskExecute;
import com.fenberen.smart.base.presenter.SceneListPresenter;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.view.SpaceItemDecoration;
import com.fenberen.smart.base.widget.TitleBar;
import com.fenberen.smart.camera.utils.DateUtils;
import com.fenberen.smart.scene.adapter.PopSceneAdapter;
import com.fenberen.smart.scene.adapter.SceneAdapter;
import com.fenberen.smart.scene.view.ISceneListFragmentView;
import com.fenberen.smart.statistics.DataReportUtils;
import com.fenberen.smart.widget.GSInputConfirmPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.renviza.common.base.util.CommonToast;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.scene.model.NormalScene;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: the presenter pushes scene lists into showSceneListView and empty
 * results into showEmptyView.
 */
public class QuickSceneFragment extends BaseAppFragment implements ISceneListFragmentView {
    private static final int ADD_SCENE_REQUEST_CODE = 1001;
    private static final String TAG = "NestedToDevicesSceneFragment";

    private RecyclerView mRecyclerView;

    private SceneAdapter mSceneAdapter;

    private SceneListPresenter mPresenter;

    /**
     * Created in initData; carries the 2-second delayed close after unpinning, and onDestroyView
     * drops its pending runnables.
     */
    private Handler mHandler;

    /**
     * Parent container of the strip; hidden when no pinned scene remains, and used as the anchor
     * the popup window drops down from.
     */
    private View mLinearLayout;
    BasePopupView basePopupView;
    /**
     * Progress popup for a multi-action run; device, group and rule listeners only touch its rows
     * while it is showing.
     */
    BasePopupView taskPopUp;

    private OneShotTaskExecute oneShotTaskExecutePop;

    // 窗口
    private PopupWindow mPopupWindow;
    /**
     * Popup window and its views are recreated by every initWindow call, so these always point at
     * the most recent window.
     */
    private SwipeRecyclerView mPopRecyclerView;
    private TitleBar mTitleBarPop;
    private TextView mTvDelete, mTvTop, mTvRename;

    /**
     * Created once in initView and reused by every rebuilt popup window; it holds the
     * CustomSceneBean rows built from mPopList.
     */
    PopSceneAdapter mPopSceneAdapter;
    /**
     * Items chosen in the popup, in tap order; index 0 is the scene that rename edits, and every
     * dismiss path clears it.
     */
    List<CustomSceneBean> selectedList = new ArrayList();
    /**
     * Kept as a field so onDestroyView can unregister the same instance that initView registered.
     */
    private ISmartUpdateListener iSmartUpdateListener;
    private ISmartUpdateListener ruleUpdateListener;
    private final List<ITuyaDevice> taskDevices = new ArrayList<>();
    private final List<ITuyaGroup> taskGroups = new ArrayList<>();

    private Vibrator mVibrator;

    /**
     * Set when a drag changes the order and cleared when the popup is dismissed; it decides
     * whether back closes the window at once or asks to save.
     */
    private boolean isSort = false;
    /**
     * Starts disabled and is enabled only while the popup window is open, so system back behaves
     * normally otherwise. With an unchanged order back just closes the window; after a drag it
     * shows the save prompt instead.
     */
    OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                if (!isSort) {
                    StatusBarUtils.setstatusBarColor(getActivity(), R.color.transparent);
                    mPopupWindow.dismiss();
                } else {
                    showTipIsSave();
                }
            }
        }
    };

    /**
     * Confirm dialog shown on back after a drag; the confirm (save) action runs finishTask, which
     * sends the new order to the cloud, while cancel only closes the window without saving the
     * order.
     */
    private void showTipIsSave(){
        BasePopupView loadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.c0109), getString(R.string.cancel), getString(R.string.save), () -> {
                    finishTask();
                }, () -> {
                    StatusBarUtils.setstatusBarColor(getActivity(), R.color.transparent);
                    mPopupWindow.dismiss();
                }, false, R.layout._xpopup_center_impl_confirm_custom_logout);
        loadingPopup.show();

        // Recolors the confirm button of the custom layout to the accent color once the dialog is
        // shown.
        TextView textView = loadingPopup.findViewById(R.id.tv_confirm);
        textView.setTextColor(ActivityCompat.getColor(mContext,R.color.color_F4992D));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Only intercepts back while enabled, which happens while the popup window is open.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quick_scene;
    }

    @Override
    protected void initView(View view) {
        mLinearLayout = view.findViewById(R.id.ll_container);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,
                false);
        mRecyclerView.setLayoutManager(layoutManager);

        mSceneAdapter = new SceneAdapter(getContext());
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, 8), 3));

        mRecyclerView.setAdapter(mSceneAdapter);

        mPopSceneAdapter = new PopSceneAdapter(getContext());

        // Any scene or collection change reported by the SDK reloads the list through the
        // presenter with a null home.
        iSmartUpdateListener = new ISmartUpdateListener() {
            @Override
            public void onSmartUpdateListener() {
                mPresenter.getSceneListForAuto(null);
            }

            @Override
            public void onCollectionsUpdateListener() {
                mPresenter.getSceneListForAuto(null);
            }
        };
        TuyaHomeSdk.getSceneManagerInstance().registerSmartUpdateListener(iSmartUpdateListener);

        mSceneAdapter.setOnClickLisenter(new SceneAdapter.OnClickLisenter() {
            @Override
            public void onClick(int position) {
                if (!NetUtil.checkNet(mContext)) {
                    CommonToast.showToast(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }

                startVibrator();

                SceneBean bean = mCommonScenes.get(position);
                DataReportUtils.getInstance().report(FireBaseEvent.Home_scene_click);
                // Exactly one action runs through handleSingleTask; two or more go through
                // handleMultitaskTask, which fetches details first and shows progress.
                if (bean.getActions().size() == 1) {
                    handleSingleTask(bean);
                } else {
                    handleMultitaskTask(bean);
                }
            }

            @Override
            public void onLongClick(int position) {
                initWindow();
                if (!NetUtil.checkNet(mContext)) {
                    CommonToast.showToast(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                mPopSceneAdapter.setData(mPopList);
                StatusBarUtils.setstatusBarColor(getActivity(), R.color.white);
                mPopupWindow.showAsDropDown(mLinearLayout);
                // Enabling the callback here is paired with disabling it in the dismiss listener.
                backPressedCallback.setEnabled(true);
                if (mSceneShowListener != null) {
                    mSceneShowListener.onShowListener(true);
                }
            }
        });
        registerEventBus();
    }


    /**
     * 初始化窗口
     */
    private void initWindow() {
        View view = getLayoutInflater().inflate(R.layout.layout_scene, null);
        mPopRecyclerView = view.findViewById(R.id.recycler_view_scene);

        mTvDelete = view.findViewById(R.id.tv_delete);
        mTvTop = view.findViewById(R.id.tv_top);
        mTvRename = view.findViewById(R.id.tv_rename);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false);
        mPopRecyclerView.setLayoutManager(layoutManager);

        mPopRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, 12), 2));

        // 打开拖拽
        mPopRecyclerView.setLongPressDragEnabled(true);
        mPopRecyclerView.setAdapter(mPopSceneAdapter);
        // The delete flag serves as the selection mark, and selectedList mirrors it. With 3 rows,
        // selecting all 3 switches the title icon to all-selected; deselecting one leaves 2 ≠ 3
        // and switches it back.
        mPopSceneAdapter.setOnClickLisenter(new PopSceneAdapter.OnClickLisenter() {
            @Override
            public void onClick(int position) {
                CustomSceneBean customSceneBean = mPopSceneAdapter.getData().get(position);
                if (customSceneBean.isDelete()) {
                    customSceneBean.setDelete(false);
                    selectedList.remove(customSceneBean);
                } else {
                    customSceneBean.setDelete(true);
                    selectedList.add(customSceneBean);
                }

                if (selectedList.size() > 0 && selectedList.size() == mPopList.size()) {
                    mTitleBarPop.setbtnBackImage(R.mipmap.icon_all_select);
                } else {
                    mTitleBarPop.setbtnBackImage(R.mipmap.icon_no_all_select);
                }

                setBgDelete();
                mTitleBarPop.setTitleText(getString(R.string.homepage_device_selected_text, selectedList.size()));

                mPopSceneAdapter.notifyDataSetChanged();
            }
        });

        // 拖拽
        mPopRecyclerView.setOnItemMoveListener(onItemMoveListener);
        // 拖拽效果
        mPopRecyclerView.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                    holder.itemView.setScaleX(1.0f);
                    holder.itemView.setScaleY(1.0f);

                    if (mPopSceneAdapter == null || mPopSceneAdapter.getData() == null || mPopSceneAdapter.getData().size() <= 0)
                        return;
                    try {
                        mPopSceneAdapter.notifyDataSetChanged();
                        DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_sort);
                    } catch (Exception e) {

                    }
                } else {
                    holder.itemView.setScaleX(1.06F);
                    holder.itemView.setScaleY(1.06F);
                }
            }
        });

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Full screen width and match-parent height; the constructor makes the window focusable,
        // but it is reset below before the window is ever shown.
        mPopupWindow = new PopupWindow(view, displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mTitleBarPop = (TitleBar) view.findViewById(R.id.title_view);
        mTitleBarPop.setTitleTextBold();
        mTitleBarPop.setRightTextColor(mContext.getResources().getColor(R.color.color_07C160));
        mTitleBarPop.setRightTextOnClickListener(new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTask();
            }
        });
        mTitleBarPop.setRightText(mContext.getString(R.string.done));
        mTitleBarPop.setTitleText(getString(R.string.c0039));
        // The back-button slot of the title bar acts as select-all: unless every row is already
        // selected it selects all of them, otherwise it clears the selection and disables top and
        // rename.
        mTitleBarPop.setBtnBackClickListener(R.mipmap.icon_no_all_select, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    CommonToast.showToast(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }

                if (selectedList.size() >= 0 && selectedList.size() != mPopList.size()) {
                    setSelectCondition(true);
                    mTitleBarPop.setbtnBackImage(R.mipmap.icon_all_select);
                } else {
                    setSelectCondition(false);
                    mTvTop.setEnabled(false);
                    mTvRename.setEnabled(false);
                    mTitleBarPop.setbtnBackImage(R.mipmap.icon_no_all_select);
                }
                mPopSceneAdapter.notifyDataSetChanged();
            }
        });

        // Delete starts disabled; setBgDelete enables it once something is selected.
        mTvDelete.setEnabled(false);


        mTvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    CommonToast.showToast(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                removeToTop();
            }
        });

        // 删除
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedList.size() > 0) {
                    if (!NetUtil.checkNet(mContext)) {
                        CommonToast.showToast(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                        return;
                    }

                    if (basePopupView != null && basePopupView.isShow()) {
                        return;
                    }

                    new XPopup.Builder(getContext())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asConfirm(getString(R.string.delete_the_smart_device), getString(R.string.delete_the_smart_device_unwork), getString(R.string.cancel), getString(R.string.ty_confirm), () -> {
                                // The popup's row count is captured before any save finishes, so
                                // deleteScene can tell whether every pinned scene was unpinned.
                                int mPopListSize = mPopSceneAdapter.getData().size();
                                for (int i = 0; i < selectedList.size(); i++) {
                                    deleteScene(selectedList.get(i).getBean(), i, mPopListSize);
                                }
                            }, null, false, R.layout._xpopup_delete_center_with_title)
                            .show();

                }
            }
        });

        mTvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    CommonToast.showToast(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }

                // Rename targets selectedList.get(0); setBgDelete enables this button only when
                // exactly one row is selected.
                GSInputConfirmPopupView inputConfirmPopupView = new GSInputConfirmPopupView(getActivity(), R.layout._xpopup_center_impl_confirm_custom);
                inputConfirmPopupView.setTitleContent(getResources().getString(R.string.ty_edit_scene), "", "");
                inputConfirmPopupView.setConfirmText(getResources().getString(R.string.c0313));
                // Prefills at most 32 characters to match setMaxLen: a 40-character name opens
                // with only its first 32.
                inputConfirmPopupView.setEtContent(
                        selectedList.get(0).getBean().getName().length() > 32 ?
                                selectedList.get(0).getBean().getName().substring(0, 32) : selectedList.get(0).getBean().getName());
                inputConfirmPopupView.setMaxLen(32);
                inputConfirmPopupView.setListener(text -> {
                    if (!selectedList.isEmpty() && !TextUtils.isEmpty(text)) {
                        // Both callbacks hide the loading indicator.
                        ProgressUtil.showLoading(getContext(), "");
                        // The new name is written into the local bean before the save request and
                        // put back if the request fails.
                        SceneBean renameBean = selectedList.get(0).getBean();
                        String oldName = renameBean.getName();
                        selectedList.get(0).getBean().setName(text);
                        TuyaHomeSdk.newSceneInstance(selectedList.get(0).getBean().getId()).modifyScene(selectedList.get(0).getBean(),
                                new ITuyaResultCallback<SceneBean>() {
                                    @Override
                                    public void onSuccess(SceneBean result) {
                                        selectedList.clear();
                                        setSelectCondition(false);
                                        mPopSceneAdapter.notifyDataSetChanged();
                                        ProgressUtil.hideLoading();
                                    }

                                    @Override
                                    public void onError(String errorCode, String errorMsg) {
                                        renameBean.setName(oldName);
                                        mPopSceneAdapter.notifyDataSetChanged();
                                        ProgressUtil.hideLoading();
                                    }
                                });
                    }
                }, null);

                new XPopup.Builder(getActivity())
                        .hasStatusBarShadow(false)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(true)
                        .moveUpToKeyboard(true)
                        .isDarkTheme(false)
                        .asCustom(inputConfirmPopupView).show();
            }
        });


        // Closes the window on a back key press; returning false leaves the event unconsumed.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // 处理返回按钮的逻辑
                    mPopupWindow.dismiss();
                    StatusBarUtils.setstatusBarColor(getActivity(), R.color.transparent);
                }
                if (mSceneShowListener != null) {
                    mSceneShowListener.onShowListener(true);
                }
                return false;
            }
        });
        // Shown non-focusable, so back presses reach the activity, where backPressedCallback
        // handles them.
        mPopupWindow.setFocusable(false);
        // Every way of closing the window ends here: it resets the selection, title, select-all
        // icon and button states, refreshes both adapters, disables the back callback and clears
        // isSort.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mSceneShowListener != null) {
                    mSceneShowListener.onShowListener(false);
                }
                mTitleBarPop.setTitleText(getString(R.string.c0039));
                selectedList.clear();
                setSelectCondition(false);
                mTitleBarPop.setbtnBackImage(R.mipmap.icon_no_all_select);
                mPopSceneAdapter.notifyDataSetChanged();
                mSceneAdapter.notifyDataSetChanged();
                backPressedCallback.setEnabled(false);
                isSort = false;
            }
        });

    }

    /**
     * Save path used by the Done button and the save prompt. It dismisses first, which runs the
     * reset listener, and then sends the adapter's current order, including any drag, to the
     * cloud.
     */
    private void finishTask() {
        selectedList.clear();
        if (mSceneShowListener != null) {
            mSceneShowListener.onShowListener(false);
        }
        StatusBarUtils.setstatusBarColor(getActivity(), R.color.transparent);
        mPopupWindow.dismiss();
        mTitleBarPop.setTitleText(getString(R.string.c0039));
        setSelectCondition(false);
        mTvTop.setEnabled(false);
        mTvRename.setEnabled(false);
        mPopSceneAdapter.notifyDataSetChanged();
        sortSceneList(getSceneIds(mPopSceneAdapter.getData()));
    }

    /**
     * Skips the request for a null or empty id list, since getSceneIds returns null when there are
     * no rows, and also when no current home is set (id 0).
     */
    private void sortSceneList(List<String> strings) {
        if (strings == null || strings.size() == 0)
            return;
        if (FenberenHelper.getInstance().getCurrentHomeId() == 0)
            return;
        TuyaHomeSdk.getSceneManagerInstance().sortSceneList(FenberenHelper.getInstance().getCurrentHomeId(), strings, new IResultCallback() {
            @Override
            public void onSuccess() {
                mTitleBarPop.setTitleText(getString(R.string.c0039));
                selectedList.clear();
                mTvTop.setEnabled(false);
                mTvRename.setEnabled(false);
                mTvDelete.setEnabled(false);
                mPresenter.getSceneListForAuto(null);
                LogUtils.d("sort sucess");
            }

            @Override
            public void onError(String code, String error) {
                LogUtils.d("sort onError");
                CommonToast.showToast(mContext, error);
                mPresenter.getSceneListForAuto(null);
            }
        });
    }

    /**
     * Maps rows to scene ids in display order, which is the order sortSceneList sends.
     */
    private List<String> getSceneIds(List<CustomSceneBean> deviceBeans) {
        if (deviceBeans == null || deviceBeans.size() == 0)
            return null;
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < deviceBeans.size(); i++) {
            stringList.add(deviceBeans.get(i).getBean().getId());
        }
        return stringList;
    }

    /**
     * Rebuilds selectedList from mPopList: true selects every row in list order and false clears
     * all marks. It then updates the title count and the button states.
     */
    final void setSelectCondition(boolean condition) {
        selectedList.clear();
        for (int i = 0; i < mPopList.size(); i++) {
            mPopList.get(i).setDelete(condition);
            if (condition) {
                selectedList.add(mPopList.get(i));
            }
        }
        mTitleBarPop.setTitleText(getString(R.string.homepage_device_selected_text, selectedList.size()));
        setBgDelete();
    }

    /**
     * Called once per selected scene, so the saves run side by side; only the callback whose index
     * equals the last position in selectedList shows the loading popup.
     */
    private void deleteScene(SceneBean sceneBean, int number, int size) {
        sceneBean.setStickyOnTop(false);

        TuyaHomeSdk.newSceneInstance(sceneBean.getId()).modifyScene(sceneBean, new ITuyaResultCallback() {
            @Override
            public void onSuccess(Object result) {
                if (selectedList != null && selectedList.size() != 0 && number == selectedList.size() - 1) {
                    LoadingPopupView loadingPopup = new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(false)
                            .asLoading(getString(R.string.c0334), R.layout._xpopup_center_impl_scene);
                    loadingPopup.show();
                    // After 2 s, if every row was selected the window closes; otherwise the
                    // selection is cleared and the list reloads. For example, with 5 rows and 2
                    // selected, 2 ≠ 5 leads to a reload, while 5 of 5 closes the window.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingPopup != null)
                                loadingPopup.dismiss();
                            if (selectedList.size() == size) {
                                mPopupWindow.dismiss();
                                StatusBarUtils.setstatusBarColor(getActivity(), R.color.transparent);
                            } else {
                                selectedList.clear();
                                mTvRename.setEnabled(false);
                                mTvDelete.setEnabled(false);
                                mTvTop.setEnabled(false);
                                mTitleBarPop.setTitleText(getString(R.string.c0039));
                                mPresenter.getSceneListForAuto(null);
                            }

                        }
                    }, 2000);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                sceneBean.setStickyOnTop(true);
                CommonToast.showToast(mContext, errorMessage);
                if (selectedList != null && selectedList.size() != 0 && number == selectedList.size() - 1) {
                    selectedList.clear();
                    mTvRename.setEnabled(false);
                    mTvDelete.setEnabled(false);
                    mTvTop.setEnabled(false);
                    mTitleBarPop.setTitleText(getString(R.string.c0039));
                    mPresenter.getSceneListForAuto(null);
                }
            }
        });
    }

    /**
     * Stable partition: selected rows move to the front in their current order, followed by the
     * rest, and the result is saved as the new order. For example, [A, B*, C, D*] becomes [B, D,
     * A, C].
     */
    private void removeToTop() {
        List<CustomSceneBean> toTop = new ArrayList<>();
        List<CustomSceneBean> noTop = new ArrayList<>();
        if (mPopSceneAdapter.getData() == null || mPopSceneAdapter.getData().size() == 0)
            return;
        for (int i = 0; i < mPopSceneAdapter.getData().size(); i++) {
            if (mPopSceneAdapter.getData().get(i).isDelete()) {
                toTop.add(mPopSceneAdapter.getData().get(i));
            } else {
                noTop.add(mPopSceneAdapter.getData().get(i));
            }
        }
        // Rewrites the adapter's own list in place, so the rows the adapter holds are reordered
        // without building a new list.
        mPopSceneAdapter.getData().clear();
        mPopSceneAdapter.getData().addAll(toTop);
        mPopSceneAdapter.getData().addAll(noTop);
        mPopSceneAdapter.notifyDataSetChanged();
        sortSceneList(getSceneIds(mPopSceneAdapter.getData()));
    }

    /**
     * Enables buttons by selection size: one row enables top, rename and delete; two or more
     * disable rename only; none disables all three.
     */
    private void setBgDelete() {
        if (selectedList.size() > 0) {
            mTvTop.setEnabled(true);
            if (selectedList.size() == 1) {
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

    @Override
    protected void initData() {
        // The presenter and handler exist only from here on; callbacks that use them assume
        // initData has run.
        mPresenter = new SceneListPresenter(getActivity(), this);
        mHandler = new Handler();

        if (FenberenHelper.getInstance().getCurrentHomeId() != 0) {
            mPresenter.getSceneListForAuto(null);
        }
        // Shows cached scenes at once, before the presenter answers; the copy matters because
        // handleData removes entries in place and would otherwise change the cached list.
        showSceneListView(new ArrayList<>(FenberenHelper.getInstance().getCachedScenes()), new ArrayList<>());
    }

    @Override
    public void updateRoomData(HomeBean data) {

    }

    @Override
    public void showSceneListView(List<SceneBean> pinScenes, List<SceneBean> unPinScenes) {
        Log.d("showSceneListView", "showSceneListView");
        handleData(pinScenes);
        FenberenHelper.getInstance().updateCachedScenes(pinScenes);
    }


    /**
     * Removes, in place, every scene that is not sticky, has no actions, or whose actions all
     * carry the device-deleted mark. For example, a pinned scene with 3 actions, all marked, gives
     * pos = 0 and is removed; one unmarked action keeps it.
     */
    private void handleData(List<SceneBean> data) {
        boolean showMul = false;

        Iterator<SceneBean> scene = data.iterator();
        while (scene.hasNext()) {
            SceneBean item = scene.next();
            // keep only pinned scenes that still have at least one action whose device exists
            if (item.isStickyOnTop() && item.getActions() != null && item.getActions().size() > 0) {
                int pos = 0;
                for (int i = 0; i < item.getActions().size(); i++) {
                    if (!item.getActions().get(i).isDevDelMark()) {
                        pos++;
                    }
                }
                if (pos == 0) {
                    scene.remove();
                }
            } else {
                scene.remove();
            }
        }

        // Both lists are rebuilt from the same filtered data in the same order, keeping strip
        // positions and popup rows index-aligned; every row starts unselected.
        mCommonScenes.clear();
        mPopList.clear();
        for (int i = 0; i < data.size(); i++) {
            mPopList.add(new CustomSceneBean(data.get(i), false));
            mCommonScenes.add(data.get(i));
        }

        if (mCommonScenes.size() > 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (mSceneShowListener != null) {
                mSceneShowListener.onShowListener(false);
            }
        } else {
            if (mSceneShowListener != null) {
                mSceneShowListener.onShowListener(true);
            }
            mLinearLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
        mSceneAdapter.setData(mCommonScenes);
        mPopSceneAdapter.setData(mPopList);
        // Tells other components whether any pinned scene is being shown.
        FenberenHelper.getEventBus().post(new EventNestSceneLoaded().append(mCommonScenes.size() > 0 || showMul));
    }

    @Override
    public void showEmptyView() {
        LogUtils.d("showEmptyView");
        mLinearLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mSceneAdapter.clear();
        FenberenHelper.getInstance().updateCachedScenes(new ArrayList<>());
    }

    @Override
    public void loadFinish(boolean success) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageType messageType) {
        LogUtils.d("onEventMainThread");
        // Acts only when ClickCheck.isFastClick() returns true. Operation type 1 reloads through
        // getSceneListForAuto with the message's home, type 3 through getSceneList, and any other
        // type is ignored.
        if (ClickCheck.isFastClick()) {
            if (messageType.getOperationType() == 1) {

                mPresenter.getSceneListForAuto(messageType.getHomeBean());

            } else if (messageType.getOperationType() == 3) {
                mPresenter.getSceneList(null);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventHome homeChanged) {
        LogUtil.d(TAG, "111onEventMainThreadHomeChange() called with: homeChanged = [" + homeChanged + "]");
        if (homeChanged == null) {
            return;
        }
        // Type 100 reloads for a null home. Type 101 reloads with the payload only when it is a
        // HomeBean, otherwise nothing happens.
        switch (homeChanged.getType()) {
            case 100:
                mPresenter.getSceneListForAuto(null);
                break;
            case 101:
                if (homeChanged.getPayload() instanceof HomeBean) {
                    mPresenter.getSceneListForAuto((HomeBean) homeChanged.getPayload());
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
        backPressedCallback.setEnabled(false);
        TuyaHomeSdk.getSceneManagerInstance().unRegisterSmartUpdateListener(iSmartUpdateListener);
        releaseTaskListeners();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Backs the strip adapter and the tap handler; its order matches mPopList entry for entry.
     */
    private List<SceneBean> mCommonScenes = new ArrayList<>();
    private List<CustomSceneBean> mPopList = new ArrayList<>();

    /**
     * Told true when the strip is empty or the popup opens, and false when scenes are present or
     * the popup closes.
     */
    private SceneShowListener mSceneShowListener;

    interface SceneShowListener {
        void onShowListener(boolean show);
    }

    private void handleSingleTask(SceneBean mScene) {
        // Ignores anything but exactly one action. Rule enable and disable run without a device
        // check; toggle, dpIssue and deviceGroupDpIssue need an online device, otherwise an
        // offline toast is shown; other executors do nothing.
        if (mScene == null || mScene.getActions() == null || mScene.getActions().size() != 1)
            return;
        SceneTask mSceneTask = mScene.getActions().get(0);
        if (mSceneTask.getActionExecutor().equals("ruleDisable")) {
            executeScene(mScene);
            CommonToast.showToast(mContext, getString(R.string.c0060));
        } else if (mSceneTask.getActionExecutor().equals("ruleEnable")) {
            executeScene(mScene);
            CommonToast.showToast(mContext, getString(R.string.c0060));
        } else if (mSceneTask.getActionExecutor().equals("toggle")) {
            if (!mSceneTask.isDevOnline()) {
                CommonToast.showToast(mContext, R.string.c0059);
                return;
            } else {
                executeScene(mScene);
                CommonToast.showToast(mContext, getString(R.string.c0060));
            }
        } else if (mSceneTask.getActionExecutor().equals("dpIssue")) {
            Log.d("sceneDebug", "sceneTask.isDevOnline()" + mSceneTask.isDevOnline());
            if (!mSceneTask.isDevOnline()) {
                CommonToast.showToast(mContext, R.string.c0059);
                return;
            } else {
                executeScene(mScene);
                CommonToast.showToast(mContext, R.string.c0060);
            }
        } else if (mSceneTask.getActionExecutor().equals("deviceGroupDpIssue")) {
            Log.d("handleSingleTask", "sceneTask.isDevOnline()" + mSceneTask.isDevOnline());
            if (!mSceneTask.isDevOnline()) {
                CommonToast.showToast(mContext, R.string.c0059);
                return;
            } else {
                executeScene(mScene);
                CommonToast.showToast(mContext, R.string.c0060);
            }
        }
    }

    private void releaseTaskListeners() {
        if (ruleUpdateListener != null) {
            TuyaHomeSdk.getSceneManagerInstance().unRegisterSmartUpdateListener(ruleUpdateListener);
            ruleUpdateListener = null;
        }
        for (ITuyaDevice device : taskDevices) {
            device.unRegisterDevListener();
            device.onDestroy();
        }
        taskDevices.clear();
        for (ITuyaGroup group : taskGroups) {
            group.unRegisterGroupListener();
            group.onDestroy();
        }
        taskGroups.clear();
    }

    // 多任务场景，弹窗UI
    private void handleMultitaskTask(SceneBean sceneBean) {
        if (sceneBean == null) return;
        TuyaHomeSdk.getSceneManagerInstance().getSceneDetail(FenberenHelper.getInstance().getCurrentHomeId(), sceneBean.getId(), new ITuyaResultCallback<SceneBean>() {
            @Override
            public void onSuccess(SceneBean result) {
                if (result != null && result.getActions() != null) {
                    for (int i = 0; i < result.getActions().size(); i++) {
                        if (sceneBean.getActions() != null || sceneBean.getActions().get(i) == null || sceneBean.getActions().get(i).getEntityName() == null || sceneBean.getActions().get(i).getEntityName().length() == 0) {
                            if (result.getActions().get(i).getEntityName() != null && sceneBean.getActions().size() > i) {
                                sceneBean.getActions().get(i).setEntityName(result.getActions().get(i).getEntityName());
                                sceneBean.getActions().get(i).setActionDisplayNew(result.getActions().get(i).getActionDisplayNew());
                            }
                        }
                    }
                }
                // Attaches a live listener per action type so the progress popup can follow each
                // action: devices for dpIssue, groups for deviceGroupDpIssue, and a scene-update
                // listener for rule actions.
                releaseTaskListeners();
                if (sceneBean.getActions() != null && sceneBean.getActions().size() > 0) {
                    for (int i = 0; i < sceneBean.getActions().size(); i++) {
                        if (sceneBean.getActions().get(i).getActionExecutor().equals("dpIssue")) {

                            handleDpIssueDelay(sceneBean.getActions().get(i));
                        } else if (sceneBean.getActions().get(i).getActionExecutor().equals("deviceGroupDpIssue")) {
                            deviceGroupDpIssue(sceneBean.getActions().get(i));
                        } else if (sceneBean.getActions().get(i).getActionExecutor().contains("rule") && ruleUpdateListener == null) {
                            ruleUpdateListener = new ISmartUpdateListener() {
                                @Override
                                public void onSmartUpdateListener() {
                                    if (taskPopUp != null && taskPopUp.isShow()) {
                                        for (int j = 0; j < oneShotTaskExecutePop.getPopDeviceAdapter().getDate().size(); j++) {
                                            // Rows of rule actions whose icon text is numeric
                                            // count down by one on each scene update; for example,
                                            // "3" becomes "2".
                                            if (oneShotTaskExecutePop.getPopDeviceAdapter().getDate().get(j).getActionExecutor().contains("rule") && DateUtils.isNumeric(oneShotTaskExecutePop.getPopDeviceAdapter().getDate().get(j).getDevIcon())) {
                                                int id = Integer.parseInt(oneShotTaskExecutePop.getPopDeviceAdapter().getDate().get(j).getDevIcon()) - 1;
                                                oneShotTaskExecutePop.getPopDeviceAdapter().getDate().get(j).setDevIcon("" + id);
                                                oneShotTaskExecutePop.getPopDeviceAdapter().notifyItemChanged(j);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onCollectionsUpdateListener() {

                                }
                            };
                            TuyaHomeSdk.getSceneManagerInstance().registerSmartUpdateListener(ruleUpdateListener);
                        }
                    }
                }

                // When every action is unavailable only the offline toast appears; otherwise the
                // scene runs and the progress popup opens.
                if (checkTaskDeviceOnline(sceneBean)) {
                    CommonToast.showToast(mContext, getResources().getString(R.string.c0059));
                } else {
                    executeScene(sceneBean);
                    devicePop(sceneBean);
                }
            }

            @Override
            public void onError(String code, String error) {
                CommonToast.showToast(mContext, error);
            }
        });
    }

    // 所有执行设备都离线时
    private boolean checkTaskDeviceOnline(SceneBean sceneBean) {
        int offLineCount = 0;
        for (int i = 0; i < sceneBean.getActions().size(); i++) {
            if (sceneBean.getActions().get(i).getActionExecutor().equals("deviceGroupDpIssue") || sceneBean.getActions().get(i).getActionExecutor().equals("dpIssue")) {
                if (!sceneBean.getActions().get(i).isDevOnline()) {
                    offLineCount = offLineCount + 1;
                }
            } else if (sceneBean.getActions().get(i).getActionExecutor().equals("delay")) {
                offLineCount = offLineCount + 1;
            }
        }

        return offLineCount == sceneBean.getActions().size() ? true : false;
    }

    /**
     * Keeps both popup references in fields so the SDK listeners can reach its adapter rows;
     * neither back nor an outside touch closes it.
     */
    private void devicePop(SceneBean bean) {
        oneShotTaskExecutePop = new OneShotTaskExecute(mContext, bean);
        taskPopUp = new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(getResources().getColor(R.color.color_cc000000))
                .asCustom(oneShotTaskExecutePop);
        taskPopUp.show();

    }

    /**
     * Resolves the scene id to a NormalScene first; when none is found nothing runs, although
     * callers still show their toast. Both result callbacks do nothing.
     */
    private void executeScene(SceneBean sceneBean) {
        NormalScene normalScene = GTSmartContract.getNormalScene(sceneBean.getId());
        if (normalScene != null) {
            GTSmartContract.executeScene(normalScene, () -> {
                return null;
            }, () -> {
                return null;
            });
        }
    }


    /**
     * On each data-point report from the device, marks the first matching row not yet marked "NO"
     * and refreshes only that row. With two rows for the same device, the first report marks the
     * first row and the second report marks the second.
     */
    private void handleDpIssueDelay(SceneTask sceneTask) {
        ITuyaDevice taskDevice = TuyaHomeSdk.newDeviceInstance(sceneTask.getEntityId());
        taskDevices.add(taskDevice);
        taskDevice.
                registerDevListener(new IDevListener() {
                    @Override
                    public void onDpUpdate(String devId, String dpStr) {
                        LogUtils.d("devId======" + devId);
                        LogUtils.d("dpStr======" + dpStr);

                        if (taskPopUp != null && taskPopUp.isShow()) {
                            for (int i = 0; i < oneShotTaskExecutePop.getPopDeviceAdapter().getDate().size(); i++) {
                                if (oneShotTaskExecutePop.getPopDeviceAdapter().getDate().get(i).getEntityId().equals(devId) && !"NO".equals(oneShotTaskExecutePop.getPopDeviceAdapter().getDate().get(i).getDevIcon())) {
                                    oneShotTaskExecutePop.getPopDeviceAdapter().getDate().get(i).setDevIcon("NO");
                                    oneShotTaskExecutePop.getPopDeviceAdapter().notifyItemChanged(i);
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

    private void deviceGroupDpIssue(SceneTask sceneTask) {
        // The entity id must be a numeric group id, since Long.parseLong throws on anything else.
        ITuyaGroup taskGroup = TuyaHomeSdk.newGroupInstance(Long.parseLong(sceneTask.getEntityId()));
        taskGroups.add(taskGroup);
        taskGroup.
                registerGroupListener(new IGroupListener() {
                    @Override
                    public void onDpUpdate(long groupId, String dpStr) {
                        if (taskPopUp != null && taskPopUp.isShow()) {
                            for (int i = 0; i < oneShotTaskExecutePop.getPopDeviceAdapter().getDate().size(); i++) {
                                if (oneShotTaskExecutePop.getPopDeviceAdapter().getDate().get(i).getEntityId().equals("" + groupId)) {
                                    oneShotTaskExecutePop.getPopDeviceAdapter().getDate().get(i).setDevIcon("NO");
                                    oneShotTaskExecutePop.getPopDeviceAdapter().notifyItemChanged(i);
                                }
                            }
                        }
                    }

                    @Override
                    public void onDpCodeUpdate(long groupId, Map<String, Object> dps) {

                    }

                    @Override
                    public void onGroupRemoved(long groupId) {

                    }

                    @Override
                    public void onGroupInfoUpdate(long groupId) {

                    }
                });
    }

    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(@NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }
            // 此方法在Item被拖拽到新的位置时被调用。
            // 不同的布局管理器调用此方法的时机不同。
            // 在grid系列的布局管理器中，拖拽Item进入到新的Item范围内就会被调用。
            // 在linear和grid以外的布局管理器中，只有拖拽的Item代替了之前的Item的位置时，才会被调用此方法。
            int fromPosition = srcHolder.getAbsoluteAdapterPosition();
            int toPosition = targetHolder.getAbsoluteAdapterPosition();
            // Moves the dragged row by adjacent swaps, so the rows in between shift by one.
            // Dragging from 0 to 2 swaps (0,1) then (1,2), turning [A, B, C] into [B, C, A].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mPopSceneAdapter.getData(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mPopSceneAdapter.getData(), i, i - 1);
                }
            }
            mPopSceneAdapter.notifyItemMoved(fromPosition, toPosition);

            // Marks the order as changed, so back asks whether to save.
            isSort = true;
            return true;
        }

        @Override
        public void onItemDismiss(@NonNull RecyclerView.ViewHolder srcHolder) {

        }
    };

    /**
     * Gets the vibrator service lazily on first use.
     */
    private void startVibrator() {
        if (mVibrator == null && getContext() != null) {
            mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        // The pattern waits 300 ms and then vibrates for 70 ms; a repeat index of -1 plays it
        // once.
        long[] patter = new long[]{300, 70};
        mVibrator.vibrate(patter, -1);

    }

}
