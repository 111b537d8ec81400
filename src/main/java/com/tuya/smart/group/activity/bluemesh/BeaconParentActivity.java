/*
 * Base screen for choosing devices for a mesh group. It shows a list of added and found devices
 * with a confirm button, and sends back, confirm and row-select actions to
 * mGroupDeviceListPresenter. onCreate builds the views, toolbar and adapter, then calls
 * initPresenter, which is empty here, so a subclass must assign mGroupDeviceListPresenter there
 * before any of those handlers or onDestroy run. The presenter drives the screen through the view
 * callbacks, such as loadStart and loadFinish for the spinner and updateAddDeviceList for the list
 * contents and the confirm button. Both static start methods launch MeshGroupListActivity, not
 * this class.
 */
package com.tuya.smart.group.activity.bluemesh;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.group.R;
import com.tuya.smart.group.adapter.MeshGroupListAdapter;
import com.tuya.smart.group.mvp.contract.present.IMeshGroupListPresenter;
import com.tuya.smart.group.mvp.contract.view.IMeshGroupDeviceListView;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.toolbar.ToolbarIcon;
import com.tuya.smart.uispecs.component.util.TextViewDrawableShader;
import com.tuya.smart.utils.WidgetUtils;
import com.tuyasmart.stencil.base.activity.BaseActivity;
import com.tuyasmart.stencil.utils.PreferencesGlobalUtil;

import java.util.ArrayList;
import java.util.List;

public class BeaconParentActivity extends BaseActivity implements IMeshGroupDeviceListView, MeshGroupListAdapter.OnClickSelectListener {

    private static final String TAG = "GroupDeviceListActivity";

    public static final String EXTRA_PRODUCT_ID = "extra_product_id";
    public static final String EXTRA_DEVICE_ID = "extra_device_id";
    public static final String EXTRA_MESH_ID = "meshId";
    public static final String EXTRA_GROUP_ID = "groupId";
    public static final String EXTRA_VENDOR_ID = "extra_vendor_id";

    protected IMeshGroupListPresenter mGroupDeviceListPresenter;

    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mGroupListView;
    protected RelativeLayout mEmptyList;
    protected MeshGroupListAdapter mGroupDeviceAdapter;
    protected TextView btnConfim;

    /**
     * Unlike startEdit, this puts no EXTRA_GROUP_ID, so the receiving screen gets no group id.
     */
    public static void startAdd(Context context, String productId, String meshId, String vendorId) {
        Intent intent = new Intent(context, MeshGroupListActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_MESH_ID, meshId);
        intent.putExtra(EXTRA_VENDOR_ID, vendorId);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, String productId, String meshId, long groupId, String vendorId) {
        Intent intent = new Intent(context, MeshGroupListActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_MESH_ID, meshId);
        // The group id goes in as a long extra.
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        intent.putExtra(EXTRA_VENDOR_ID, vendorId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluemesh_activity_mesh_group_list);
        // initView has to come before initAdapter, which attaches the adapter to the
        // mGroupListView found there; initPresenter runs last, so a presenter created there finds
        // the views and adapter ready.
        initView();
        initToolbar();
        initAdapter();
        initPresenter();

    }

    /**
     * Hook where a subclass sets mGroupDeviceListPresenter.
     */
    protected void initPresenter() {

    }


