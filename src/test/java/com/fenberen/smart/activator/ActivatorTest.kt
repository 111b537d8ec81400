/*
 * Tests the pairing screens one hop at a time: a test opens a screen from a hand-built intent,
 * taps through it, pops the intent it started with next() and opens that as the next screen,
 * checking the extras it carries. start() gives each test a signed-in account, one home called
 * Flat, location and Bluetooth permissions, GPS on and a Wi-Fi connection named Home.
 * pairFromAddDevice is the shared last hop, and TuyaCloud is read afterwards to see which devices
 * ended up in the flat.
 */
package com.fenberen.smart.activator

import com.fenberen.smart.home.HomeFixture
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenberen.smart.R
import com.fenberen.smart.activator.bean.ActivatorDeviceBean
import com.fenberen.smart.activator.bean.ActivatorDeviceBeans
import com.google.gson.Gson
import com.luck.picture.lib.tools.SPUtils
import com.tuya.smart.sdk.bean.DeviceBean
import com.fenberen.smart.base.utils.ClickCheck
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.http.HttpConfig
import com.fenberen.smart.share.ShareFixture
import com.fenberen.smart.share.ShareFixture.account
import com.fenberen.smart.share.ShareFixture.home
import com.fenberen.smart.share.ShareFixture.idle
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken
import com.tuya.standin.TuyaCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.fenberen.smart.UserTap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The app's own pairing screens, each started directly (they have no entry from the home screen). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivatorTest {
    /**
     * Read on each use, so it is always the application Robolectric made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in start(); its homeId is where pairing must add devices and what token() asks a token
     * for.
     */
    private lateinit var flat: HomeBean

    /** A catalogue product as the product list hands it on: EZ by default, AP as the other mode. */
    private val plug = """{"pid":"plug01","name":"Smart plug","productType":1,"activatorDes":"1",
        "linkModes":[{"linkMode":1,"title":"Wi-Fi"},{"linkMode":2,"title":"Hotspot"}],"display":{"pid":"plug01","name":"Smart plug"}}"""

    /**
     * The account must exist before the home is created under it, and the home before its bean is
     * cached.
     */
    @Before
    fun start() {
        ShareFixture.start()
        account("ann")
        flat = home("Flat")
        // as the home screen does when it shows the home
        FenberenHelper.getInstance().updateCachedHomeBean(TuyaHomeSdk.getDataInstance().getHomeBean(flat.homeId))
        // as signing in does: the backend's signed-in requests go to the account's region
        HttpConfig.getInstance().setAfterLoginServerUrl(TuyaCloud.REGION)
        // The last tap time is pushed far back so a test's first tap isn't ignored as a double
        // tap.
        ReflectionHelpers.setStaticField(ClickCheck::class.java, "lastClickTime", -1000L)
        // Fine location starts granted; bluetoothNextAsksForLocationAccessFirst denies it to see
        // the request.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val location = app.getSystemService(LocationManager::class.java)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Home is the network name the Wi-Fi tests expect to find prefilled and passed on.
        wifi("Home")
    }

    /**
     * Replaces the connection the WifiManager reports, so a test can move the phone to another
     * network mid-flow, as the AP test does.
     */
    private fun wifi(ssid: String) {
        val info = ReflectionHelpers.callConstructor(WifiInfo::class.java)
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setFrequency(2437)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    /**
     * setClass aims any intent, even one built only for its extras, at cls; visible() attaches the
     * window so views are laid out for taps and pictures.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().visible().get().also { idle() }

    /** Idles the main looper (and lets background calls finish) until [done] holds, up to 10 s. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // Each round advances the looper clock 100 ms and sleeps 20 ms for other threads: 200
        // rounds give 20 s of looper time but about 4 s of sleep; false means done never held.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Pops the oldest started intent, so each call returns a different one.
     */
    private fun next(a: Activity): Intent = shadowOf(a).nextStartedActivity

    private fun token(): String {
        var token = ""
        // The callback sets token only on success; after idle() a failure leaves the initial
        // value.
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(flat.homeId, object : ITuyaActivatorGetToken {
            override fun onSuccess(t: String) { token = t }
            override fun onFailure(code: String, msg: String) {}
        })
        idle()
        return token
    }

    /**
     * The default calls token() on each reset() without an argument, so each guide gets a fresh
     * token unless a test passes its own.
     */
    private fun reset(token: String = token()) = Intent().putExtra("thirdBean", plug)
        .putExtra("ssid", "Home").putExtra("ssid_password", "secret1").putExtra("token", token)

    /** Pairs from the reset guide's "next" to the success screen; returns the intent it opens. */
    private fun pairFromAddDevice(intent: Intent): Intent {
        assertEquals(AddDeviceActivity::class.java.name, intent.component!!.className)
        val add = open(AddDeviceActivity::class.java, intent)
        // Four seconds of looper time let the adding screen's delayed work run before the intent
        // it started is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return next(add)
    }

    /** Picks the catalogue's second product (the plug); returns the intent it opens. */
    private fun pickInCatalogue(): Intent {
        val entrance = open(GSActivatorEntranceActivity::class.java)
        entrance.changePageToManual()
        idle()
        val products = entrance.findViewById<RecyclerView>(R.id.rv_config_all_dms_rv_right)
        // More than one product is needed because the plug is picked at position 1.
        assertTrue(waitFor { (products.adapter?.itemCount ?: 0) > 1 })
        ShareFixture.tapRow(products, 1)
        // peek leaves the intent queued for the next() that returns it.
        assertTrue(waitFor { shadowOf(entrance).peekNextStartedActivity() != null })
        return next(entrance)
    }

    /**
     * A device heard nearby is paired over Bluetooth and Wi-Fi (not the product looked at
     * before in the catalogue), and the success screen's Done goes home as after one device.
     */
    @Test
    fun autoScanPairsTheDeviceHeardNearbyOverBluetoothAndWifi() {
        // Picking the plug first shows the scan pairs the heard device, not the product looked at
        // before.
        pickInCatalogue()
        val entrance = open(GSActivatorEntranceActivity::class.java)
        HomeFixture.tap(entrance.findViewById<View>(R.id.tvStartSearch))
        val found = entrance.findViewById<android.view.ViewGroup>(R.id.flDevices)
        assertTrue(waitFor { found.childCount == 1 })
        assertEquals("Smart Switch", found.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        UserTap.picture(found, "pair-search")
        HomeFixture.tap(entrance.findViewById<View>(R.id.btnNext))
        val wifi = next(entrance)
        assertEquals(NetworkConfigurationActivity::class.java.name, wifi.component!!.className)
        // The scan path puts type 3 in the Wi-Fi screen's intent and, below, configType 4 in the
        // adding screen's.
        assertEquals(3, wifi.getIntExtra("type", 0))
        val screen = open(NetworkConfigurationActivity::class.java, wifi)
        screen.findViewById<EditText>(R.id.et_password).setText("secret1")
        UserTap.picture(screen.findViewById(R.id.btn_next), "pair-wifi")
        HomeFixture.tap(screen.findViewById<View>(R.id.btn_next))
        val add = next(screen)
        assertEquals(4, add.getIntExtra("configType", 0))
        val done = pairFromAddDevice(add)
        assertEquals(ActivateSucessActivity::class.java.name, done.component!!.className)
        // Only the scanned device is in the flat afterwards, not the plug.
        assertEquals(listOf("Smart Switch"), TuyaCloud.devicesOf(flat.homeId).map { it.name })
        val success = open(ActivateSucessActivity::class.java, done)
        HomeFixture.tap(success.findViewById<View>(R.id.tv_next))
        idle()
        assertEquals(com.fenberen.smart.home.HomeActivity::class.java.name, next(success).component!!.className)
    }

    @Test
    fun choosingACatalogueProductOpensTheWifiScreen() {
        val wifi = pickInCatalogue()
        assertEquals(NetworkConfigurationActivity::class.java.name, wifi.component!!.className)
        assertTrue(wifi.getStringExtra("thirdBean")!!.contains("plug01"))
    }

    @Test
    fun wifiScreenHandsTheNetworkAndATokenToTheResetGuide() {
        val screen = open(NetworkConfigurationActivity::class.java, Intent().putExtra("thirdBean", plug))
        // Prefilled from the connection start() set.
        assertEquals("Home", screen.findViewById<EditText>(R.id.et_wifi).text.toString())
        screen.findViewById<EditText>(R.id.et_password).setText("secret1")
        HomeFixture.tap(screen.findViewById<View>(R.id.btn_next))
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val guide = next(screen)
        assertEquals(DeviceResetActivity::class.java.name, guide.component!!.className)
        assertEquals("Home", guide.getStringExtra("ssid"))
        assertEquals("secret1", guide.getStringExtra("ssid_password"))
        // The token is fetched by the Wi-Fi screen itself; this test never calls token().
        assertTrue(guide.getStringExtra("token")!!.isNotEmpty())
    }

    @Test
    fun anEmptyWifiNameKeepsNextOffAndAnEmptyPasswordIsAskedAbout() {
        // The connection reports Android's unknown-SSID placeholder in place of a name.
        wifi("<unknown ssid>")
        val screen = open(NetworkConfigurationActivity::class.java, Intent().putExtra("thirdBean", plug))
        val name = screen.findViewById<EditText>(R.id.et_wifi)
        name.setText("Home")
        // Typing then clearing takes the field through a change to empty, after which Next must be
        // off.
        name.setText("")
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        name.setText("Home")
        // With a name but no password, Next opens a dialog and starts no screen.
        HomeFixture.tap(screen.findViewById<View>(R.id.btn_next))
        idle()
        assertEquals("No Wi-Fi password", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun ezPairingSucceedsAndTheNewNameAndRoomAreSaved() {
        val guide = open(DeviceResetActivity::class.java, reset())
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_confirm))
        UserTap.picture(guide.findViewById(R.id.tv_next), "pair-reset")
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_next))
        val done = pairFromAddDevice(next(guide))
        assertEquals(ActivateSucessActivity::class.java.name, done.component!!.className)
        // single() fails unless pairing added exactly one device to the flat.
        val device = TuyaCloud.devicesOf(flat.homeId).single()

        val success = open(ActivateSucessActivity::class.java, done)
        val list = success.findViewById<RecyclerView>(R.id.recycler_view)
        UserTap.picture(list, "pair-success")
        // Row 0's image_home opens the rename dialog; the typed name and the first room chosen are
        // only checked after Done, on the cloud device and the home's first room.
        ShareFixture.tapRow(list, 0, R.id.image_home)
        val input = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_input)
        input.setText("Desk lamp")
        HomeFixture.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm))
        idle()
        // The room list is nested in the device's row, so it is reached through that row's view
        // holder.
        val rooms = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        ShareFixture.tapRow(rooms, 0, R.id.tv_name)
        HomeFixture.tap(success.findViewById<View>(R.id.tv_next))
        idle()
        assertEquals("Desk lamp", TuyaCloud.device(device.devId).name)
        val room = TuyaHomeSdk.getDataInstance().getHomeBean(flat.homeId)!!.rooms[0]
        assertEquals(listOf(device.devId), room.deviceList.map { it.devId })
        assertEquals(com.fenberen.smart.home.HomeActivity::class.java.name, next(success).component!!.className)
    }

    /** A product paired over Bluetooth by default starts on the Bluetooth guide, its title cut at "(". */
    @Test
    fun aBluetoothProductStartsOnTheBluetoothGuide() {
        // The first replace sets activatorDes to 7; the second appends a third link mode, 7,
        // titled Bluetooth(BLE), after Hotspot.
        val ble = plug.replace("\"activatorDes\":\"1\"", "\"activatorDes\":\"7\"")
            .replace("\"title\":\"Hotspot\"}", "\"title\":\"Hotspot\"},{\"linkMode\":7,\"title\":\"Bluetooth(BLE)\"}")
        val guide = open(DeviceResetActivity::class.java, reset().putExtra("thirdBean", ble))
        assertTrue(guide.findViewById<TextView>(R.id.tv_tips).text.endsWith(" and keep the phone close to it."))
        assertEquals("Next", guide.findViewById<TextView>(R.id.tv_confirm).text.toString())
        assertEquals("Bluetooth", guide.findViewById<TextView>(R.id.tv_method).text.toString())
    }

    /** Without location access, Bluetooth's "next" asks for it; once granted, "next" goes on to pairing. */
    @Test
    fun bluetoothNextAsksForLocationAccessFirst() {
        // Here Hotspot's linkMode 2 becomes 7, so the product still has two modes; Bluetooth is
        // switched on so only location access is missing.
        val ble = plug.replace("\"activatorDes\":\"1\"", "\"activatorDes\":\"7\"").replace("\"linkMode\":2", "\"linkMode\":7")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val guide = open(DeviceResetActivity::class.java, reset().putExtra("thirdBean", ble))
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_confirm))
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_next))
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(guide).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_next))
        assertEquals(AddDeviceActivity::class.java.name, next(guide).component!!.className)
    }

    /** Names that only overlap ("Smart plug", then "plug") stay; only a true repeat is renamed. */
    @Test
    fun theSuccessScreenRenamesOnlyARepeatedName() {
        // Three devices in the flat: Smart plug, plug and plug again.
        val devices = listOf("Smart plug", "plug", "plug").map { TuyaCloud.addDevice(flat.homeId, it, "plug01") }
        val beans = ActivatorDeviceBeans().apply {
            // A Gson round trip turns each cloud device into an SDK DeviceBean inside the wrapper
            // the success screen lists.
            activatorDeviceBean = ArrayList(devices.map { d -> ActivatorDeviceBean().apply { deviceBean = Gson().fromJson(Gson().toJson(d), DeviceBean::class.java) } })
        }
        // The success screen opens below with no extras, so the devices it renames come from this
        // stored entry.
        SPUtils.getInstance().put("device", Gson().toJson(beans))
        open(ActivateSucessActivity::class.java)
        idle()
        // Worked through: plug stays although Smart plug contains it; the second plug becomes
        // plug2.
        assertEquals(listOf("Smart plug", "plug", "plug2"), devices.map { TuyaCloud.device(it.devId).name })
    }

    @Test
    fun apModePairsOnceThePhoneIsOnTheDeviceHotspot() {
        val guide = open(DeviceResetActivity::class.java, reset())
        // Row 1 of the mode dialog is Hotspot, the plug's second link mode, which leads to the AP
        // screen.
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_method))
        idle()
        val modes = ShareFixture.inDialog<RecyclerView>(R.id.recyclerView)!!
        UserTap.picture(modes, "pair-modes")
        HomeFixture.tap(HomeFixture.row(modes, 1))
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_confirm))
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_next))
        val apIntent = next(guide)
        assertEquals(ApActivatorActivity::class.java.name, apIntent.component!!.className)

        val ap = open(ApActivatorActivity::class.java, apIntent)
        HomeFixture.tap(ap.findViewById<View>(R.id.tv_next))
        // Before the result comes back the phone joins a network named like a device hotspot; the
        // cancelled result stands for the user returning from that screen.
        val settings = shadowOf(ap).nextStartedActivityForResult
        wifi("SmartLife-1A2B")
        shadowOf(ap).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        val done = pairFromAddDevice(next(ap))
        assertEquals(ActivateSucessActivity::class.java.name, done.component!!.className)
        assertEquals(1, TuyaCloud.devicesOf(flat.homeId).size)
    }

    @Test
    fun aBadTokenEndsOnTheFailureScreenWhichOffersSupportChat() {
        // Only the token differs from EZ pairing; the guide taps are the same.
        val guide = open(DeviceResetActivity::class.java, reset("bad-token"))
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_confirm))
        HomeFixture.tap(guide.findViewById<View>(R.id.tv_next))
        val failed = pairFromAddDevice(next(guide))
        assertEquals(ActivateFailureActivity::class.java.name, failed.component!!.className)
        assertTrue(TuyaCloud.devicesOf(flat.homeId).isEmpty())

        val failure = open(ActivateFailureActivity::class.java, failed)
        UserTap.picture(failure.findViewById(R.id.btn_contact), "pair-failure")
        HomeFixture.tap(failure.findViewById<View>(R.id.btn_contact))
        // The contact screen starts only after a wait, so it is polled; it must be a view intent
        // to a chat link.
        assertTrue(waitFor { shadowOf(failure).peekNextStartedActivity() != null })
        val chat = next(failure)
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertTrue(chat.dataString!!.startsWith("https://api.whatsapp.com/send?phone=1"))
    }
}
