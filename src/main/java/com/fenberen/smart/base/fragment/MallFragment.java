/*
 * Shows a shop web page inside a WebView, picking the page by matching the signed-in user's phone
 * code against a shop list fetched from the server. On activity creation the WebView is configured
 * first, then showCountry requests the list and loads the matching URL. Pull-to-refresh requests
 * the list again and also reloads at once, using the country name stored by the last successful
 * match. Link taps inside the page never navigate in place; http and https links go to an external
 * viewer.
 */
package com.fenberen.smart.base.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenberen.smart.R;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.databinding.FragmentMallBinding;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.http.resp.RespCountry;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tuya.smart.android.user.bean.Domain;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.ArrayList;

public class MallFragment extends BaseFragment {

    private static final String TAG = "MallFragment";
    /**
     * Holds the single shared instance, so newInstance returns the same fragment object on every
     * call.
     */
    private static MallFragment mallFragment;
    /**
     * Stays null until onSuccess finds a matching shop; a refresh before then builds the URL with
     * the text null after country_code=.
     */
    private String countryCode;
    FragmentMallBinding binding;

    public static synchronized Fragment newInstance() {
        if (mallFragment == null) {
            mallFragment = new MallFragment();
        }
        return mallFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated root to the fragment manager.
        binding = FragmentMallBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Settings and clients must be in place before showCountry triggers the first load.
        webSetting();

        showCountry(false);

        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showCountry(true);
                if (getActivity() != null && getActivity().getWindow() != null) {
                    // Posting on the decor view runs the callback on the UI thread after 2000 ms;
                    // finishRefresh gets true only if the network check passes.
                    getActivity().getWindow().getDecorView().postDelayed(() -> {
                        refreshLayout.finishRefresh(NetUtil.checkNet(getActivity()));
                    }, 2000);
                }

                // If the SDK user has no domain, neither branch loads anything.
                Domain domain = TuyaHomeSdk.getUserInstance().getUser().getDomain();
                // HttpConfig.isTest chooses the c0352_mall_test base URL over c0352; the query
                // string is built the same way in both branches.
                if (HttpConfig.isTest) {
                    if (domain != null) {
                        LogUtils.d("url==" + getString(R.string.c0352_mall_test) + "?country_code=" + countryCode + "&country_area=" + domain.getRegionCode());
                        DataReportUtils.getInstance().report("login_mall");
                        // With base B, country name N and region R the URL becomes
                        // B?country_code=N&country_area=R&, ending in a trailing ampersand.
                        binding.webView.loadUrl(getString(R.string.c0352_mall_test) + "?country_code=" + countryCode + "&country_area=" + domain.getRegionCode() + "&");
                    }
                } else {
                    if (domain != null) {
                        DataReportUtils.getInstance().report("login_mall");
                        LogUtils.d("url==" + getString(R.string.c0352) + "?country_code=" + countryCode + "&country_area=" + domain.getRegionCode());
                        binding.webView.loadUrl(getString(R.string.c0352) + "?country_code=" + countryCode + "&country_area=" + domain.getRegionCode() + "&");
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showCountry(boolean isShow) {
        GRequestManager.getInstance().showCountry(isShow, new GResultCallBack<RespCountry>() {
            @Override
            public void onSuccess(RespCountry data) {

                // The cast requires getShop to return an ArrayList instance.
                ArrayList<RespCountry.ShopDTO> shopList = (ArrayList<RespCountry.ShopDTO>) data.getShop();

                //当前用户的国家区号
                String phoneCode = TuyaHomeSdk.getUserInstance().getUser().getPhoneCode();
                StringBuffer stringBuffer = new StringBuffer();
                Domain domain = TuyaHomeSdk.getUserInstance().getUser().getDomain();

                // Linear scan; the first shop whose country code equals the user's phone code wins
                // and the loop breaks, and with no match nothing loads and countryCode keeps its
                // old value.
                for (int i = 0; i < shopList.size(); i++) {
                    if (shopList.get(i).getCountryCode().equals(phoneCode)) {

                        // The shop's country name, not its code, is what later goes into the
                        // country_code parameter.
                        countryCode = shopList.get(i).getCountryName();
                        if (HttpConfig.isTest) {
                            if (domain != null) {
                                DataReportUtils.getInstance().report("login_mall");
                                binding.webView.loadUrl(getString(R.string.c0352_mall_test) + "?country_code=" + shopList.get(i).getCountryName() + "&country_area=" + domain.getRegionCode() + "&");
                            }
                        } else {
                            if (domain != null) {
                                DataReportUtils.getInstance().report("login_mall");
                                binding.webView.loadUrl(getString(R.string.c0352) + "?country_code=" + shopList.get(i).getCountryName() + "&country_area=" + domain.getRegionCode() + "&");
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(String errorCode, String error) {

            }
        });
    }

    private void webSetting() {
        // JavaScript and auto-opened windows are enabled, and wide viewport with overview mode
        // fits the page to the screen width.
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // With LOAD_NO_CACHE every load, including refreshes, fetches from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        setWebViewClient();
    }

    private void setWebViewClient() {
        binding.webView.setWebViewClient(new CustomeWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Decides for each navigation the page starts; returning true stops the WebView from loading
     * that URL itself.
     */
    private class CustomeWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // URLs without a scheme are swallowed without any action.
            if (TextUtils.isEmpty(scheme)) {
                return true;
            }
            // nativeapi URLs are consumed here with no further handling.
            if (scheme.equals("nativeapi")) {
                return true;
            }
            // Web links open through an ACTION_VIEW intent in another app; if starting it throws,
            // a toast with the c0353 string is shown and true is still returned.
            if (scheme.equals("http") || scheme.equals("https")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getActivity().getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);

                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.c0353));
                    e.printStackTrace();
                }
                return true;
            } else {
                // Every other scheme is also consumed, so the WebView never follows it.
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

    }
}