    @Override
    public void loadStart() {
        // post defers setRefreshing to the view's message queue; the null check guards that
        // deferred run.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (null != mSwipeRefreshLayout) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            }
        });
    }

    @Override
    public void loadFinish() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void updateAddDeviceList(List<DeviceBean> addList, List<DeviceBean> foundList) {
        // Example: addList empty and foundList holding 3 devices shows the list, yet confirm stays
        // disabled and is drawn in color m1_1.
        if (addList.size() > 0 || foundList.size() > 0) {
            mEmptyList.setVisibility(View.GONE);
            mGroupListView.setVisibility(View.VISIBLE);
            mGroupDeviceAdapter.setAddData(addList);
            mGroupDeviceAdapter.setFoundData(foundList);
        } else {
            mEmptyList.setVisibility(View.VISIBLE);
            mGroupListView.setVisibility(View.GONE);
        }
        // Confirm is enabled only when at least one device is in addList.
        if (addList.isEmpty()) {
            btnConfim.setEnabled(false);
            btnConfim.setTextColor(getResources().getColor(R.color.ty_theme_color_m1_1));
        } else {
            btnConfim.setEnabled(true);
            btnConfim.setTextColor(getResources().getColor(R.color.ty_theme_color_m1));
        }

    }

    @Override
    public void refreshList() {
        if (null != mGroupDeviceAdapter) {
            mGroupDeviceAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public List<DeviceBean> getDeviceList() {
        if (null == mGroupDeviceAdapter) {
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }



    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setGroupTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setConfimBtnClickable(boolean isClick) {
        // Only the enabled state changes here; the text color set by updateAddDeviceList stays as
        // it was.
        btnConfim.setEnabled(isClick);
    }



    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitle(getString(com.tuyasmart.stencil.R.string.group_title_select_device));
        setDisplayLeftFirstIcon(ToolbarIcon.BACK, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGroupDeviceListPresenter.doBack();
            }
        });
        // btnConfim comes from the toolbar, so initToolbar must run before updateAddDeviceList or
        // setConfimBtnClickable touch it.
        btnConfim = setDisplayRightRedSave(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGroupDeviceListPresenter.doConfirm();
            }
        });
    }

    private void initView() {
        mSwipeRefreshLayout = findViewById(R.id.srl_group_edit_container);
        // Pull-to-refresh is turned off; the spinner appears only through loadStart.
        mSwipeRefreshLayout.setEnabled(false);
        mGroupListView = findViewById(R.id.lv_group_device_list);
        mEmptyList = findViewById(R.id.list_background_tip);
        // The empty placeholder stays hidden until updateAddDeviceList finds both lists empty.
        mEmptyList.setVisibility(View.GONE);
        TextView textView = findViewById(R.id.tv_group_create_tx);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoGroupIntroductionPage();
            }
        });
        // Sets the left drawable of the text and tints it with the theme's M4 color.
        TextViewDrawableShader.setDrawable(textView, new Drawable[]{ContextCompat.getDrawable(BeaconParentActivity.this, R.drawable.bluemesh_group_tip_icon), null, null, null}, ColorStateList.valueOf(TyTheme.INSTANCE.getM4()));
        WidgetUtils.checkNoneContentLayout(this, mPanelTopView, getString(com.tuyasmart.stencil.R.string.group_group_list_empty));
    }

    private void initAdapter() {
        mGroupDeviceAdapter = new MeshGroupListAdapter(this, this);
        // Vertical list, not reversed.
        mGroupListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mGroupListView.setAdapter(mGroupDeviceAdapter);
    }

    @Override
    public void onClickSelect(int position, DeviceBean bean) {
        mGroupDeviceListPresenter.onClickSelect(position, bean);
    }

    @Override
    public void onBackPressed() {
        mGroupDeviceListPresenter.doBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter and adapter are released after the base teardown.
        mGroupDeviceListPresenter.onDestroy();
        mGroupDeviceAdapter.onDestroy();
    }

    /**
     * Same lookup as RouterUtils.gotoGroupIntroductionPage: an empty preference value means no
     * navigation.
     */
    public static void gotoGroupIntroductionPage() {
        String deviceGuideUrl = PreferencesGlobalUtil.getString("group_guide_url");
        if (TextUtils.isEmpty(deviceGuideUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Uri", deviceGuideUrl);
        UrlRouter.execute(UrlRouter.makeBuilder(MicroContext.getApplication(), "tuyaweb", bundle));
    }

    @Override
    protected String getPageName() {
        return "GroupDeviceListActivity";
    }
}
