/*
 * Walks the user through granting location permission, plus background location where the platform
 * has it, and turning on GPS, then finishes with a result for the caller. The caller's result code
 * arrives under RESULT_CODE_NAME and is echoed back by setResult, with the outcome as a boolean
 * under IS_PERMISSIONS_GRANT. permissionRequest checks what is granted and either requests the
 * rest or, when isBackPress is set, gives up with false. onRequestPermissionsResult feeds back
 * into permissionRequest or into requestPermissionResult, and requestLocation checks GPS last.
 * Returning from either settings screen (request 223) restarts the whole check.
 */
package com.tuya.smart.map.geofence.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tuya.smart.map.geofence.R
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils
import com.tuya.smart.utils.ToastUtil
import com.tuyasmart.stencil.base.activity.BaseActivity
import com.tuyasmart.stencil.utils.BaseActivityUtils

class RequestLocationPermissionActivity : BaseActivity() {
    /**
     * Used as the setResult code; it keeps DEFAULT_RESULT_CODE when the starting intent has no
     * RESULT_CODE_NAME extra.
     */
    private var resultCode = DEFAULT_RESULT_CODE

    /**
     * Set by whichever control was used last. True means only check, and finish with false if
     * anything is missing; false means prompt the user for whatever is missing.
     */
    private var isBackPress = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_request_permission)
        if (intent != null) {
            resultCode = intent.getIntExtra(RESULT_CODE_NAME, DEFAULT_RESULT_CODE)
        }
        initView()
    }

    private fun initView() {
        // The ivSetting view starts the check with prompting allowed.
        val tvRelogin = findViewById<TextView>(R.id.ivSetting)
        tvRelogin.setOnClickListener {
            isBackPress = false
            permissionRequest()
        }
        // The back image runs the same checks without prompting, so it still finishes with true
        // when permission and GPS are already in place.
        val btnQuit = findViewById<ImageView>(R.id.ivBack)
        btnQuit.setOnClickListener {
            isBackPress = true
            permissionRequest()
        }
    }

    /**
     * super is not called; the screen closes through finishActivityLogic, so leaving by back also
     * hands the caller the granted flag.
     */
    override fun onBackPressed() {
        isBackPress = true
        permissionRequest()
    }

    private fun finishActivityLogic(isGranted: Boolean) {
        val intent = Intent()
        intent.putExtra(IS_PERMISSIONS_GRANT, isGranted)
        // The outcome travels in the extra, not in the result code, which is the caller's own
        // resultCode.
        setResult(resultCode, intent)
        BaseActivityUtils.back(this, 4)
    }

    private fun permissionRequest() {
        // Below Android 6 permissions are granted at install time, so only GPS is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val basePermission =
                    (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED)

            // Background location is a separate permission only from Android 10; below that it is
            // treated as already held.
            val hasQPermission: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }

            // From Android 11 background location must be requested on its own, after foreground
            // location is granted. The flow therefore runs in two stages: fine and coarse under
            // REQUEST_CODE_LOCATION, then background under REQUEST_CODE_BACKGROUND_LOCATION.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (basePermission) {
                    if (hasQPermission) {
                        requestLocation()
                    } else {
                        if (!isBackPress) {
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), REQUEST_CODE_BACKGROUND_LOCATION)
                        } else {
                            finishActivityLogic(false)
                        }
                    }
                } else {
                    if (!isBackPress) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_LOCATION)
                    } else {
                        finishActivityLogic(false)
                    }
                }
            } else {
                // On Android 6 to 10 everything missing is requested at once, with background
                // location included on Android 10.
                if (basePermission && hasQPermission) {
                    requestLocation()
                } else {
                    if (!isBackPress) {
                        ActivityCompat.requestPermissions(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_LOCATION)
                    } else {
                        finishActivityLogic(false)
                    }
                }
            }

        } else {
            requestLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_LOCATION) { //location permission always first in request
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // As in permissionRequest, either fine or coarse is enough here, since the
                    // user may grant only approximate location.
                    val basePermission =
                            (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED)
                    val bgPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
                    // Example on Android 11 with nothing granted: the user grants fine location,
                    // so base is true and background is false. permissionRequest then runs again
                    // and asks for background location under 1541.
                    if (basePermission) {
                        if (bgPermission) {
                            requestPermissionResult(permissions, grantResults)
                        } else {
                            permissionRequest()
                        }
                    } else {
                        // Foreground location was denied, so requestPermissionResult reports the
                        // denial from grantResults.
                        requestPermissionResult(permissions, grantResults)
                    }
                } else {
                    // Android 6 to 10 asked for everything in one request, so those results are
                    // judged directly.
                    requestPermissionResult(permissions, grantResults)
                }
            }
        } else if (requestCode == REQUEST_CODE_BACKGROUND_LOCATION
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // bg permission
            requestPermissionResult(permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun requestPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // Any denied result decides the outcome. An empty result array, as from an interrupted
        // request, falls through to requestLocation.
        if (grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
            // Only the first denied permission decides the reaction, and the break stops a second
            // toast or dialog.
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // rationale still allowed: toast; otherwise send the user to the settings
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        // The system will still show its prompt, so a toast is enough and the user
                        // can tap again.
                        ToastUtil.shortToast(this, R.string.ty_request_location_permission_fail)
                    } else {
                        showNoLocationPermission()
                    }
                    break
                }
            }
        } else {
            requestLocation()
        }
    }

    private fun showNoLocationPermission() {
        // getAppName yields an empty string if the label lookup fails, and the dialog text is
        // built with that value.
        val appName = getAppName(this)
        FamilyDialogUtils.showConfirmAndCancelDialog(this, getString(R.string.ty_gprs_locate),
                getString(R.string.ty_request_fail_to_open, appName), getString(R.string.ty_confirm), getString(R.string.ty_cancel), object : FamilyDialogUtils.ConfirmAndCancelListener {
            override fun onConfirmClick() {
                // Opens this app's details page in system settings so location permission can be
                // enabled by hand.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                // 223 is shared with the GPS settings screen; on return, onActivityResult
                // rechecks permissions and then GPS.
                startActivityForResult(intent, 223)
            }

            // Cancel leaves the screen open with no result set.
            override fun onCancelClick() {
            }
        })
    }

    /**
     * This is the last step once permissions pass: it finishes with true if GPS is on, and
     * otherwise offers the location settings screen.
     */
    private fun requestLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts; network location on its own does not pass this check.
        val isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (isOpen) {
            finishActivityLogic(true)
        } else {
            // With GPS off, a back press finishes with false even when all permissions are
            // granted.
            if (!isBackPress) {
                showGpsOpenTip()
            } else {
                finishActivityLogic(false)
            }
        }
    }

    private fun showGpsOpenTip() {
        val appName = getAppName(this)
        FamilyDialogUtils.showConfirmAndCancelDialog(this, getString(R.string.location_permission_title),
                getString(R.string.location_permission_detail_android, appName), getString(R.string.ty_confirm), getString(R.string.ty_cancel), object : FamilyDialogUtils.ConfirmAndCancelListener {
            override fun onConfirmClick() {
                val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(locationIntent, 223)
            }

            override fun onCancelClick() {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode parameter shadows the field, so the caller's code is untouched. The
        // settings result is ignored and the state is re-read from the system, with isBackPress
        // keeping its last value.
        if (requestCode == 223) {
            permissionRequest()
        }
    }

    private fun getAppName(context: Context): String {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // labelRes is 0 when the label is a plain string rather than a resource. getString
            // then throws, and the catch turns that into an empty string.
            val labelRes = packageInfo.applicationInfo.labelRes
            return context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun getPageName(): String? {
        return TAG
    }

    companion object {
        /**
         * The two request codes tell the foreground and background stages apart in
         * onRequestPermissionsResult.
         */
        private val REQUEST_CODE_LOCATION = 1540 //get permission
        private val REQUEST_CODE_BACKGROUND_LOCATION = 1541 //get bg permission
        /**
         * These extra keys are shared with the caller: RESULT_CODE_NAME on the way in,
         * IS_PERMISSIONS_GRANT on the way out.
         */
        private val RESULT_CODE_NAME = "result_code"
        private val DEFAULT_RESULT_CODE = 4097
        private val IS_PERMISSIONS_GRANT = "location_permission_granted"
        private val TAG = "RequestLocationPermissionActivity"
    }
}
