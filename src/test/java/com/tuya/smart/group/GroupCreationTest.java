/*
 * Robolectric test of making a device group from a device's panel. signInWithHome, also called by
 * other tests, starts the SDK and Fresco, registers a fresh account and creates a home, returning
 * its id. The test then adds three devices, registers the family service and makes the home
 * current, and opens the group route as a lamp's panel would. It then picks a device in the
 * picker, confirms, and finally reads the new group back from the SDK's home data.
 */
package com.tuya.smart.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.UserTap;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.fenberen.lib.tuya.bussiness.BizBundleFamilyServiceImpl;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.group.activity.wifi.GroupWifiDeviceListActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.tuya.standin.TuyaCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Creating a group from a device's panel: GroupRouter's route, the picker and StandardSigMeshPresenter. */
@RunWith(RobolectricTestRunner.class)
public class GroupCreationTest {

    public static long signInWithHome() {
        TuyaHomeSdk.init(RuntimeEnvironment.getApplication());
        Fresco.initialize(RuntimeEnvironment.getApplication());
        // System.nanoTime makes each email unique, so every call registers a new account.
        TuyaHomeSdk.getUserInstance().registerAccountWithEmail("1", "u" + System.nanoTime() + "@example.com", "secret1", new IRegisterCallback() {
            @Override public void onSuccess(User user) { }
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        });
        // A one-element array lets the callback write the id out; it stays 0 if onSuccess has not
        // run by the idle below.
        long[] homeId = new long[1];
        TuyaHomeSdk.getHomeManagerInstance().createHome("Flat", 0, 0, "", new ArrayList<>(), new ITuyaHomeResultCallback() {
            @Override public void onSuccess(HomeBean bean) { homeId[0] = bean.getHomeId(); }
            @Override public void onError(String code, String error) { throw new AssertionError(error); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return homeId[0];
    }

    @Test
    public void theTickedDevicesBecomeANewGroupOfTheCurrentHome() {
        long homeId = signInWithHome();
        DeviceBean lamp1 = TuyaCloud.addDevice(homeId, "Lamp 1", "pidA");
        DeviceBean lamp2 = TuyaCloud.addDevice(homeId, "Lamp 2", "pidA");
        TuyaCloud.addDevice(homeId, "Plug", "pidB");
        // as the app's start registers its family service and the home tab makes the home current
        BizBundleFamilyServiceImpl family = new BizBundleFamilyServiceImpl();
        TuyaWrapper.registerService(AbsBizBundleFamilyService.class, family);
        family.shiftCurrentFamily(homeId, "Flat");

        // the panel of Lamp 1 opens the route with the device and its product
        Activity panel = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("devId", lamp1.getDevId());
        args.putString("extra_product_id", "pidA");
        UrlRouter.execute(UrlRouter.makeBuilder(panel, GroupRouter.ADD_WIFI_STANDARD_GROUP, args));
        Intent started = shadowOf(panel).getNextStartedActivity();
        // Robolectric records the started intent without launching it, so the picker is built from
        // that intent below.
        assertEquals(GroupWifiDeviceListActivity.class.getName(), started.getComponent().getClassName());

        GroupWifiDeviceListActivity picker = Robolectric.buildActivity(GroupWifiDeviceListActivity.class, started).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is found by position as the third child of the layout root, so reordering that
        // layout breaks this lookup.
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        // Three devices exist but only two rows are listed; tapping the second row and saving
        // yields exactly the two lamps checked below.
        assertEquals(2, list.getAdapter().getItemCount());
        UserTap.INSTANCE.tap(list.getChildAt(1));

        // The fourth child of the same root is tapped, then the positive button of the latest
        // dialog.
        UserTap.INSTANCE.tap(((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3));
        UserTap.INSTANCE.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Running main-looper tasks due within two seconds lets delayed work finish before the
        // group is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        HomeBean home = TuyaHomeSdk.getDataInstance().getHomeBean(homeId);
        assertEquals(1, home.getGroupList().size());
        GroupBean group = home.getGroupList().get(0);
        // The default name is formatted with Lamp 1, the device whose panel opened the route, and
        // the member order must match the order the lamps were added.
        assertEquals(picker.getString(R.string.group_add_default_name, "Lamp 1"), group.getName());
        assertEquals(Arrays.asList(lamp1.getDevId(), lamp2.getDevId()), group.getDevIds());
        assertTrue(picker.isFinishing());
    }
}
