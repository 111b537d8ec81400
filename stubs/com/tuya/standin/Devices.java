/*
 * Stand-in for the smart-home SDK's device and group control (see README, "Tuya SDK"), on the
 * in-memory TuyaCloud: publishing data points to a paired device or to every device of a group,
 * renaming, removing, and the listeners that hear of each change.
 */
package com.tuya.standin;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;
import com.tuya.smart.android.blemesh.callback.ILocalQueryGroupDevCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.api.bluemesh.IAddGroupCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

import static com.tuya.standin.TuyaCloud.fail;
import static com.tuya.standin.TuyaCloud.ok;
import static com.tuya.standin.TuyaCloud.post;

/**
 * Device and Group look their bean up in TuyaCloud by id on every call, answer through TuyaCloud's
 * ok, fail and post helpers, and pass each data-point change to SceneRunner. Each instance keeps
 * at most one listener and swaps it in TuyaCloud's shared per-id list when a new one is
 * registered. A group publish merges the points into the group bean, publishes them to each member
 * device and then tells the group listeners. Mesh.addGroup puts every device of the mesh into a
 * group in the first device's home. MeshLocalGroup reads a local id of up to 18 digits as a group
 * id, and any other id as 0.
 */
public final class Devices {
    private Devices() {}

    static final String NO_DEVICE = "DEVICE_NOT_EXIST";

    /** newDeviceInstance(devId). */
    public static class Device implements ITuyaDevice {
        final String devId;
        private IDevListener listener;

        public Device(String devId) { this.devId = devId; }

        @Override
        public void publishDps(String dps, IResultCallback cb) {
            DeviceBean d = TuyaCloud.device(devId);
            if (d == null) {
                fail(cb, NO_DEVICE, "device not found");
            } else if (!Boolean.TRUE.equals(d.getIsOnline())) {
                fail(cb, "DEVICE_OFFLINE", "device offline");
            } else {
                try {
                    TuyaCloud.publishDps(d, dps);
                    ok(cb);
                    SceneRunner.dpsChanged(d);
                } catch (org.json.JSONException e) {
                    fail(cb, "DPS_INVALID", e.getMessage());
                }
            }
        }

        @Override
        public void registerDevListener(IDevListener l) {
            unRegisterDevListener();
            listener = l;
            TuyaCloud.addListener(TuyaCloud.devListeners, devId, l);
        }

        @Override
        public void unRegisterDevListener() {
            List<IDevListener> list = TuyaCloud.devListeners.get(devId);
            if (list != null && listener != null) list.remove(listener);
            listener = null;
        }

        @Override
        public void onDestroy() {
            unRegisterDevListener();
        }

        @Override
        public void renameDevice(String name, IResultCallback cb) {
            DeviceBean d = TuyaCloud.device(devId);
            if (d == null || name == null || name.trim().isEmpty()) {
                fail(cb, d == null ? NO_DEVICE : "NAME_EMPTY", "cannot rename");
                return;
            }
            d.setName(name);
            for (IDevListener l : TuyaCloud.listeners(TuyaCloud.devListeners, devId)) post(() -> l.onDevInfoUpdate(devId));
            ok(cb);
        }

        @Override
        public void removeDevice(IResultCallback cb) {
            TuyaCloud.Home h = TuyaCloud.homeOfDevice(devId);
            if (TuyaCloud.device(devId) == null || h == null || !h.members.containsKey(TuyaCloud.uid())) {
                fail(cb, NO_DEVICE, "device not found");
                return;
            }
            TuyaCloud.removeDevice(devId);
            ok(cb);
        }

        public DeviceBean getDeviceBean() { return TuyaCloud.device(devId); }
    }

    /** newGroupInstance(groupId), and the mesh group instances, which behave alike here. */
    public static class Group implements ITuyaGroup {
        final long groupId;
        private IGroupListener listener;

        public Group(long groupId) { this.groupId = groupId; }

        public long getGroupId() { return groupId; }

        private GroupBean bean() { return new Homes.Data().getGroupBean(groupId); }

        @Override
        public void publishDps(String dps, IResultCallback cb) {
            GroupBean g = bean();
            if (g == null) {
                fail(cb, "GROUP_NOT_EXIST", "group not found");
                return;
            }
            try {
                org.json.JSONObject o = new org.json.JSONObject(dps);
                for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    g.getDps().put(k, o.get(k));
                }
                for (DeviceBean d : TuyaCloud.groupDevices(groupId)) {
                    TuyaCloud.publishDps(d, dps);
                    SceneRunner.dpsChanged(d);
                }
            } catch (org.json.JSONException e) {
                fail(cb, "DPS_INVALID", e.getMessage());
                return;
            }
            for (IGroupListener l : TuyaCloud.listeners(TuyaCloud.groupListeners, groupId)) post(() -> l.onDpUpdate(groupId, dps));
            ok(cb);
        }

        @Override
        public void registerGroupListener(IGroupListener l) {
            unRegisterGroupListener();
            listener = l;
            TuyaCloud.addListener(TuyaCloud.groupListeners, groupId, l);
        }

        @Override
        public void unRegisterGroupListener() {
            List<IGroupListener> list = TuyaCloud.groupListeners.get(groupId);
            if (list != null && listener != null) list.remove(listener);
            listener = null;
        }

        @Override
        public void dismissGroup(IResultCallback cb) {
            if (bean() == null) {
                fail(cb, "GROUP_NOT_EXIST", "group not found");
                return;
            }
            TuyaCloud.dismissGroup(groupId);
            ok(cb);
        }

        @Override
        public void onDestroy() { unRegisterGroupListener(); }

        public GroupBean getGroupBean() { return bean(); }
    }

    /** A mesh network's devices; the stand-in pairs none, so its groups start empty. */
    public static class Mesh implements ITuyaBlueMeshDevice {
        final String meshId;

        public Mesh(String meshId) { this.meshId = meshId; }

        @Override
        public void addGroup(String name, String vendorId, String localId, IAddGroupCallback cb) {
            List<DeviceBean> devs = new Homes.Data().getMeshDeviceList(meshId);
            TuyaCloud.Home h = devs.isEmpty() ? null : TuyaCloud.homeOfDevice(devs.get(0).getDevId());
            if (h == null) {
                post(() -> cb.onError("MESH_NOT_EXIST", "no mesh devices"));
                return;
            }
            List<String> ids = new ArrayList<>();
            for (DeviceBean d : devs) ids.add(d.getDevId());
            GroupBean g = TuyaCloud.createGroup(h.bean.getHomeId(), name, vendorId, vendorId, ids);
            post(() -> cb.onSuccess(g.getId()));
        }

        @Override
        public void onDestroy() {}
    }

    /** A mesh group known by its local id: the group of the home whose id that is. */
    public static class MeshLocalGroup extends Group implements ITuyaBlueMeshGroup {
        public MeshLocalGroup(String localId, String meshId) { super(localId != null && localId.matches("\\d{1,18}") ? Long.parseLong(localId) : 0); }

        @Override
        public void queryDeviceInGroupByLocal(ILocalQueryGroupDevCallback cb) {
            List<String> nodeIds = new ArrayList<>();
            for (DeviceBean d : TuyaCloud.groupDevices(groupId)) nodeIds.add(d.getNodeId());
            post(() -> cb.onSuccess(nodeIds));
        }
    }
}
