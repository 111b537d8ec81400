/*
 * Shows the current home's scenes in a two-column grid and lets the user run, edit, add and
 * batch-delete them through the Tuya scene SDK and its scene business service. Scene lists arrive
 * only through EventBus events handled on the main thread. They are wrapped into CustomSceneBean
 * objects that are shared by the main grid list and the popup list. A long press opens a
 * full-screen popup where taps toggle each bean's delete flag and collect it in needDeleteScenes.
 * The delete button then opens a confirmation popup that asks the SDK to delete each collected
 * scene by id.
 */
package com.fenberen.smart.base.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.adpater.TaskAdapter;
import com.fenberen.smart.base.bean.CustomSceneBean;
import com.fenberen.smart.base.event.EventSceneOneAction;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.DisplayUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.SystemUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.GridSpaceItemDecoration;
import com.fenberen.smart.base.widget.TitleBar;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneShotFragmentNew extends BaseAppFragment {
    private RecyclerView mRecyclerView;
    private PopupWindow mPopupWindow;
    private TitleBar mTitleBarpop;
    private ITuyaSceneBusinessService iTuyaSceneBusinessService;
    /**
     * mTaskAdapter drives the main grid and mTaskAdapterPop drives the selection popup. They are
     * built with mode values 0 and 1 respectively, and both are given the same bean objects.
     */
    private TaskAdapter mTaskAdapter, mTaskAdapterPop;
    /**
     * Holds one CustomSceneBean per scene from the last type-10001 event. popData is filled from
     * these same objects, so a delete flag set here is also seen by the popup adapter.
     */
    private List<CustomSceneBean> customSceneBeans = new ArrayList<>();
    /**
     * Scenes currently ticked in the popup. The delete button is enabled only while this is
     * non-empty, and the popup title shows its size.
     */
    private List<CustomSceneBean> needDeleteScenes;
    private static final int ADD_SCENE_REQUEST_CODE = 1001;
    private PopupWindow mPopupWindowDelete;
    private RelativeLayout mLinearLayout;
    /**
     * Both fields are looked up by the same interface name, one through MicroContext's service
     * manager and one through MicroServiceManager. addScene checks the home id on the second and
     * passes the id from the first.
     */
    private AbsBizBundleFamilyService mServiceByInterface, absBizBundleFamilyService;
    private RelativeLayout mEmptyView;
    private LinearLayout mLempty;
    private NestedScrollView scollview;
    private TextView mTvDelete;
    private List<CustomSceneBean> popData;
    private boolean isExecuteOneShot = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_one_shot;
    }

    /**
     * Looks up the views and services this fragment needs and registers for EventBus.
     * onDestroyView unregisters, so scene events reach this instance only while its view exists.
     */
    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        scollview = view.findViewById(R.id.scrollview);
        mLinearLayout = view.findViewById(R.id.ll_container);
        mEmptyView = view.findViewById(R.id.rl_empty);
        mLempty = view.findViewById(R.id.ll_empty);
        iTuyaSceneBusinessService = (ITuyaSceneBusinessService) MicroContext
                .findServiceByInterface(ITuyaSceneBusinessService.class.getName());
        mServiceByInterface = (AbsBizBundleFamilyService) MicroContext.getServiceManager()
                .findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        absBizBundleFamilyService = (AbsBizBundleFamilyService) MicroServiceManager.getInstance()
                .findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * mTaskAdapterPop must exist before initWindow runs, because initWindow attaches it to the
     * popup's RecyclerView. Click listeners set afterwards read popData and needDeleteScenes only
     * when fired, by which time both are created.
     */
    @Override
    protected void initData() {
        needDeleteScenes = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mTaskAdapter = new TaskAdapter(getContext(), 0, false);
        mTaskAdapterPop = new TaskAdapter(getContext(), 1, false);
        initWindow();
        initPopDelete();
        // Item spacing is given in dp and converted with dip2px. At density 3.0, 12dp becomes
        // (int)(36 + 0.5) = 36 px.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(dip2px(mContext, 12)));
        mRecyclerView.setAdapter(mTaskAdapter);
        popData = new ArrayList<>();
        mTaskAdapter.setmOnclickListener(new TaskAdapter.OnClickListener() {
            @Override
            public void onLongClickListener(int position) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources()
                            .getString(R.string.main_not_network_retry));
                    return;
                }
                mTaskAdapterPop.setDatas(popData);
                mPopupWindow.showAsDropDown(mLinearLayout);
                mRecyclerView.setVisibility(View.INVISIBLE);
                scollview.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onEidtClickListener(int position) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources()
                            .getString(R.string.main_not_network_retry));
                    return;
                }
                CustomSceneBean sceneBean = mTaskAdapter.getDatas().get(position);
                iTuyaSceneBusinessService.editScene(getActivity(), FenberenHelper.getInstance().getCurrentHomeId(), sceneBean.getBean(), 0x33AF);
            }

            @Override
            public void onExcuteScene(int position) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources()
                            .getString(R.string.main_not_network_retry));
                    return;
                }
                if (ClickCheck.isFastClick()) {
                    if (mTaskAdapter.getDatas().get(position).getBean().getActions() == null || mTaskAdapter.getDatas().get(position).getBean().getActions().size() == 0) {
                        return;
                    } else if (mTaskAdapter.getDatas().get(position).getBean().getActions().size() == 1) {
                        SceneTask sceneTask = mTaskAdapter.getDatas().get(position).getBean().getActions().get(0);
                        if (!sceneTask.getActionExecutor().equals("") && !sceneTask.getActionExecutor().equals("ruleDisable")
                                && !sceneTask.getActionExecutor().equals("ruleEnable") && sceneTask.getActionExecutor().equals("dpIssue")) {
                            if (!sceneTask.isDevOnline()) {
                                ToastUtils.showToastBottom(mContext, R.string.c0059);
                                return;
                            }
                        }
                    }
                    CustomSceneBean sceneBean = mTaskAdapter.getDatas().get(position);
                    List<SceneTask> sceneTask = new ArrayList<>();
                    LogUtils.d("sceneTask=sceneBean.getBean().getId()==" + sceneBean.getBean().getId());
                    sceneTask.addAll(sceneBean.getBean().getActions());
                    if (sceneBean.getBean().getActions() == null || sceneBean.getBean().getActions().size() == 0) {
                        iTuyaSceneBusinessService.editScene(getActivity(), FenberenHelper.getInstance().getCurrentHomeId(), sceneBean.getBean(), 0x33AF);
                        return;
                    } else {
                        // Execution is asynchronous. The result is only reported as a toast, with
                        // the SDK's error text on failure or a success string otherwise.
                        TuyaHomeSdk.newSceneInstance(sceneBean.getBean().getId()).executeScene(new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {
                                ToastUtils.showToastBottom(mContext, error);
                            }

                            @Override
                            public void onSuccess() {
                                ToastUtils.showToastBottom(mContext, mContext.getString(R.string.scene_log_exec_success));
                            }
                        });
                    }
                }
            }

            @Override
            public void onCheckedChanged(int position) {
            }
        });

        mTaskAdapterPop.setmOnclickListener(new TaskAdapter.OnClickListener() {
            @Override
            public void onLongClickListener(int position) {
            }

            @Override
            public void onEidtClickListener(int position) {
            }

            @Override
            public void onExcuteScene(int position) {
            }

            @Override
            public void onCheckedChanged(int position) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources()
                            .getString(R.string.main_not_network_retry));
                    return;
                }
                CustomSceneBean customSceneBean = mTaskAdapterPop.getDatas().get(position);
                if (customSceneBean.isDelete()) {
                    customSceneBean.setDelete(false);
                    needDeleteScenes.remove(customSceneBean);
                } else {
                    customSceneBean.setDelete(true);
                    needDeleteScenes.add(customSceneBean);
                }
                // The top-right icon shows the all-selected image only when every popup scene is
                // ticked. For example, with 3 scenes and 3 ticked it shows icon_more_selected.
                // Unticking one gives 2 != 3, so it switches back to icon_scene_more.
                if (needDeleteScenes.size() > 0 && needDeleteScenes.size() == popData.size()) {
                    mTitleBarpop.setRightImage(R.mipmap.icon_more_selected);
                } else {
                    mTitleBarpop.setRightImage(R.mipmap.icon_scene_more);
                }
                setBgDelete();
                mTitleBarpop.setTitleText(getString(R.string.homepage_device_selected_text, needDeleteScenes.size()));
                mTaskAdapterPop.notifyDataSetChanged();
            }
        });
        // The empty-state view acts as the add-scene button. A tap goes through both the
        // click-rate check and the network check before addScene is called.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("sceneDebug", "addScene");
                if (ClickCheck.isFastClick()) {
                    if (!NetUtil.checkNet(mContext)) {
                        ToastUtils.showToastBottom(mContext, mContext.getResources()
                                .getString(R.string.main_not_network_retry));
                    } else {
                        addScene();
                    }
                }
            }
        });
    }

    /**
     * Returns without opening the editor when the current home id is 0. Otherwise it starts the
     * SDK's add-scene flow with ADD_SCENE_REQUEST_CODE.
     */
    public void addScene() {
        if (absBizBundleFamilyService.getCurrentHomeId() == 0) {
            return;
        }
        iTuyaSceneBusinessService.addScene(getActivity(), mServiceByInterface.getCurrentHomeId(), ADD_SCENE_REQUEST_CODE);
    }

    /**
     * Switches the delete button between enabled and disabled, changing its text colour and left
     * icon to match. It also rewrites the selected-count title. Drawables are given 25dp bounds
     * first because setCompoundDrawables draws with the bounds already set on the drawable.
     */
    private void setBgDelete() {
        if (needDeleteScenes.size() > 0) {
            mTvDelete.setEnabled(true);
            mTvDelete.setTextColor(getResources().getColor(R.color.color_2c302e));
            final Drawable drawable = getResources().getDrawable(R.mipmap.icon_scene_delete);
            drawable.setBounds(0, 0, DisplayUtils.dp2px(getContext(), 25), DisplayUtils.dp2px(getContext(), 25));
            mTvDelete.setCompoundDrawables(drawable, null, null, null);
        } else {
            mTvDelete.setEnabled(false);
            final Drawable drawable = getResources().getDrawable(R.mipmap.icon_scene_undelete);
            drawable.setBounds(0, 0, DisplayUtils.dp2px(getContext(), 25), DisplayUtils.dp2px(getContext(), 25));
            mTvDelete.setTextColor(getResources().getColor(R.color.color_4D2c302e));
            mTvDelete.setCompoundDrawables(drawable, null, null, null);
        }
        mTitleBarpop.setTitleText(getString(R.string.homepage_device_selected_text, needDeleteScenes.size()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSceneOneAction event) {
        if (event.getType() == 10001) {
            ArrayList<SceneBean> sceneBeans = new ArrayList<>();
            sceneBeans.addAll(event.getArrayList());
            // The list is cleared and refilled in place rather than replaced, so the same list
            // object stays behind mTaskAdapter. popData is then refilled from these same bean
            // objects.
            customSceneBeans.clear();
            for (int i = 0; i < sceneBeans.size(); i++) {
                customSceneBeans.add(new CustomSceneBean(sceneBeans.get(i), false));
            }
            if (sceneBeans.size() > 0) {
                mLempty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                scollview.setVisibility(View.VISIBLE);
                mTaskAdapter.setDatas(customSceneBeans);
                popData.clear();
                popData.addAll(customSceneBeans);
                mTaskAdapterPop.setDatas(popData);
            } else {
                popData.clear();
                mTaskAdapterPop.setDatas(popData);
                mTaskAdapter.setDatas(customSceneBeans);
                mLempty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                scollview.setVisibility(View.GONE);
            }
        }
        if (event.getType() == 10002) {
            mLempty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            scollview.setVisibility(View.GONE);
            mTaskAdapterPop.clearData();
            mTaskAdapter.clearData();
        }
    }

    /**
     * Builds the full-screen selection popup. It has a grid of mTaskAdapterPop items, a title bar
     * with back and select-all buttons, and a delete button that opens the confirmation popup.
     */
    private void initWindow() {
        View view = getLayoutInflater().inflate(R.layout.layout_scene_pop, null);// 加载PopupWindow布局文件
        RecyclerView recyclerViewScene = view.findViewById(R.id.recycler_view_scene);
        mTvDelete = view.findViewById(R.id.tv_delete);
        GridLayoutManager mlayoutManage = new GridLayoutManager(getContext(), 2);
        recyclerViewScene.setLayoutManager(mlayoutManage);
        recyclerViewScene.addItemDecoration(new GridSpaceItemDecoration(dip2px(mContext, 11)));
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics(); //getContext()为上下文
        String currentBrand = SystemUtil.getDeviceBrand();
        String modelName = SystemUtil.getSystemModel();
        LogUtils.d("brand=model==" + modelName);
        // For one device brand and one model string checked here, the popup is made 100 pixels
        // shorter than the screen height. Elsewhere it matches the full screen. The last
        // constructor argument makes the popup focusable.
        if ((currentBrand != null && currentBrand.equals("Xiaomi")) || (modelName.equals("SM-G960U1"))) {
            mPopupWindow = new PopupWindow(view, displayMetrics.widthPixels, displayMetrics.heightPixels - 100, true);
        } else {
            mPopupWindow = new PopupWindow(view, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
        }
        recyclerViewScene.setAdapter(mTaskAdapterPop);
        mTitleBarpop = view.findViewById(R.id.title_view);
        // The back button resets the title, clears the selection and closes the popup. The dismiss
        // listener below then repeats the same reset.
        mTitleBarpop.setBtnBackClickListener(R.mipmap.icon_scen_back, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTitleBarpop.setTitleText(getString(R.string.c0039));
                mPopupWindow.dismiss();
                mRecyclerView.setVisibility(View.VISIBLE);
                scollview.setVisibility(View.VISIBLE);
                needDeleteScenes.clear();
                setSelectCondition(false);
                mTaskAdapter.notifyDataSetChanged();
                mTaskAdapterPop.notifyDataSetChanged();
            }
        });
        mTitleBarpop.setTitleText(getString(R.string.c0039));
        mTitleBarpop.setRightImageClickListener(R.mipmap.icon_scene_more, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("needDeleteScenes.size()" + needDeleteScenes.size());
                // Acts as a select-all toggle. If not every scene is ticked, all are ticked. If
                // every scene is already ticked, including when both counts are 0, all are
                // cleared.
                if (needDeleteScenes.size() >= 0 && needDeleteScenes.size() != popData.size()) {
                    mTitleBarpop.setRightImage(R.mipmap.icon_more_selected);
                    setSelectCondition(true);
                } else {
                    mTitleBarpop.setRightImage(R.mipmap.icon_scene_more);
                    setSelectCondition(false);
                }
                mTaskAdapterPop.notifyDataSetChanged();
            }
        });
        mTvDelete.setEnabled(false);
        // Opens the confirmation popup centred over the container only when at least one scene is
        // ticked. Otherwise it shows a hint toast.
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources()
                            .getString(R.string.main_not_network_retry));
                    return;
                }
                if (needDeleteScenes.size() > 0) {
                    mPopupWindowDelete.showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);
                } else {
                    ToastUtils.showToastBottom(getActivity(), getString(R.string.c0054));
                }
            }
        });
        // Every way of closing the popup passes through here: back, the key listener, and the
        // delete confirmation. Each one restores the grid, resets the title and icon, and unticks
        // all scenes.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mRecyclerView.setVisibility(View.VISIBLE);
                scollview.setVisibility(View.VISIBLE);
                mTitleBarpop.setTitleText(getString(R.string.c0039));
                needDeleteScenes.clear();
                setSelectCondition(false);
                mTitleBarpop.setRightImage(R.mipmap.icon_scene_more);
                mTaskAdapter.notifyDataSetChanged();
                mTaskAdapterPop.notifyDataSetChanged();
            }
        });
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Dismisses on any key-down event and on any event carrying the back key code. It
                // returns false, so the event still continues to other handlers.
                if (event.getAction() == KeyEvent.ACTION_DOWN || keyCode == KeyEvent.KEYCODE_BACK) {
                    mPopupWindow.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Sets the delete flag on every bean in customSceneBeans and rebuilds needDeleteScenes to
     * match, so the list ends up holding either all scenes or none. Because popData holds the same
     * objects, the popup shows the new state after notifyDataSetChanged.
     */
    private void setSelectCondition(boolean selectState) {
        needDeleteScenes.clear();
        for (int i = 0; i < customSceneBeans.size(); i++) {
            CustomSceneBean customSceneBean = customSceneBeans.get(i);
            customSceneBean.setDelete(selectState);
            if (selectState) {
                needDeleteScenes.add(customSceneBeans.get(i));
            }
        }
        setBgDelete();
    }

    /**
     * Builds the delete confirmation popup sized to the whole display. Tapping outside it closes
     * it, cancel closes it, and confirm starts the deletions.
     */
    private void initPopDelete() {
        View view = getLayoutInflater().inflate(R.layout.item_pop_delete, null);// 加载PopupWindow布局文件
        LinearLayout llContainer = view.findViewById(R.id.ll_container);
        TextView title = view.findViewById(R.id.tv_title);
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = dip2px(getContext(), 165);
        mPopupWindowDelete = new PopupWindow(view, display.getWidth(), display.getHeight());
        mPopupWindowDelete.setOutsideTouchable(true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowDelete.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources()
                            .getString(R.string.main_not_network_retry));
                    return;
                }
                // One delete request is sent per selected scene id, and the code does not wait for
                // any of them to finish. The list is cleared and both popups closed straight away.
                // This class refills its lists only when a later type-10001 event arrives.
                for (int i = 0; i < needDeleteScenes.size(); i++) {
                    deleteScene(needDeleteScenes.get(i).getBean().getId());
                }
                needDeleteScenes.clear();
                mPopupWindowDelete.dismiss();
                mPopupWindow.dismiss();
                mRecyclerView.setVisibility(View.VISIBLE);
                scollview.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Asks the SDK to delete one scene by id. Both callbacks are empty, so neither success nor
     * failure changes the UI here.
     */
    private void deleteScene(String sceneId) {
        TuyaHomeSdk.newSceneInstance(sceneId).deleteScene(new IResultCallback() {
            @Override
            public void onError(String s, String s1) {
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Converts dp to pixels by rounding half up. For example, 11dp at density 2.75 gives 30.25 +
     * 0.5 = 30.75, which is truncated to 30 px.
     */
    private int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Balances the registerEventBus call in initView, so that events are no longer delivered to
     * this instance's views once they are destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEventBus();
    }

    private void filterTask(ArrayList<SceneTask> sceneTasks) {
        for (int i = 0; i < sceneTasks.size(); i++) {
            String executor = sceneTasks.get(i).getActionExecutor();
        }
    }

    //一个显示设备popwindow
    private void devicePop(SceneBean sceneBean) {
        View view = getLayoutInflater().inflate(R.layout.pop_device, null);// 加载PopupWindow布局文件
        TextView tvTitle = view.findViewById(R.id.tv_title);
        RecyclerView recyclerView = view.findViewById(R.id.device_list);
        tvTitle.setText(sceneBean.getName());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = dip2px(getContext(), 165);
        PopupWindow popupWindow = new PopupWindow(view, display.getWidth(), display.getHeight());
        popupWindow.setOutsideTouchable(true);
    }
}
