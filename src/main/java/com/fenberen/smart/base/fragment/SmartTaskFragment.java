/*
 * Shows the current home's scenes as a list in which each scene can be switched on or off, opened
 * for editing, or long-pressed to enter a full-screen popup edit mode. In edit mode scenes can be
 * reordered by drag and multi-selected for deletion. Scene data arrives through EventBus events
 * and is kept in customSceneBeans, which the main adapter shows. The popup adapter gets a fresh
 * ArrayList holding the same beans, so dragging reorders only the popup until a sort request
 * succeeds. needScenes holds the beans picked for deletion, and the title, delete button and
 * select-all icon follow its size. Every exit from the popup runs its dismiss listener, which
 * resets the selection, the sort flag and back-press handling.
 */
package com.fenberen.smart.base.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.adpater.SmartTaskAdapter;
import com.fenberen.smart.base.bean.CustomSceneBean;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.EventSmartAutoAction;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.base.view.GridSpaceItemDecoration;
import com.fenberen.smart.base.widget.TitleBar;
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
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuya.smart.sdk.api.IResultCallback;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initData uses mRecyclerView, mLinearLayout, mEmptyView and mllEmptyView, so initView must have
 * bound them before initData runs.
 */
public class SmartTaskFragment extends BaseAppFragment {

    /**
     * Request code passed to the scene service when it opens its add-scene screen.
     */
    private static final int ADD_SCENE_REQUEST_CODE = 1001;
    /**
     * Full-screen edit popup built once in initWindow and reused on each long press.
     */
    private PopupWindow mPopupWindow;
    /**
     * Delete confirmation popup built once in initPopDelete; shown over the edit popup and
     * dismissed first on back.
     */
    private PopupWindow mPopupWindowDelete;
    private TitleBar mTitleBarpop;
    private TextView mTvDelete;
    /**
     * Master scene list, rebuilt from each list event. It is cleared and refilled in place rather
     * than reassigned.
     */
    private List<CustomSceneBean> customSceneBeans;
    private RecyclerView mRecyclerView;
    private LinearLayout mllEmptyView;
    private SmartTaskAdapter mSmartTaskAdapter;
    /**
     * Popup-side adapter. Its data list is a separate copy, so drag swaps change only its order
     * until a sort succeeds.
     */
    private SmartTaskAdapter mSmartTaskAdapterPop;
    private ITuyaSceneBusinessService iTuyaSceneBusinessService;
    private RelativeLayout mLinearLayout;
    private RelativeLayout mEmptyView;
    /**
     * Beans selected for deletion, in selection order. Its size drives the delete button, the
     * title count and the select-all icon.
     */
    private List<CustomSceneBean> needScenes;
    private AbsBizBundleFamilyService mServiceByInterface;

