/*
 * Shows the weather for the current home's location in a two-column draggable grid and lets the
 * user choose another location on a map. onCreate resolves the location service, builds the views
 * and subscribes to the repository's weather LiveData, then picks coordinates and requests weather
 * for them. Requests and display are decoupled: only the observer fills the header and grid,
 * reading the address that the request path left in addressTem. A map pick comes back through
 * onActivityResult, which requests weather for the new point and writes the coordinates back to
 * the current home.
 */
package com.fenberen.smart.weather;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.adpater.DragTouchAdapter;
import com.fenberen.smart.base.adpater.ViewDefaultItemDecoration;
import com.fenberen.smart.base.utils.CheckPermissionUtils;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.StatusBarUtils;
import com.fenberen.smart.compat.AppExpandKt;
import com.fenberen.smart.http.old.req.WeatherBean;
import com.fenberen.smart.repository.RepositoryTool;
import com.renviza.common.base.util.CommonToast;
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

public class WeatherDetailActivity extends AppCompatActivity {

    private static final String TAG = WeatherDetailActivity.class.getSimpleName();
    /**
     * Serves both as the request code passed to the router for the map screen and as the result
     * code that onActivityResult accepts.
     */
    public final static int MAP_RESULT_OK = 10001;
    /**
     * Address of the most recently requested location; the observer shows it as the location
     * label, or a placeholder string when it is empty.
     */
    String addressTem = "";

    private TextView mLocationView;
    private LinearLayout mHeader;
    private TextView mTemperature;
    private ImageView mCondition;

    private ConstraintLayout mConstraintLayout;
    private Button mSetNetworking, mBtnRetry;

    /**
     * Latest non-null weather delivered by the observer; null until the first delivery.
     */
    private WeatherBean mWeather;
    private SwipeRecyclerView mSwipeRecyclerView;

