/*
 * Runs a weather card that can open a detail screen or lead the user to set the home's location.
 * It listens for UI messages from WeatherWidgetViewModel. A detail message reports an analytics
 * event and starts WeatherDetailActivity with the current weather bean. A location message first
 * requests coarse and fine location permission. Only when permission is granted and Google Play
 * services is available does it open the family location setting screen; otherwise it opens the
 * permission settings page or shows a toast.
 */
package com.fenberen.smart.weather

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentWeatherWidgetBinding
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage
import com.renviza.common.base.app.PermissionSettingPage
import com.tbruyelle.rxpermissions.RxPermissions
import java.io.Serializable
import rx.Observer

class WeatherWidgetFragment : BaseMVFragment<FragmentWeatherWidgetBinding, WeatherWidgetViewModel>() {

    override fun createViewModel(fragment: Fragment): WeatherWidgetViewModel {
        return ViewModelProvider(this).get(WeatherWidgetViewModel::class.java)
    }

    override fun bindViewModel() {
        binding.weatherViewModel = viewModel
    }

    companion object {
        fun newInstance() = WeatherWidgetFragment()
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_weather_widget
    }


    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        when (message.msg) {
            WeatherWidgetViewModel.MSG_ON_DETAIL -> {
                DataReportUtils.getInstance().report("weather")
                gotoWeatherActivity()
            }
            WeatherWidgetViewModel.MSG_ON_LOCATION -> {
                onLocation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onLocation() {
        // RxPermissions emits one combined Boolean for the requested permissions, true only when
        // both are granted, so a partial grant also sends the user to the settings page.
        RxPermissions(requireActivity()).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(object : Observer<Boolean> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {

            }

            override fun onNext(agree: Boolean) {
                if (agree) {
                    gotoMapActivityReal()
                } else {
                    PermissionSettingPage.start(requireContext(), false)
                }

            }
        })
    }



    private fun gotoWeatherActivity() {
        val intent = Intent(activity, WeatherDetailActivity::class.java)
        // weatherBean is null until the weather data source has emitted a value, and the extra is
        // then stored as null.
        intent.putExtra("weather", viewModel.weatherBean as Serializable?)
        startActivityForResult(intent, 20001)
    }


    private fun gotoMapActivityReal() {
        // Any result other than SUCCESS stops the flow with a toast instead of opening the
        // location setting screen.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(requireActivity()) != ConnectionResult.SUCCESS
        ) {
            viewModel.showToast(getString(R.string.c0139))
        } else {
            GTFamilyContract.familyLocationSetting(requireActivity(), 10001);
        }


    }
}