    public SmartTaskFragment() {
        customSceneBeans = new ArrayList<>();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_smart_task;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mllEmptyView = view.findViewById(R.id.ll_empty);
        mLinearLayout = view.findViewById(R.id.ll_container);
        mEmptyView = view.findViewById(R.id.rl_empty);
        registerEventBus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is created disabled and is enabled only while the edit popup is open, so
        // other back presses reach the activity as usual. Passing this fragment as owner ties the
        // registration to the fragment's lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private AbsBizBundleFamilyService absBizBundleFamilyService;

    @Override
    protected void initData() {
        // Looks up the scene and family services. The family service is fetched twice through two
        // lookup paths: addScene checks the home id on one and passes the home id from the other.
        iTuyaSceneBusinessService = MicroContext.findServiceByInterface(ITuyaSceneBusinessService.class.getName());
        mServiceByInterface = MicroContext.getServiceManager().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        absBizBundleFamilyService = MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        // The second argument selects the adapter mode: 0 for the main list and 1 for the popup
        // list, whose listener only handles onSelect.
        mSmartTaskAdapter = new SmartTaskAdapter(getContext(), 0);
        mSmartTaskAdapterPop = new SmartTaskAdapter(getContext(), 1);
        needScenes = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setFocusableInTouchMode(false);
        // Item spacing is given in dp and converted to pixels; at density 2.0, 16 and 10 become 32
        // px and 20 px.
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(dip2px(mContext, 16), dip2px(mContext, 10)));
        mRecyclerView.setAdapter(mSmartTaskAdapter);
        // Used only for the delayed cleanup after deletions; its pending posts are dropped in
        // onDestroyView.
        mHandler = new Handler();
        initWindow();
        initPopDelete();

        mSmartTaskAdapter.setClickListener(new SmartTaskAdapter.OnClickListener() {
            @Override
            public void onLongClick(int pos) {
                // The report is sent before the network check, so a long press is logged even when
                // offline.
                DataReportUtils.getInstance().report(FireBaseEvent.SceneAuto_list_edit);
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // Entering edit mode clears any old selection and hands the popup a new list copy
                // of the current scenes. The main list becomes INVISIBLE, keeping its layout
                // space, while the popup covers it, and back presses are routed to
                // backPressedCallback.
                needScenes.clear();
                ArrayList<CustomSceneBean> customSceneBeans1 = new ArrayList<>();
                customSceneBeans1.addAll(customSceneBeans);
                mSmartTaskAdapterPop.setmBeans(customSceneBeans1);
                mPopupWindow.showAsDropDown(mLinearLayout);
                mRecyclerView.setVisibility(View.INVISIBLE);
                mSmartTaskAdapterPop.notifyDataSetChanged();
                backPressedCallback.setEnabled(true);
            }

            @Override
            public void onClickItem(int pos) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // pos indexes the main adapter's current data, so the list must not have changed
                // between the tap and this lookup.
                CustomSceneBean customSceneBean = mSmartTaskAdapter.getDatas().get(pos);
                iTuyaSceneBusinessService.editScene(getActivity(), FenberenHelper.getInstance().getCurrentHomeId(), customSceneBean.getBean(), 13231);
                DataReportUtils.getInstance().report(FireBaseEvent.SceneAuto_edit_page);
            }

            @Override
            public void onClickExcute(int pos) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                CustomSceneBean customSceneBean = mSmartTaskAdapter.getDatas().get(pos);
                SceneBean sceneBean = customSceneBean.getBean();

                // The hints are shown before the toggle request is sent and whatever its result.
                handleNoneTaskTips(sceneBean);

                // The choice is based on the bean's local enabled flag. The flag changes only in
                // the success callback, so a failed request leaves the switch as it was.
                if (!sceneBean.isEnabled()) {
                    enableScene(sceneBean, pos);
                    DataReportUtils.getInstance().report(FireBaseEvent.SceneAuto_open);
                } else {
                    DataReportUtils.getInstance().report(FireBaseEvent.SceneAuto_close);
                    disAbleScene(sceneBean, pos);
                }
            }

            @Override
            public void onSelect(int position) {

            }
        });

        mSmartTaskAdapterPop.setClickListener(new SmartTaskAdapter.OnClickListener() {
            @Override
            public void onLongClick(int pos) {

            }

            @Override
            public void onClickItem(int pos) {

            }

            @Override
            public void onClickExcute(int pos) {

            }

            @Override
            public void onSelect(int pos) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                // Selection is tracked in two places: the shared bean's delete flag and membership
                // in needScenes. Both are flipped together here.
                CustomSceneBean customSceneBean = mSmartTaskAdapterPop.getDatas().get(pos);
                LogUtils.d("customSceneBean isDelete" + customSceneBean.isDelete());
                if (customSceneBean.isDelete()) {
                    customSceneBean.setDelete(false);
                    // remove(Object) drops the first element equal to this bean, undoing the
                    // earlier add.
                    needScenes.remove(mSmartTaskAdapterPop.getDatas().get(pos));
                } else {
                    needScenes.add(mSmartTaskAdapterPop.getDatas().get(pos));
                    customSceneBean.setDelete(true);
                }
                LogUtils.d("customSceneBean isDelete" + customSceneBean.isDelete());
                if (needScenes.size() > 0) {
                    mTvDelete.setEnabled(true);
                } else {
                    mTvDelete.setEnabled(false);
                }
                mTitleBarpop.setTitleText(getString(R.string.homepage_device_selected_text, needScenes.size()));
                mSmartTaskAdapterPop.notifyDataSetChanged();


                // The select-all icon turns on only when every scene is picked, so 3 of 3 shows it
                // and 2 of 3 does not. The popup list is copied from customSceneBeans, so their
                // sizes match.
                if (needScenes.size() > 0 && needScenes.size() == customSceneBeans.size()) {
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_more_selected);
                } else {
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_scene_more);
                }

            }
        });


        // Tapping the empty-state view adds a scene after the report and network check. addScene
        // runs only when ClickCheck.isFastClick() returns true.
        mEmptyView.setOnClickListener(v -> {
            DataReportUtils.getInstance().report(FireBaseEvent.Scene_add);
            if (!NetUtil.checkNet(mContext)) {
                ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                return;
            }
            if (ClickCheck.isFastClick()) {
                addScene();
            }
        });
    }

    /**
     * Does nothing while the current home id is 0, so the add screen opens only once a home is
     * selected.
     */
    public void addScene() {
        if (absBizBundleFamilyService.getCurrentHomeId() != 0) {
            iTuyaSceneBusinessService.addScene(getActivity(), mServiceByInterface.getCurrentHomeId(), ADD_SCENE_REQUEST_CODE);
        }
    }

    /**
     * Multiplies by screen density and adds 0.5 so the int cast rounds to nearest: 10 dp at 2.625
     * gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    private int dip2px(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * Back priority: an open delete dialog closes first, then the edit popup. If items were
     * dragged (isSort), a dialog asks first. Save calls finishTask, which sends the new order.
     * Cancel only dismisses the popup, and the dismiss listener drops the unsaved order by
     * clearing isSort.
     */
    OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (mPopupWindowDelete != null && mPopupWindowDelete.isShowing()) {
                mPopupWindowDelete.dismiss();
            } else if (mPopupWindow != null && mPopupWindow.isShowing()) {
                if (!isSort) {
                    mPopupWindow.dismiss();
                } else {
                    // The dialog ignores back and outside touches, so the user must pick save or
                    // cancel. It is destroyed on dismiss and rebuilt on each prompt.
                    popupView =
                            new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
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
                    // The confirm button in the custom dialog layout is recolored after the dialog
                    // is shown.
                    TextView tvConfirm = popupView.findViewById(R.id.tv_confirm);
                    tvConfirm.setTextColor(ActivityCompat.getColor(mContext, R.color.color_F4992D));
                }
            }
        }
    };


    private void initWindow() {
        // Inflated without a parent because the view becomes the content of a PopupWindow.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.layout_scene_pop, null);
        SwipeRecyclerView recyclerViewScene = view.findViewById(R.id.recycler_view_scene);
        mTitleBarpop = view.findViewById(R.id.title_view);
        mTvDelete = view.findViewById(R.id.tv_delete);
        recyclerViewScene.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Long-press drag is on; each step of a drag goes through onItemMoveListener, which
        // updates the popup adapter's list.
        recyclerViewScene.setLongPressDragEnabled(true);
        recyclerViewScene.setOnItemMoveListener(onItemMoveListener);
        recyclerViewScene.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // 0: drag released (idle state)
                if (actionState == 0) {
                    // On release the item returns to normal size and the whole popup list is
                    // redrawn. Any exception from the report or the refresh is caught and ignored,
                    // so the drop still completes. While dragging, the item is enlarged by 6%.
                    viewHolder.itemView.setScaleX(1);
                    viewHolder.itemView.setScaleY(1);
                    try {
                        DataReportUtils.getInstance().report(FireBaseEvent.SceneTap_sort);
                        mSmartTaskAdapterPop.notifyDataSetChanged();
                    } catch (Exception e) {

                    }


                } else {
                    viewHolder.itemView.setScaleX(1.06f);
                    viewHolder.itemView.setScaleY(1.06f);
                }
            }
        });

        recyclerViewScene.addItemDecoration(new GridSpaceItemDecoration(dip2px(mContext, 16), dip2px(mContext, 10)));
        mTvDelete.setEnabled(false);


        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The popup spans the screen's pixel width and its parent's full height. It is built
        // focusable here but made non-focusable further down.
        mPopupWindow = new PopupWindow(view, dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT, true);
        recyclerViewScene.setAdapter(mSmartTaskAdapterPop);

        mTitleBarpop.setTitleTextBold();
        mTitleBarpop = view.findViewById(R.id.title_view);
        mTitleBarpop.setRightText(mContext.getString(R.string.finish));

        mTitleBarpop.setRightTextColor(mContext.getResources().getColor(R.color.color_07C160));
        mTitleBarpop.setRightTextOnClickListener(new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                finishTask();
            }
        });
        mTitleBarpop.setTitleText(getString(R.string.c0039));
        // The title bar's back button acts as select-all. When fewer than all scenes are picked it
        // selects every one; when all are picked it clears them. With no scenes at all, 0 equals
        // 0, so it clears.
        mTitleBarpop.setBtnBackClickListener(R.mipmap.icon_scene_more, new TitleBar.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                if (needScenes.size() >= 0 && needScenes.size() != customSceneBeans.size()) {
                    SmartTaskFragment.this.setSelectCondition(true);
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_more_selected);
                } else {
                    SmartTaskFragment.this.setSelectCondition(false);
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_scene_more);
                }
                // setSelectCondition changes only bean flags and needScenes, so the popup list is
                // refreshed here.
                mSmartTaskAdapterPop.notifyDataSetChanged();
            }
        });

        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                if (needScenes.size() > 0) {
                    // Opens the confirmation centered over the container only when at least one
                    // scene is picked; otherwise a toast is shown.
                    mPopupWindowDelete.showAtLocation(mLinearLayout, Gravity.CENTER, 0, 0);
                } else {
                    ToastUtils.showToastBottom(mContext, "\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u573a\u666f");
                }
            }
        });

        view.requestFocus();
        // A back key-down dismisses the edit popup. Returning false lets the event continue to
        // other handlers.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                LogUtils.d("onKey====event.getAction()" + event.getAction());
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mPopupWindow.dismiss();
                    }
                }
                return false;
            }
        });

        mPopupWindow.setFocusable(false);
        // Every way of closing the popup ends here: finish, back, save-dialog cancel, and the
        // delete flow. It restores main-list or empty-view visibility from the main adapter's
        // data, clears the selection and icon, closes a leftover delete dialog, resets isSort, and
        // disables the back callback.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mTitleBarpop.setTitleText(getString(R.string.c0039));
                if (mSmartTaskAdapter.getDatas().size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mllEmptyView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    mllEmptyView.setVisibility(View.VISIBLE);
                }
                needScenes.clear();
                SmartTaskFragment.this.setSelectCondition(false);
                mSmartTaskAdapterPop.notifyDataSetChanged();
                mTitleBarpop.setbtnBackImage(R.mipmap.icon_scene_more);
                if (mPopupWindowDelete != null && mPopupWindowDelete.isShowing()) {
                    mPopupWindowDelete.dismiss();
                }
                isSort = false;

                backPressedCallback.setEnabled(false);

            }
        });
    }

    /**
     * Dismissing first runs the reset in the dismiss listener. The popup list keeps its dragged
     * order, and that order is what gets sent to the SDK as the new sort.
     */
    private void finishTask() {
        mPopupWindow.dismiss();
        mTitleBarpop.setTitleText(getString(R.string.c0039));
        mRecyclerView.setVisibility(View.VISIBLE);
        needScenes.clear();
        SmartTaskFragment.this.setSelectCondition(false);
        sortSceneList(getSceneIds(mSmartTaskAdapterPop.getDatas()));
        mSmartTaskAdapterPop.notifyDataSetChanged();
    }

    /**
     * Maps beans to scene ids in list order, e.g. [A, B] becomes [A's id, B's id]. Returns null
     * for a null or empty list, which sortSceneList treats as nothing to do.
     */
    private List<String> getSceneIds(List<CustomSceneBean> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        List<String> sceneIds = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            sceneIds.add(list.get(i).getBean().getId());
        }
        return sceneIds;
    }

    /**
     * Sends the new id order for the current home and skips the call when there are no ids or the
     * home id is 0.
     */
    private void sortSceneList(List<String> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }
        if (FenberenHelper.getInstance().getCurrentHomeId() == 0) {
            return;
        }
        TuyaHomeSdk.getSceneManagerInstance().sortSceneList(FenberenHelper.getInstance().getCurrentHomeId(), ids, new IResultCallback() {
            @Override
            public void onError(String bizCode, String message) {
                // On error only a log is written, so customSceneBeans and the main list keep their
                // old order.
                LogUtils.d("smart sort onError");
            }

            @Override
            public void onSuccess() {
                // On success the master list takes the popup's order, and the main adapter is told
                // to redraw.
                if (mSmartTaskAdapterPop.getDatas().size() > 0) {
                    customSceneBeans.clear();
                    customSceneBeans.addAll(mSmartTaskAdapterPop.getDatas());
                    mSmartTaskAdapter.notifyDataSetChanged();
                }
                LogUtils.d("smart sort sucess");
            }
        });
    }

    /**
     * Sets every popup bean's delete flag to isSelect and rebuilds needScenes to hold either all
     * beans or none, then updates the delete button and title. Callers refresh the popup adapter
     * themselves.
     */
    private void setSelectCondition(boolean isSelect) {
        needScenes.clear();
        for (int i = 0; i < mSmartTaskAdapterPop.getDatas().size(); i++) {
            CustomSceneBean customSceneBean = mSmartTaskAdapterPop.getDatas().get(i);
            customSceneBean.setDelete(isSelect);
            if (isSelect) {
                needScenes.add(mSmartTaskAdapterPop.getDatas().get(i));
            }
        }
        setBgDelete();
    }

    /**
     * Keeps the delete button enabled only while something is selected, and shows the selected
     * count in the popup title.
     */
    private void setBgDelete() {
        if (needScenes.size() > 0) {
            mTvDelete.setEnabled(true);
        } else {
            mTvDelete.setEnabled(false);
        }
        mTitleBarpop.setTitleText(getString(R.string.homepage_device_selected_text, needScenes.size()));
    }


    private void initPopDelete() {
        @SuppressLint("InflateParams") View item_pop_delete = getLayoutInflater().inflate(R.layout.item_pop_delete, null);
        LinearLayout layout_pop = item_pop_delete.findViewById(R.id.ll_container);
        TextView mTvCancel = item_pop_delete.findViewById(R.id.tv_cancel);
        TextView tvConfirm = item_pop_delete.findViewById(R.id.tv_confirm);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // The delete popup is sized to the whole display. A click on its ll_container view, the
        // cancel button, or an outside touch dismisses it.
        mPopupWindowDelete = new PopupWindow(item_pop_delete, display.getWidth(), display.getHeight());
        mPopupWindowDelete.setOutsideTouchable(true);
        layout_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowDelete.dismiss();
            }
        });


        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindowDelete.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report is sent before the network check, so the tap is logged even when
                // offline.
                DataReportUtils.getInstance().report(FireBaseEvent.SceneAuto_delete);
                if (!NetUtil.checkNet(mContext)) {
                    ToastUtils.showToastBottom(mContext, mContext.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                mPopupWindowDelete.dismiss();
                // Sends one delete request per selected scene, passing its index and the popup
                // list size at the moment of the tap. deleteScene uses both to find the last
                // request and to tell whether every scene was deleted.
                int beenByScenes = mSmartTaskAdapterPop.getDatas().size();
                for (int i = 0; i < needScenes.size(); i++) {
                    deleteScene(needScenes.get(i).getBean().getId(), i, beenByScenes);
                }
            }
        });
    }

    /**
     * Callbacks may arrive in any order. Only the callback whose position equals the last index of
     * needScenes does the follow-up, e.g. with 3 selected, the one at position 2, even if others
     * are still pending. If needScenes has been emptied first, for example by the popup closing,
     * the callback does nothing.
     */
    private void deleteScene(String id, int position, int beenByScenes) {
        TuyaHomeSdk.newSceneInstance(id).deleteScene(new IResultCallback() {

            @Override
            public void onSuccess() {
                if (needScenes == null || needScenes.size() == 0) {
                    return;
                }
                if (position == needScenes.size() - 1) {
                    LoadingPopupView loadingPopup1 = (LoadingPopupView) new XPopup.Builder(getActivity())
                            .dismissOnBackPressed(false)
                            .asLoading(getString(R.string.ipc_cloud_delete_success), R.layout._xpopup_center_impl_scene)
                            .show();

                    // After 2000 ms the success popup closes. If every scene in the list was
                    // selected (needScenes size equals beenByScenes), the edit popup is dismissed;
                    // otherwise the selection is cleared and edit mode stays open.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (loadingPopup1 != null) {
                                loadingPopup1.dismiss();
                            }
                            if (needScenes.size() == beenByScenes) {
                                mPopupWindow.dismiss();
                            } else {
                                needScenes.clear();
                                SmartTaskFragment.this.setSelectCondition(false);
                                mSmartTaskAdapterPop.notifyDataSetChanged();
                                mTitleBarpop.setbtnBackImage(R.mipmap.icon_scene_more);
                            }
                            isDeleteFinish = false;
                        }
                    }, 2000);
                }
            }

            @Override
            public void onError(String bizCode, String message) {
                // The SDK message is shown for each failure. Only the last-position callback also
                // clears the selection and the select-all icon.
                ToastUtils.showToast(mContext, message);
                if (needScenes != null && position == needScenes.size() - 1) {
                    needScenes.clear();
                    SmartTaskFragment.this.setSelectCondition(false);
                    mSmartTaskAdapterPop.notifyDataSetChanged();
                    mTitleBarpop.setbtnBackImage(R.mipmap.icon_scene_more);
                }
            }

        });
    }

    boolean isDeleteFinish = false;
    private Handler mHandler;
    /**
     * Set by the enable and disable callbacks so that the next EventSmartAutoAction is skipped
     * once.
     */
    private boolean isClickAutoStitch = false;
    /**
     * True after any drag in the popup and reset on dismiss; it decides whether back asks to save
     * the order.
     */
    private boolean isSort = false;
    private boolean enable = false;
    BasePopupView popupView;

    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Moves between items of different view types are refused, so the item stays in its
            // place.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }

            // Moves the item by swapping neighbours one step at a time. The swaps are applied to
            // the popup's list only; the main list takes the new order once the sort request
            // succeeds. E.g. moving from 1 to
            // 3 in [A, B, C, D]: swap(1,2) gives [A, C, B, D], then swap(2,3) gives [A, C, D, B].
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();

            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mSmartTaskAdapterPop.getDatas(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mSmartTaskAdapterPop.getDatas(), i, i - 1);
                }
            }
            // Marks the order as changed so that back prompts to save, then animates just the
            // moved row.
            isSort = true;
            mSmartTaskAdapterPop.notifyItemMoved(fromPosition, toPosition);
            return true;// 返回true，表示数据交换成功，ItemView可以交换位置。
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            LogUtils.d("onItemDismiss-------1");
        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending post-delete cleanup so it cannot run after the view is gone, and stops
        // event delivery.
        mHandler.removeCallbacksAndMessages(null);
        unregisterEventBus();
    }

    /**
     * Runs on the main thread. Right after a toggle callback, one event is skipped and the flag is
     * reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSmartAutoAction eventSmartAutoAction) {
        LogUtils.d("onEventMainThread===" + isClickAutoStitch);
        if (isClickAutoStitch) {
            isClickAutoStitch = false;
            return;
        }
        LogUtils.d("onEventMainThread===" + isClickAutoStitch);
        if (eventSmartAutoAction.getType() == 10003) {

            // Type 10003 events carry the full scene list. The cast requires the event's list to
            // be an ArrayList. Each scene is wrapped as not selected; the main adapter gets the
            // master list and the popup adapter gets a copy.
            ArrayList<SceneBean> beans = (ArrayList<SceneBean>) eventSmartAutoAction.getArrayList();
            customSceneBeans.clear();
            for (int i = 0; i < beans.size(); i++) {
                customSceneBeans.add(new CustomSceneBean(beans.get(i), false));
            }
            if (beans.size() > 0) {
                mllEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mSmartTaskAdapter.setmBeans(customSceneBeans);
                ArrayList<CustomSceneBean> customSceneBeans1 = new ArrayList<>();
                customSceneBeans1.addAll(customSceneBeans);
                mSmartTaskAdapterPop.setmBeans(customSceneBeans1);
            } else {
                mSmartTaskAdapter.setmBeans(customSceneBeans);
                ArrayList<CustomSceneBean> customSceneBeans1 = new ArrayList<>();
                customSceneBeans1.addAll(customSceneBeans);
                mSmartTaskAdapterPop.setmBeans(customSceneBeans1);
                mllEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
        // Type 10004 empties both adapters and shows the empty view.
        if (eventSmartAutoAction.getType() == 10004) {
            mllEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mSmartTaskAdapter.clearData();
            mSmartTaskAdapterPop.clearData();
        }
        // Whatever the event type, visibility is finally re-synced from the main adapter's data,
        // e.g. an empty 10003 list shows the empty view.
        if (mSmartTaskAdapter.getDatas() != null && mSmartTaskAdapter.getDatas().size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mllEmptyView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mllEmptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * pos is captured at call time. Success marks the local bean enabled and redraws only that
     * row. Both outcomes set isClickAutoStitch, so the next list event is ignored once.
     */
    private void enableScene(final SceneBean sceneBean, int pos) {
        TuyaHomeSdk.newSceneInstance(sceneBean.getId())
                .enableScene(sceneBean.getId(), new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        isClickAutoStitch = true;
                        ToastUtils.showToast(mContext, error);
                    }

                    @Override
                    public void onSuccess() {
                        isClickAutoStitch = true;
                        sceneBean.setEnabled(true);
                        mSmartTaskAdapter.notifyItemChanged(pos);
                    }
                });
    }

    /**
     * Mirror of enableScene: success clears the local enabled flag and redraws row pos, and both
     * outcomes make the next list event be skipped.
     */
    private void disAbleScene(SceneBean sceneBean, int pos) {
        TuyaHomeSdk.newSceneInstance(sceneBean.getId())
                .disableScene(sceneBean.getId(), new IResultCallback() {

                    @Override
                    public void onError(String code, String error) {
                        isClickAutoStitch = true;
                        ToastUtils.showToast(mContext, error);
                    }

                    @Override
                    public void onSuccess() {
                        isClickAutoStitch = true;
                        sceneBean.setEnabled(false);
                        mSmartTaskAdapter.notifyItemChanged(pos);
                    }
                });
    }

    /**
     * Scans the actions once. An action whose default icon URL is "1" resets ifCount and index to
     * its position, so the last such action wins. Every action without the device-deleted mark
     * then adds one to index. With [ok, "1", ok] and no marks, index ends at 3 and ifCount at 1,
     * so no hint shows. With [ok, "1"], ifCount equals the last index, so c0073 is shown.
     */
    private void handleNoneTaskTips(SceneBean sceneBean) {
        int ifCount = 0;
        int index = 0;
        boolean isContainDev = false;
        if (sceneBean.getActions() == null) {
            return;
        }
        for (int i = 0; i < sceneBean.getActions().size(); i++) {
            // 未过滤之前的的if position
            if (sceneBean.getActions().get(i).getDefaultIconUrl().equals("1")) {
                ifCount = i;
                index = i;
            }
            if (!sceneBean.getActions().get(i).isDevDelMark()) {
                index++;
            }
        }
        // Any device-deleted action before the marker shows c0090 instead of the trailing-count
        // check.
        for (int i = 0; i < ifCount; i++) {
            if (sceneBean.getActions().get(i).isDevDelMark()) {
                isContainDev = true;
            }
        }

        if (ifCount == sceneBean.getActions().size() - 1) {
            ToastUtils.showToastBottom(mContext, getResources().getString(R.string.c0073));
        }
        if (isContainDev) {
            ToastUtils.showToastBottom(mContext, getResources().getString(R.string.c0090));
        } else if (sceneBean.getActions().size() - index - 1 == 0) {
            ToastUtils.showToastBottom(mContext, getResources().getString(R.string.c0073));
        }
    }
}
