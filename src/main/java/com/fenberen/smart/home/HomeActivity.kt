/*
 * Hosts the app's four bottom tabs as fragments and routes external launches (deep links, widgets,
 * shortcuts, feedback and web jumps) into them. The view model's currentSelectedIndex drives the
 * tabs: each new value plays that tab's icon animation, marks its label selected and swaps the
 * visible fragment through replaceTab, while leaveIndexEvent resets the icon of the tab being
 * left. Each incoming intent is first parsed by RouterPresenter; a parsed route is kept and run on
 * the next onResume, and otherwise blockIntent acts on the JUMP_FORM code. The float ad animation
 * runs only while tab 0 is selected and the activity is visible.
 */
package com.fenberen.smart.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenberen.lib.tuya.GTFamilyContract
import com.fenberen.lib.tuya.GTSDKContract
import com.fenberen.lib.tuya.RouterPresenter
import com.fenberen.lib.tuya.repository.HomeLocationAddress
import com.fenberen.smart.R
import com.fenberen.smart.base.event.EventDevice
import com.fenberen.smart.base.event.FireBaseEvent
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.base.utils.LoginHelper
import com.fenberen.smart.databinding.ActivityHomeBinding
import com.fenberen.smart.devices.DevicesFragment
import com.fenberen.smart.discover.DiscoverFragment
import com.fenberen.smart.feedback.activity.FeedbackActivity
import com.fenberen.smart.feedback.context.FeedbackDialog
import com.fenberen.smart.base.fragment.PersonalCenterFragment
import com.fenberen.smart.base.fragment.SceneFragment
import com.fenberen.smart.permission.activity.AddDevicePermissionActivity
import com.fenberen.smart.personal.appupgrade.AppUpgradeManager
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.share.ShareManager
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.statistics.buried.BuriedAdManager
import com.fenberen.smart.util.AppUtil
import com.fenberen.smart.util.FloatViewTool
import com.renviza.common.base.BaseMVActivity
import com.renviza.common.base.UIMessage
import com.zj.easyfloat.EasyFloat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeActivity : BaseMVActivity<ActivityHomeBinding, HomeViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, jumpFrom: Int, deviceId: String? = "", url: String? = "") {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(KEY_TO_HOME_VIEW, KEY_TO_HOME_VIEW)
            intent.putExtra(JUMP_FORM, jumpFrom)
            intent.putExtra(KEY_DEVICE_ID, deviceId)
            intent.putExtra(KEY_URL, url)
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)

            // startActivity only queues the launch, so this runs before the activity is created.
            GTSDKContract.setUpTuyaWrapper()
        }

        const val TAG_ACTION_TYPE_FEEDBACK = "2" //2: 反馈

        /**
         * Checked in onActivityResult, where a result code of RESULT_CANCELED finishes the
         * activity.
         */
        private const val REQUEST_GESTURE_CHECK = 99
        /**
         * Tags under which replaceTab adds each tab fragment to the container.
         */
        const val TAB_HOME = "tab_home"
        const val TAB_SCENE = "tab_scene"
        const val TAB_DISCOVER = "tab_discover"
        const val TAB_ME = "tab_me"

        /**
         * Window in milliseconds in which a second back press exits the app.
         */
        const val BLOCK_TIME = 2000L

        /**
         * Extra key for one of the JUMP_FROM_* codes; blockIntent reads it with a default of 0,
         * which matches no branch and does nothing.
         */
        const val JUMP_FORM = "JUMP_FORM"

        //未知跳转
        const val JUMP_FROM_UN_KNOW = 1000

        //场景跳转
        const val JUMP_FROM_SCENE_WIDGET = 1

        //设备跳转
        const val JUMP_FROM_DEVICE_WIDGET = 2

        //快捷设备跳转
        const val JUMP_FROM_SHORTCUT_DEVICE = 3

        //意见反馈
        const val JUMP_FROM_FEEDBACK = 4

        //网页跳转
        const val JUMP_FROM_WEB = 5

        const val KEY_DEVICE_ID = "deviceId"

        const val KEY_TO_HOME_VIEW = "toHomeView"
        const val KEY_URL = "url"
    }

    override fun setUpViewDataBinding(layoutInflater: LayoutInflater): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun setUpViewModel(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun bindViewModel() {
        binding.homeViewModel = viewModel
    }

    /**
     * Each tab fragment is created on first use and then kept: replaceTab adds it once and
     * afterwards only hides or shows it, so its state survives tab switches.
     */
    private val devicesFragmentTab: Fragment by lazy {
        DevicesFragment.newInstance()
    }

    private val sceneFragmentTab: Fragment by lazy {
        SceneFragment.newInstance()
    }

    private val discoverFragmentTab: Fragment by lazy {
        DiscoverFragment()
    }

    private val personalCenterFragmentTab: Fragment by lazy {
        PersonalCenterFragment.newInstance()
    }

    /**
     * Null until the first replaceTab call, so that first transaction hides nothing.
     */
    private var currentTabFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataReportUtils.getInstance().report(FireBaseEvent.Home_page)
        // 页面重建后重置底部标签并回到首页
        if (savedInstanceState != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                delay(500)
                // Views and LiveData.value may only be touched on the main thread, so the reset
                // leaves the IO coroutine.
                launch(Dispatchers.Main) {
                    viewModel.currentSelectedIndex.value = -1L
                    binding.ivTabHome.setImageResource(R.mipmap.icon_home)
                    binding.ivTabSmart.setImageResource(R.mipmap.icon_smart)
                    binding.ivTabDiscover.setImageResource(R.mipmap.icon_discover_un_selected)
                    binding.ivTabMe.setImageResource(R.mipmap.icon_person)
                    viewModel.onHomeClick()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        backPressBlock()
        replaceTab(devicesFragmentTab, TAB_HOME)
        viewModel.targetHome()
        // After the home tab is set, so a jump to the Smart tab stays; later intents reach the same handling through onNewIntent.
        intentAction(intent)
        // An invitation link opened before login or before this screen existed is offered now.
        ShareManager.getInstance().judgeIsHaveInvite(this) {}
    }

    /**
     * Adds the fragment only when it is not yet added, then hides the previous one and shows the
     * new one in a single transaction. Reselecting the shown tab hides and shows the same
     * fragment, so it stays visible.
     */
    private fun replaceTab(showFragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        if (currentTabFragment == null) {
            // Tab fragments restored with a recreated activity are dropped before the fresh ones are added.
            listOf(TAB_HOME, TAB_SCENE, TAB_DISCOVER, TAB_ME).forEach { restoredTag ->
                supportFragmentManager.findFragmentByTag(restoredTag)
                    ?.takeIf { restored -> restored !== showFragment }
                    ?.let { restored -> transaction.remove(restored) }
            }
        }
        if (!showFragment.isAdded) {
            transaction.add(R.id.tab_page_container, showFragment, tag)
        }

        currentTabFragment?.let {
            transaction.hide(it)
        }

        transaction.show(showFragment)
        transaction.commit()
        currentTabFragment = showFragment
    }

    /**
     * Start of the current exit window in milliseconds; 0 means no back press has been counted
     * yet.
     */
    var currentBackTime: Long = 0


    private fun backPressBlock() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: a first press at 10000 sets the start to 10000 and gives 0, so the
                // toast shows. A press at 11500 gives 1500, inside 1..1999, and exits. A press at
                // 12500 instead gives 2500, shows the toast again and restarts the window at
                // 12500. A gap of 0 ms counts as a fresh first press.
                val currentTime = System.currentTimeMillis()
                if (currentBackTime == 0L) {
                    currentBackTime = currentTime
                }
                val blockTime = currentTime - currentBackTime
                if (blockTime in 1 until BLOCK_TIME) {
                    LoginHelper.exit()
                } else {
                    viewModel.showToast(getString(R.string.action_tips_exit_hint))
                    currentBackTime = currentTime
                }
            }
        })
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Order per value: icon animation, label state, then the fragment swap.
        viewModel.currentSelectedIndex.observe(this) {
            playTabAnimation(it)
            tabTextSelected(it)
            navigationTab(it)
        }
        // The first tab has no tab before it: the event then carries null, which leaveTabRestIcon
        // ignores.
        viewModel.leaveIndexEvent.observe(this) { index: Long? ->
            leaveTabRestIcon(index)
        }
        RepositoryTool.getAppCommonRepository().addDeviceEvent.observe(this) {
            AddDevicePermissionActivity.checkPermissionToAddDevices(this)
        }
        RepositoryTool.getAppCommonRepository().openDeviceDetailEvent.observe(this) {
            // Forwards the bean to the event bus wrapped in an EventDevice built with 5; shortcut
            // launches reach here through blockIntent's postValue.
            FenberenHelper.getEventBus().post(EventDevice(5).append(it))
        }
        GTSDKContract.shadowRepository.needLoginEvent.observe(this) {
            if (it) {
                LoginHelper.reLogin(this)
            }
        }
        // Called after the needLoginEvent observer above is registered, which then handles its
        // result.
        GTSDKContract.checkNeedLogin()
    }

    private fun tabTextSelected(it: Long?) {
        // Indexes 0 to 3 map to the four labels; null or any other value, such as the -1 set in
        // onCreate, leaves all of them deselected.
        binding.tvHomeMyDevice.isSelected = it != null && it == 0L
        binding.tvHomeMyScene.isSelected = it != null && it == 1L
        binding.tvMall.isSelected = it != null && it == 2L
        binding.tvHomeUsCenter.isSelected = it != null && it == 3L
    }

    private fun leaveTabRestIcon(index: Long?) {

        // Only the icon of the given index is restored to its idle image; index 0 also stops the
        // float ad animation started in playTabAnimation. Null or out-of-range values do nothing.
        if (index == null || index != 0L) {
            if (index == null || index != 1L) {
                if (index == null || index != 2L) {
                    if (index != null && index == 3L) {
                        binding.ivTabMe.setImageResource(R.mipmap.icon_person)
                    }
                } else {
                    binding.ivTabDiscover.setImageResource(R.mipmap.icon_discover_un_selected)
                }
            } else {
                binding.ivTabSmart.setImageResource(R.mipmap.icon_smart)
            }
        } else {
            binding.ivTabHome.setImageResource(R.mipmap.icon_home)
            RepositoryTool.stopFloatAdAnimationEvent()
        }
    }

    /**
     * Values outside 0 to 3 play nothing.
     */
    private fun playTabAnimation(index: Long) {
        when (index) {
            0L -> {
                binding.ivTabHome.setAnimation(R.raw.nav_home)
                binding.ivTabHome.playAnimation()
                RepositoryTool.startFloatAdAnimationEvent()
            }
            1L -> {
                binding.ivTabSmart.setAnimation(R.raw.nav_scene)
                binding.ivTabSmart.playAnimation()
            }
            2L -> {
                binding.ivTabDiscover.setAnimation(R.raw.nav_discover)
                binding.ivTabDiscover.playAnimation()
            }
            3L -> {
                binding.ivTabMe.setAnimation(R.raw.nav_mine)
                binding.ivTabMe.playAnimation()
            }
        }
    }

    private fun navigationTab(index: Long) {
        when (index) {
            0L -> {
                replaceTab(devicesFragmentTab, TAB_HOME)
            }
            1L -> {
                replaceTab(sceneFragmentTab, TAB_SCENE)
            }
            2L -> {
                // Reported every time index 2 is emitted, including when it is re-emitted.
                BuriedAdManager.sendBuriedEvent(viewModel.viewModelScope, "op_mall")
                replaceTab(discoverFragmentTab, TAB_DISCOVER)
            }
            3L -> {
                replaceTab(personalCenterFragmentTab, TAB_ME)
            }
        }
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        when (message.msg) {
            "login_status_fail" -> {

            }
            "float_feedback_dialog_event" -> {
                // Code 1 shows the floating feedback view; any other code dismisses it.
                if (message.code == 1) {
                    showFloatFeedback()
                } else {
                    EasyFloat.dismiss(this)
                }
            }
            "check_app_update" -> {
                AppUpgradeManager.getInstance().checkVersion(this, false)
            }
        }
    }

    /**
     * Nullable so onDestroy can drop the reference; it is handed to the float view as its click
     * listener when easyFloat is first built.
     */
    private var floatDialogClick: ((View) -> Unit)? = {
        DataReportUtils.getInstance().report("hover_service")
        FeedbackDialog.show()
    }
    /**
     * Built on the first showFloatFeedback call with the black list and layout params from
     * FloatViewTool.
     */
    private val easyFloat: EasyFloat by lazy {
        EasyFloat.layout(R.layout.fenberen_float_view)
                .blackList(FloatViewTool.blockActivity())
                .layoutParams(FloatViewTool.initLayoutParams())
                .listener(null, floatDialogClick)
    }

    private fun showFloatFeedback() {
        easyFloat.show(this)
    }


    override fun onResume() {
        super.onResume()
        if (viewModel.currentSelectedIndex.value == 0L) {
            RepositoryTool.startFloatAdAnimationEvent()
        }
        // Runs the route parsed in schemeJmp once the activity is resumed and clears it, so each
        // route runs once. onNewIntent runs before onResume, so a route from a new intent runs in
        // the following onResume.
        if(routePresenter!=null){
            routePresenter?.route(this)
            routePresenter=null
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the start in onResume so the float ad animation only runs while visible.
        if (viewModel.currentSelectedIndex.value == 0L) {
            RepositoryTool.stopFloatAdAnimationEvent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        floatDialogClick = null
        // Removes the floating feedback view along with the activity.
        EasyFloat.dismiss(this)
        AppUpgradeManager.getInstance().recycle()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intentAction(intent)
    }


    private fun schemeJmp(intent: Intent?):Boolean {
        // Overwritten on every intent, including with null, so a route not yet run is dropped when
        // a later intent has none.
        routePresenter=RouterPresenter.parser(intent)
        Log.i("route", (routePresenter!=null).toString())

        // True means a route was found, and intentAction then skips the JUMP_FORM handling.
        return routePresenter!=null
    }
    private var routePresenter:RouterPresenter?=null

    private fun blockIntent(intent: Intent){
        when (intent.getIntExtra(JUMP_FORM, 0)) {
            JUMP_FROM_SCENE_WIDGET -> {
                viewModel.onSmartClick()
            }
            JUMP_FROM_SHORTCUT_DEVICE -> {
                // May be null; it is passed to setDevice as it is.
                val deviceId = intent.getStringExtra(KEY_DEVICE_ID)
                val openDeviceDetailBean = EventDevice.SortChangedBean()
                openDeviceDetailBean.setDevice(deviceId)
                // postValue delivers asynchronously to the openDeviceDetailEvent observer in
                // initViewObservable, which posts it to the event bus.
                RepositoryTool.getAppCommonRepository().openDeviceDetailEvent.postValue(openDeviceDetailBean)
            }
            JUMP_FROM_FEEDBACK->{
                FeedbackActivity.start(this, 0, 1)
            }
            JUMP_FROM_WEB -> {
                val url = intent.getStringExtra(KEY_URL).orEmpty()
                AppUtil.intentView(this, 0, "", url)
                // Clears the url on this Intent object after it has been opened; JUMP_FORM is left
                // as it is.
                intent.putExtra(KEY_TO_HOME_VIEW, "")
                intent.putExtra(KEY_URL, "")
            }
        }
    }

    private fun intentAction(intent: Intent?) {
        // A parsed route takes precedence over any JUMP_FORM code in the same intent.
        if (schemeJmp(intent)){
            return
        }
        intent?.let { blockIntent(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_GESTURE_CHECK -> {
                if (resultCode == RESULT_CANCELED) {
                    this@HomeActivity.finish()
                }
            }
            // When lat or lng is missing it reads 0.0, and a missing address reads as empty. The
            // values are set on updateHomeLocationEvent directly, since this callback runs on the
            // main thread.
            10001 -> {
                data?.let {
                    val lat = it.getDoubleExtra("lat", 0.0)
                    val lng = it.getDoubleExtra("lng", 0.0)
                    val address = it.getStringExtra("address").orEmpty()
                    println(">>>>$lat,$lng,$address")
                    GTFamilyContract.shadowRepository.updateHomeLocationEvent.value = HomeLocationAddress(lat, lng, address)
                }
            }

        }
    }


}
