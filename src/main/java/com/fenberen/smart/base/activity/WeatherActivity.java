/*
 * Shows current weather for one location. On creation it takes coordinates from the current home
 * when they are set, and otherwise from a location service, then requests the weather and fills a
 * header and a two-column draggable grid. Tapping the location label opens a map picker, but only
 * when Google Play services are available and the permission check passes. The picker's result
 * refetches the weather and writes the new coordinates back to the current home, then caches a
 * fresh home list. Leaving by the back arrow or the back button reports result code 20001.
 */
package com.fenberen.smart.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.fenberen.smart.R;
import com.fenberen.smart.base.adpater.DragTouchAdapter;
import com.fenberen.smart.base.adpater.ViewDefaultItemDecoration;
import com.fenberen.smart.base.utils.CheckPermissionUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.family.FamilySpHelper;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.req.WeatherBean;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuyasmart.stencil.bean.location.LocationBean;
import com.tuyasmart.stencil.location.LocationService;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherActivity extends AppCompatActivity {
    /**
     * Result code the map picker's reply must carry to be handled. It is also passed as the
     * request code when the picker is opened.
     */
    public static final int MAP_RESULT_OK = 10001;
    private static final String TAG = WeatherActivity.class.getSimpleName();
    private SwipeRecyclerView mSwipeRecyclerView;
    private DragTouchAdapter mAdapter;
    private TextView mTempture;
    private LinearLayout mHeader;
    private TextView mLocationView;
    private ConstraintLayout mConstraintLayout;
    private Button mBtnRetry;
    private Button mSetNetworking;
    /**
     * Resolved by getLocationService in onCreate before updateWeatherInfo runs, because the
     * fallback branch there calls getLocation on it without a null check.
     */
    private LocationService mLocationService;
    /**
     * Last weather response. It is set only in getWeatherInfo's success callback and is the source
     * of the grid's item list.
     */
    private WeatherBean mWeather;
    private ImageView mCondition;
    private FamilySpHelper spHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before updateWeatherInfo, which may read the device location from this
        // service.
        getLocationService();
        initView();
        updateWeatherInfo();
        StatusBarUtils.setstatusBarColor(this, R.color.color_F2F2F2);
    }

    /**
     * Home coordinates count as set unless both are exactly zero. For example, lat 0 with lon 12.5
     * uses the home, while lat 0 with lon 0 falls back to the service's location. The home's geo
     * name becomes the address shown once weather arrives.
     */
    private void updateWeatherInfo() {
        LocationBean device = null;
        HomeBean homeBean = FenberenHelper.getInstance().getCurrentHomeBean();
        if (homeBean != null && (homeBean.getLon() != 0 || homeBean.getLat() != 0)) {
            device = new LocationBean();
            device.setLat(homeBean.getLat());
            device.setLon(homeBean.getLon());
            device.setAddress(homeBean.getGeoName());
        } else {
            device = mLocationService.getLocation();
        }
        getWeatherInfo(device);
    }

    /**
     * On the first call it looks the service up by interface name in the micro-service manager and
     * stores it in the field. Later calls return that stored instance.
     */
    private LocationService getLocationService() {
        if (mLocationService == null) {
            mLocationService = (LocationService) MicroServiceManager.getInstance().findServiceByInterface(LocationService.class.getName());
        }
        return mLocationService;
    }

    private void initView() {
        setContentView(R.layout.activity_weather);
        mSwipeRecyclerView = findViewById(R.id.recycler_view);
        mTempture = findViewById(R.id.tv_weather);
        mHeader = findViewById(R.id.ll_header);
        mLocationView = findViewById(R.id.tv_location);
        mConstraintLayout = findViewById(R.id.cl_not_network);
        mSetNetworking = findViewById(R.id.btn_go_to_set_networking);
        mBtnRetry = findViewById(R.id.btn_retry);
        mCondition = findViewById(R.id.iv_condition);
        // The black tint also applies to condition images that Glide later loads into this view.
        mCondition.setColorFilter(Color.BLACK);

        // Uses the same result code as onBackPressed, so the caller sees 20001 whichever way the
        // user leaves.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            setResult(20001);
            finish();
        });
        mSwipeRecyclerView.setLongPressDragEnabled(true); // 长按拖拽，默认关闭。
        mSwipeRecyclerView.setItemViewSwipeEnabled(false); // 滑动删除，默认关闭。
        // Two items per row.
        mSwipeRecyclerView.setLayoutManager(new GridLayoutManager(this,2 ));
        mSwipeRecyclerView.addItemDecoration(new ViewDefaultItemDecoration(ContextCompat.getColor(this,R.color.transparent)));
        mAdapter = new DragTouchAdapter(this,mSwipeRecyclerView);
        mSwipeRecyclerView.setAdapter(mAdapter);
        mSwipeRecyclerView.setOnItemMoveListener(onItemMoveListener);

        mSetNetworking.setOnClickListener(v -> gotoSetNetworkingPage());
        // Retry reruns the whole location choice, so it again prefers the home coordinates over
        // the device location.
        mBtnRetry.setOnClickListener(v -> updateWeatherInfo());
        mLocationView.setOnClickListener(v -> {
            // Play services is checked first. When it reports anything but SUCCESS, a toast is
            // shown and neither the permission check nor the picker runs.
            int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            if (result != ConnectionResult.SUCCESS) { //result不等于0，说明手机未安装谷歌服务或不可用
                ToastUtils.showToastBottom(this, getString(R.string.c0139));
                return;
            }
            // When this check returns false, the picker is opened from onRequestPermissionsResult
            // under request code 20002 instead.
            if (CheckPermissionUtils.checkLocationPermission(this, 20002)) {
                UrlRouter.execute(UrlRouter.makeBuilder(this, "map_location_setting", null, MAP_RESULT_OK));
            }
        });
    }

    /**
     * Returning false rejects the drag swap. Swipe deletion is turned off in initView, which is
     * why onItemDismiss is left empty.
     */
    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 此方法在Item拖拽交换位置时被调用。
            // 第一个参数是要交换为之的Item的ViewHolder，
            // 第二个参数是目标位置的Item的ViewHolder。
            // 只允许相同类型的Item之间交换。
            return srcHolder.getItemViewType() == targetHolder.getItemViewType();

        }
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // 此方法在Item在侧滑删除时被调用。
        }
    };

    @Override
    public void onBackPressed() {
        // The result is recorded before super finishes the activity, so it reaches the caller.
        setResult(20001);
        super.onBackPressed();
    }

    /**
     * Above API 10 it uses the wireless settings action; on older versions it names the settings
     * component directly. Any exception, such as no activity handling the intent, is caught and
     * printed, so the tap does nothing instead of crashing.
     */
    public void gotoSetNetworkingPage() {
        try {
            Intent intent;
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                intent = new Intent();
                intent.setClassName("com.android.settings",
                        "com.android.settings.WirelessSettings");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only 20002, the request code used by the location label, is handled. The picker opens
        // here without the grant results being read.
        switch (requestCode) {
            case 20002:
                UrlRouter.execute(UrlRouter.makeBuilder(this, "map_location_setting", null,MAP_RESULT_OK));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Only a picker reply with MAP_RESULT_OK and non-null data is handled. Missing lat and lng
        // extras default to 0, and a null or empty address becomes "".
        if (resultCode == MAP_RESULT_OK && data != null) {
            double lat = data.getDoubleExtra("lat", 0);
            double lng = data.getDoubleExtra("lng", 0);
            int radius = data.getIntExtra("radius",0);
            String address = TextUtils.isEmpty(data.getStringExtra("address")) ? "" : data.getStringExtra("address");
            // Shows the location error string when no address came back. getWeatherInfo overwrites
            // this label again if the request succeeds.
            mLocationView.setText(TextUtils.isEmpty(address) ? getResources().getString(R.string.location_error) : address);
            LocationBean loc = new LocationBean();
            loc.setLat(lat);
            loc.setLon(lng);
            loc.setAddress(address);
            // The weather request goes out at once with the picked coordinates and does not wait
            // for the home update below.
            getWeatherInfo(loc);
            // The home is updated only when the current home id is non-zero and its bean exists.
            // Its name is kept, and this SDK call takes longitude before latitude.
            if (FenberenHelper.getInstance().getCurrentHomeId() != 0 && FenberenHelper.getInstance().getCurrentHomeBean() != null) {
                TuyaHomeSdk.newHomeInstance(FenberenHelper.getInstance().getCurrentHomeId()).updateHome(FenberenHelper.getInstance().getCurrentHomeBean().getName(), lng, lat, TextUtils.isEmpty(address) ? "" : address, new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        LogUtil.e(TAG, String.format("updateHome: %s", errorMsg));
                    }
                    @Override
                    public void onSuccess() {
                        // After a successful update the home list is queried again and stored
                        // through setCachedHomeList. A failure of this query is ignored.
                        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                            @Override
                            public void onSuccess(List<HomeBean> homeBeanList) {
                                FenberenHelper.getInstance().setCachedHomeList(homeBeanList);
                            }
                            @Override
                            public void onError(String errorCode, String error) {

                            }
                        });
                        LogUtil.e(TAG, String.format("updateHome: %s", "onSuccess"));
                    }
                });

            }
        }
    }

    /**
     * Latitude and longitude are sent as decimal strings, for example 31.2 becomes "31.2", so loc
     * must be non-null. On success the header appears and the no-network panel is hidden. The icon
     * is loaded only when a condition URL exists, and the label shows the address or a fallback
     * string. On error it only logs and shows the error text as a toast, so the panel keeps its
     * prior visibility.
     */
    private void getWeatherInfo(LocationBean loc) {
        Map<String, String> params = new HashMap<>();
        params.put("lat", "" + loc.getLat());
        params.put("lon", "" + loc.getLon());
        GRequestManager.getInstance().currentWeather(params, new GResultCallBack<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean data) {
                mWeather = data;
                mHeader.setVisibility(View.VISIBLE);
                mTempture.setText(data.getCondition());
                if (!TextUtils.isEmpty(data.getCondition_url())){
                    Glide.with(WeatherActivity.this).load(data.getCondition_url()).into(mCondition);
                }
                BaseActivity.setViewGone(mConstraintLayout);
                if (TextUtils.isEmpty(loc.getAddress())) {
                    mLocationView.setText(R.string.c0115);
                } else {
                    mLocationView.setText(loc.getAddress());
                }
                // Rebuilds the grid through the adapter overload that takes the new item list
                // built from the response.
                mAdapter.notifyDataSetChanged(mWeather.getWeatherList(WeatherActivity.this));
            }

            @Override
            public void onError(String errorCode, String error) {
                LogUtil.e(TAG, String.format("currentWeather: %s", error));
                ToastUtils.showToast(WeatherActivity.this, error);
            }
        });
    }


}