    private DragTouchAdapter mAdapter;
    /**
     * Resolved lazily by getLocationService and used only when the current home has no
     * coordinates.
     */
    private LocationService mLocationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before updateWeatherInfo because its fallback branch reads mLocationService
        // directly instead of calling the getter.
        getLocationService();
        initView();
        updateWeatherInfo();
        StatusBarUtils.setstatusBarColor(this, R.color.color_F2F2F2);
    }

    private void updateWeatherInfo() {
        HomeBean homeBean = FenberenHelper.getInstance().getCurrentHomeBean();
        LocationBean locationBean = null;
        // A home counts as located when either coordinate is nonzero, so lat 0 with lon 12.5 still
        // uses the home; only both zero falls back to the location service.
        if (homeBean != null && (homeBean.getLon() != 0 || homeBean.getLat() != 0)) {
            locationBean = new LocationBean();
            locationBean.setLat(homeBean.getLat());
            locationBean.setLon(homeBean.getLon());
            locationBean.setAddress(homeBean.getGeoName());
        } else {
            locationBean = mLocationService.getLocation();
        }
        // Stored before the request so the observer can label whatever weather arrives next.
        addressTem = locationBean.getAddress();
        getWeatherInfo(locationBean);
    }

    /**
     * Looks the service up once through MicroServiceManager by interface name and caches it; later
     * calls return the cached instance.
     */
    private LocationService getLocationService() {
        if (mLocationService == null) {
            mLocationService = MicroServiceManager.getInstance().
                    findServiceByInterface(LocationService.class.getName());
        }
        return mLocationService;
    }

    private void initView() {
        // Must precede every findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_weather_detail);

        mSwipeRecyclerView = findViewById(R.id.recycler_view);
        mTemperature = findViewById(R.id.tv_weather);
        mHeader = findViewById(R.id.ll_header);
        mLocationView = findViewById(R.id.tv_location);
        mConstraintLayout = findViewById(R.id.cl_not_network);
        mSetNetworking = findViewById(R.id.btn_go_to_set_networking);
        mBtnRetry = findViewById(R.id.btn_retry);
        mCondition = findViewById(R.id.iv_condition);
        // Tints the condition icon, including images later loaded into it by Glide, black.
        mCondition.setColorFilter(Color.BLACK);


        findViewById(R.id.iv_back).setOnClickListener(v -> {
            // The back icon and the system back both report result code 20001 to the caller.
            setResult(20001);
            finish();
        });

        // Items can be reordered by long press but never swiped away, which is why onItemDismiss
        // below is empty.
        mSwipeRecyclerView.setLongPressDragEnabled(true); // 长按拖拽。
        mSwipeRecyclerView.setItemViewSwipeEnabled(false);
        mSwipeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mSwipeRecyclerView.addItemDecoration(new ViewDefaultItemDecoration(ContextCompat.getColor(this, R.color.transparent)));

        mAdapter = new DragTouchAdapter(this, mSwipeRecyclerView);

        mSwipeRecyclerView.setAdapter(mAdapter);
        mSwipeRecyclerView.setOnItemMoveListener(onItemMoveListener); // 监听拖拽。

        mSetNetworking.setOnClickListener((v) -> gotoSetNetworkingPage());

        // Retry repeats the whole lookup, so a home with coordinates is preferred again over the
        // last map pick.
        mBtnRetry.setOnClickListener(v -> updateWeatherInfo());

        mLocationView.setOnClickListener(v -> {
            // The map picker needs Google Play services; without them a toast is shown and nothing
            // else happens.
            int googleServiceStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
            if (googleServiceStatus != ConnectionResult.SUCCESS) {
                CommonToast.showToast(this, getString(R.string.c0139));
                return;
            }
            // When permission is already held the map opens at once; otherwise the request with
            // code 20002 reopens it from onRequestPermissionsResult.
            if (CheckPermissionUtils.checkLocationPermission(this, 20002)) {
                UrlRouter.execute(UrlRouter.makeBuilder(this, "map_location_setting", null, MAP_RESULT_OK));
            }
        });

        // Bound to this activity's lifecycle, so updates stop after it is destroyed; every weather
        // refresh triggered here reaches the screen only through this callback.
        RepositoryTool.getConfigRepository().getWeatherDataSource().observe(this, new Observer<WeatherBean>() {
            @Override
            public void onChanged(WeatherBean weatherBean) {
                // A null value leaves the previous display untouched.
                if (weatherBean == null) {
                    return;
                }
                mWeather = weatherBean;
                mHeader.setVisibility(View.VISIBLE);
                mTemperature.setText(weatherBean.getCondition());
                if (!TextUtils.isEmpty(weatherBean.getCondition_url())) {
                    Glide.with(WeatherDetailActivity.this).load(weatherBean.getCondition_url()).into(mCondition);
                }
                // Weather arriving means the request succeeded, so the no-network panel is hidden.
                BaseActivity.setViewGone(mConstraintLayout);
                if (TextUtils.isEmpty(addressTem))
                    mLocationView.setText(R.string.c0115);
                else {
                    mLocationView.setText(addressTem);
                }
                // The bean builds the grid items with this activity as context and the adapter
                // replaces its data with them.
                mAdapter.notifyDataSetChanged(mWeather.getWeatherList(WeatherDetailActivity.this));
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(20001);
        super.onBackPressed();
    }

    /**
     * 打开无线网络设置页面
     */
    public void gotoSetNetworkingPage() {
        try {

            Intent intent = null;

            // API levels above 10 open the wireless settings action; older ones target the
            // settings component directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {

                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);

            } else {

                intent = new Intent();

                ComponentName cName = new ComponentName("com.android.settings","com.android.settings.WirelessSettings");

                intent.setComponent(cName);

            }

            startActivity(intent);

        } catch (Exception e) {
            // Any failure to start the screen, such as no activity handling the intent, is logged
            // and swallowed.
            LogUtils.e(Log.getStackTraceString(e));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 20002 comes only from the location tap, and the map screen is opened when it
        // returns.
        if (requestCode == 20002) {
            UrlRouter.execute(UrlRouter.makeBuilder(this, "map_location_setting", null, MAP_RESULT_OK));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode +
                "], data = [" + data + "]");
        // Only the result code is checked, not requestCode, and a missing intent is ignored.
        if (resultCode == MAP_RESULT_OK) {
            if (data != null) {
                // Missing extras default to 0, so a result without coordinates requests weather
                // for lat 0, lon 0.
                double latitude = data.getDoubleExtra("lat", 0);
                double longitude = data.getDoubleExtra("lng", 0);
                data.getIntExtra("radius", 0);
                // A null or empty address is normalized to "", which the next line shows as the
                // location error text.
                String address = TextUtils.isEmpty(data.getStringExtra("address")) ? "" : data.getStringExtra("address");
                mLocationView.setText(TextUtils.isEmpty(address) ? getResources().getString(R.string.location_error) : address);

                LocationBean locationBean = new LocationBean();
                locationBean.setLat(latitude);
                locationBean.setLon(longitude);
                locationBean.setAddress(address);
                // Updated before the request so the observer labels the new weather with the
                // picked address.
                addressTem = address;
                getWeatherInfo(locationBean);

                // The pick is saved to the home only when a home id is set and its bean is
                // available; note the SDK takes longitude before latitude.
                if (FenberenHelper.getInstance().getCurrentHomeId() != 0L && FenberenHelper.getInstance().getCurrentHomeBean() != null) {
                    TuyaHomeSdk.newHomeInstance(FenberenHelper.getInstance().getCurrentHomeId()).updateHome(
                            FenberenHelper.getInstance().getCurrentHomeBean().getName(), longitude, latitude,
                            TextUtils.isEmpty(address) ? "" : address, new IResultCallback() {
                                @Override
                                public void onError(String code, String error) {
                                    LogUtil.e(TAG, String.format("updateHome: %s", error));
                                }

                                @Override
                                public void onSuccess() {
                                    // After a successful update the home list is queried again and
                                    // the helper's cache replaced; a failed query leaves the old
                                    // cache.
                                    TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                                        @Override
                                        public void onSuccess(List<HomeBean> homeBeans) {
                                            FenberenHelper.getInstance().setCachedHomeList(homeBeans);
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
    }

    /**
     * 获取天气信息
     */
    private void getWeatherInfo(LocationBean locationBean) {
        Map<String, String> params = new HashMap<>();
        params.put("lat", "" + locationBean.getLat());
        params.put("lon", "" + locationBean.getLon());

        // Coordinates become strings by concatenation, e.g. 52.5 gives "52.5"; nothing is
        // returned, the screen changes only via the weather observer.
        String lat = "" + locationBean.getLat();
        String lon = "" + locationBean.getLon();

        AppExpandKt.requestWeather(this, lat, lon);
    }

    /**
     * Allows a drag to swap two items only when they share a view type; returning false keeps the
     * item where it was.
     */
    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        /**
         * 当Item被拖拽的时候。
         *
         * @param srcHolder 要移动的item的ViewHolder。
         * @param targetHolder 目标位置的item的ViewHolder。
         */
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 不同的ViewType不能拖拽换位置。
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) return false;

            return true;
        }

        /**
         * 当Item滑动的时候。
         *
         * @param holder 要滑动的item的ViewHolder。
         */
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder holder) {
        }
    };
}
