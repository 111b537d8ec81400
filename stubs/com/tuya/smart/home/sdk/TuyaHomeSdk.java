/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.home.sdk;

import android.app.Application;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.standin.Activator;
import com.tuya.standin.Devices;
import com.tuya.standin.Homes;
import com.tuya.standin.SceneRunner;
import com.tuya.standin.Services;
import com.tuya.standin.UserApi;

/** The SDK's entry points; each answers from the in-memory com.tuya.standin.TuyaCloud. */
public final class TuyaHomeSdk {
    private static final UserApi USER = new UserApi();
    private static final Homes.Manager HOMES = new Homes.Manager();
    private static final Homes.Data DATA = new Homes.Data();
    private static final Homes.Members MEMBERS = new Homes.Members();
    private static final Homes.Shares SHARES = new Homes.Shares();
    private static final Homes.Messages MESSAGES = new Homes.Messages();
    private static final SceneRunner.Manager SCENES = new SceneRunner.Manager();
    private static final SceneRunner.Service SCENE_SERVICE = new SceneRunner.Service();
    private static final Activator ACTIVATOR = new Activator();
    private static final Activator.Ble BLE = new Activator.Ble();
    private static final Services.Push PUSH = new Services.Push();
    private static final Services.Request REQUEST = new Services.Request();

    private TuyaHomeSdk() {}

    public static void init(Application app) { TuyaSdk.init(app); }

    /** The stand-in logs the same either way. */
    public static void setDebugMode(boolean on) {}

    /** The stand-in keeps no connection, so there is nothing to keep up in the background. */
    public static void enableBackgroundConnect() {}

    public static void setOnNeedLoginListener(INeedLoginListener listener) { Services.needLogin = listener; }

    public static UserApi getUserInstance() { return USER; }

    public static Homes.Manager getHomeManagerInstance() { return HOMES; }

    public static ITuyaHome newHomeInstance(long homeId) { return new Homes.Home(homeId); }

    public static Homes.Data getDataInstance() { return DATA; }

    public static Homes.Room newRoomInstance(long roomId) { return new Homes.Room(roomId); }

    public static Homes.Members getMemberInstance() { return MEMBERS; }

    public static Homes.Shares getDeviceShareInstance() { return SHARES; }

    public static Homes.Messages getMessageInstance() { return MESSAGES; }

    public static ITuyaDevice newDeviceInstance(String devId) { return new Devices.Device(devId); }

    public static ITuyaGroup newGroupInstance(long groupId) { return new Devices.Group(groupId); }

    /**
     * Here the Bluetooth mesh and SIG mesh group factories return the same Devices.Group type as
     * newGroupInstance, whereas the SDK returns mesh group objects that send their commands over
     * the mesh.
     */
    public static ITuyaGroup newBlueMeshGroupInstance(long groupId) { return new Devices.Group(groupId); }

    public static ITuyaGroup newSigMeshGroupInstance(long groupId) { return new Devices.Group(groupId); }

    public static ITuyaBlueMeshDevice newBlueMeshDeviceInstance(String meshId) { return new Devices.Mesh(meshId); }

    public static ITuyaBlueMeshDevice newSigMeshDeviceInstance(String meshId) { return new Devices.Mesh(meshId); }

    public static ITuyaBlueMeshGroup newBlueMeshLocalGroupInstance(String localId, String meshId, String category) {
        return new Devices.MeshLocalGroup(localId, meshId);
    }

    public static SceneRunner.Manager getSceneManagerInstance() { return SCENES; }

    public static SceneRunner.Scene newSceneInstance(String sceneId) { return new SceneRunner.Scene(sceneId); }

    public static SceneRunner.Service getSceneServiceInstance() { return SCENE_SERVICE; }

    public static Activator getActivatorInstance() { return ACTIVATOR; }

    public static Activator.Ble getBleOperator() { return BLE; }

    public static Services.Push getPushInstance() { return PUSH; }

    public static Services.Request getRequestInstance() { return REQUEST; }
}
