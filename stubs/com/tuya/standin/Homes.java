/*
 * Stand-in for the smart-home SDK's home APIs (see README, "Tuya SDK"), on the in-memory
 * TuyaCloud: the home list, its order and home creation, one home's detail, rooms and settings, the cached
 * home data the screens read, members and invitations, and device sharing between accounts.
 */
package com.tuya.standin;

import com.tuya.sdk.home.bean.InviteMessageBean;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.DashBoardBean;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInRoomBean;
import com.tuya.smart.home.sdk.bean.DeviceShareBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MessageHasNew;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.ShareReceivedUserDetailBean;
import com.tuya.smart.home.sdk.bean.ShareSentUserDetailBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.builder.GroupCreateBuilder;
import com.tuya.smart.home.sdk.callback.IGetHomeWetherCallBack;
import com.tuya.smart.home.sdk.callback.IIGetHomeWetherSketchCallBack;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ShareIdBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tuya.standin.TuyaCloud.fail;
import static com.tuya.standin.TuyaCloud.ok;
import static com.tuya.standin.TuyaCloud.post;

/**
 * Each class reads and changes the shared in-memory TuyaCloud and answers through its ok, fail and
 * post helpers. Home resolves its id through mine(), which gives null for a home the signed-in
 * account cannot see, so the Home calls that use it then fail with NO_HOME or return null. Data
 * reads the same state without callbacks and also hides the groups of homes the account cannot
 * see. A home's members map an account uid to a role number: renaming needs a role of at least 1,
 * and only the owner can remove the home. An invitation code is removed as soon as a join with it
 * is tried, so it works once. A share is found by its member id and only for the account that sent
 * or received it. Messages reports one unread flag for each of three message types.
 */
public final class Homes {
    private Homes() {}

    static final String NO_HOME = "HOME_NOT_EXIST";

    /** getHomeManagerInstance: the account's homes. */
    public static class Manager {
        public void queryHomeList(ITuyaGetHomeListCallback cb) {
            if (!TuyaCloud.isLogin()) {
                Services.needLogin();
                post(() -> cb.onError("USER_SESSION_INVALID", "not signed in"));
                return;
            }
            List<HomeBean> list = TuyaCloud.homesOfCurrent();
            post(() -> cb.onSuccess(list));
        }

        public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, ITuyaHomeResultCallback cb) {
            if (!TuyaCloud.isLogin() || name == null || name.trim().isEmpty()) {
                post(() -> cb.onError(TuyaCloud.isLogin() ? "HOME_NAME_EMPTY" : "USER_SESSION_INVALID", "cannot create home"));
                return;
            }
            HomeBean bean = TuyaCloud.createHome(name, lon, lat, geoName, rooms);
            TuyaCloud.notifyHomeAdded(bean.getHomeId());
            post(() -> cb.onSuccess(bean));
        }

        public void joinHomeByInviteCode(String code, IResultCallback cb) {
            Long homeId = code == null ? null : TuyaCloud.inviteCodes.remove(code.trim().toUpperCase());
            TuyaCloud.Home h = homeId == null ? null : TuyaCloud.home(homeId);
            if (h == null || !TuyaCloud.isLogin()) {
                fail(cb, "INVITE_CODE_INVALID", "the invitation code is not valid");
            } else if (h.members.containsKey(TuyaCloud.uid())) {
                fail(cb, "MEMBER_EXIST", "already in this home");
            } else {
                h.members.put(TuyaCloud.uid(), 0);
                h.invited.remove(TuyaCloud.uid());
                TuyaCloud.notifyHomeAdded(homeId);
                ok(cb);
            }
        }

        /** Puts the listed homes first, in the list's order, as the home list then gives them. */
        public void sortHome(List<Long> idList, IResultCallback cb) {
            Map<Long, TuyaCloud.Home> sorted = new LinkedHashMap<>();
            for (Long id : idList) if (TuyaCloud.homes.containsKey(id)) sorted.put(id, TuyaCloud.homes.get(id));
            sorted.putAll(TuyaCloud.homes);
            TuyaCloud.homes.clear();
            TuyaCloud.homes.putAll(sorted);
            ok(cb);
        }

        public void registerTuyaHomeChangeListener(ITuyaHomeChangeListener l) {
            if (!TuyaCloud.homeChangeListeners.contains(l)) TuyaCloud.homeChangeListeners.add(l);
            for (Map.Entry<Long, String> e : TuyaCloud.pendingInvitations().entrySet()) {
                post(() -> l.onHomeInvite(e.getKey(), e.getValue()));
            }
        }

        public void unRegisterTuyaHomeChangeListener(ITuyaHomeChangeListener l) {
            TuyaCloud.homeChangeListeners.remove(l);
        }
    }

    /** newHomeInstance(homeId). */
    public static class Home implements ITuyaHome {
        final long homeId;

        public Home(long homeId) { this.homeId = homeId; }

        private TuyaCloud.Home mine() {
            return TuyaCloud.canSee(homeId) ? TuyaCloud.home(homeId) : null;
        }

        @Override
        public void getHomeDetail(ITuyaHomeResultCallback cb) {
            TuyaCloud.Home h = mine();
            HomeBean bean = h == null ? null : TuyaCloud.view(h);
            post(() -> { if (bean != null) cb.onSuccess(bean); else cb.onError(NO_HOME, "home not found"); });
        }

        @Override
        public void getHomeLocalCache(ITuyaHomeResultCallback cb) { getHomeDetail(cb); }

        @Override
        public HomeBean getHomeBean() {
            TuyaCloud.Home h = mine();
            return h == null ? null : TuyaCloud.view(h);
        }

        @Override
        public void updateHome(String name, double lon, double lat, String geoName, IResultCallback cb) {
            TuyaCloud.Home h = mine();
            if (h == null) {
                fail(cb, NO_HOME, "home not found");
                return;
            }
            if (!h.bean.getName().equals(name) && h.members.get(TuyaCloud.uid()) < 1) {
                fail(cb, NO_HOME, "only the owner and administrators can rename the home");
                return;
            }
            h.bean.setName(name);
            h.bean.setLon(lon);
            h.bean.setLat(lat);
            h.bean.setGeoName(geoName);
            TuyaCloud.notifyHomeInfoChanged(homeId);
            ok(cb);
        }

        @Override
        public void dismissHome(IResultCallback cb) {
            TuyaCloud.Home h = mine();
            if (h == null || !TuyaCloud.uid().equals(h.ownerUid)) {
                fail(cb, NO_HOME, "only the owner can remove the home");
                return;
            }
            TuyaCloud.dismissHome(homeId);
            ok(cb);
        }

        @Override
        public void addRoom(String name, ITuyaRoomResultCallback cb) {
            TuyaCloud.Home h = mine();
            RoomBean room = h == null ? null : TuyaCloud.addRoom(h, name);
            post(() -> { if (room != null) cb.onSuccess(room); else cb.onError(NO_HOME, "home not found"); });
        }

        @Override
        public void sortDevInHome(String homeId, List<DeviceAndGroupInHomeBean> list, IResultCallback cb) {
            TuyaCloud.Home h = mine();
            if (h == null) {
                fail(cb, NO_HOME, "home not found");
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                DeviceAndGroupInHomeBean b = list.get(i);
                int order = list.size() - i;
                for (DeviceBean d : h.bean.getDeviceList()) if (d.getDevId().equals(b.getBizId())) d.setHomeDisplayOrder(order);
                for (GroupBean g : h.bean.getGroupList()) if (String.valueOf(g.getId()).equals(b.getBizId())) g.setHomeDisplayOrder(order);
            }
            ok(cb);
        }

        @Override
        public void createCommonGroup(GroupCreateBuilder b, ITuyaResultCallback<Long> cb) {
            TuyaCloud.Home h = mine();
            if (h == null) {
                post(() -> cb.onError(NO_HOME, "home not found"));
                return;
            }
            List<String> devIds = new ArrayList<>();
            for (DeviceBean d : h.bean.getDeviceList()) {
                if (d.getDevId().equals(b.getProductId()) || d.getCategory().equals(b.getCategory())) devIds.add(d.getDevId());
            }
            GroupBean g = TuyaCloud.createGroup(homeId, b.getName(), b.getProductId(), b.getCategory(), devIds);
            for (ITuyaHomeStatusListener l : TuyaCloud.listeners(TuyaCloud.homeStatusListeners, homeId)) {
                post(() -> l.onGroupAdded(g.getId()));
            }
            post(() -> cb.onSuccess(g.getId()));
        }

        /** The stand-in has no weather service: it reports the home's own place. */
        @Override
        public void getHomeWeatherDetail(int limit, Map<String, Object> unit, IGetHomeWetherCallBack cb) {
            TuyaCloud.Home h = mine();
            if (h == null) {
                post(() -> cb.onFailure(NO_HOME, "home not found"));
                return;
            }
            List<DashBoardBean> list = new ArrayList<>();
            list.add(new DashBoardBean("lat", "lat", String.valueOf(h.bean.getLat())));
            list.add(new DashBoardBean("lon", "lon", String.valueOf(h.bean.getLon())));
            List<DashBoardBean> shown = list.subList(0, Math.min(limit, list.size()));
            post(() -> cb.onSuccess(shown));
        }

        @Override
        public void getHomeWeatherSketch(double lon, double lat, IIGetHomeWetherSketchCallBack cb) {
            post(() -> cb.onFailure("WEATHER_UNAVAILABLE", "no weather service in this build"));
        }

        @Override
        public void registerHomeStatusListener(ITuyaHomeStatusListener l) {
            TuyaCloud.addListener(TuyaCloud.homeStatusListeners, homeId, l);
        }

        @Override
        public void unRegisterHomeStatusListener(ITuyaHomeStatusListener l) {
            List<ITuyaHomeStatusListener> list = TuyaCloud.homeStatusListeners.get(homeId);
            if (list != null) list.remove(l);
        }
    }

    /** getDataInstance: what the cloud holds, read without a callback. */
    public static class Data {
        public DeviceBean getDeviceBean(String devId) { return TuyaCloud.device(devId); }

        public GroupBean getGroupBean(long groupId) {
            GroupBean g = TuyaCloud.groups.get(groupId);
            return g != null && TuyaCloud.canSee(g.getHomeId()) ? g : null;
        }

        public HomeBean getHomeBean(long homeId) { return new Home(homeId).getHomeBean(); }

        public List<DeviceBean> getHomeDeviceList(long homeId) {
            HomeBean h = getHomeBean(homeId);
            return h == null ? new ArrayList<>() : new ArrayList<>(h.getDeviceList());
        }

        public List<DeviceBean> getGroupDeviceList(long groupId) { return TuyaCloud.groupDevices(groupId); }

        public RoomBean getDeviceRoomBean(String devId) {
            TuyaCloud.Home h = TuyaCloud.homeOfDevice(devId);
            if (h != null) {
                for (RoomBean r : h.bean.getRooms()) for (DeviceBean d : r.getDeviceList()) if (d.getDevId().equals(devId)) return r;
            }
            return null;
        }

        public List<DeviceBean> getMeshDeviceList(String meshId) {
            List<DeviceBean> list = new ArrayList<>();
            for (DeviceBean d : TuyaCloud.devices.values()) if (meshId != null && meshId.equals(d.getMeshId())) list.add(d);
            return list;
        }

        public DeviceBean getSubDeviceBeanByNodeId(String meshId, String nodeId) {
            for (DeviceBean d : getMeshDeviceList(meshId)) if (nodeId != null && nodeId.equals(d.getNodeId())) return d;
            return null;
        }
    }

    /** newRoomInstance(roomId). */
    public static class Room {
        final long roomId;

        public Room(long roomId) { this.roomId = roomId; }

        /** Puts the device or group with this id into the room, out of any other room. */
        private void put(RoomBean room, String id) {
            TuyaCloud.Home h = TuyaCloud.homeOfRoom(roomId);
            for (RoomBean r : h.bean.getRooms()) {
                r.getDeviceList().removeIf(d -> d.getDevId().equals(id));
                r.getGroupList().removeIf(g -> String.valueOf(g.getId()).equals(id));
            }
            for (DeviceBean d : h.bean.getDeviceList()) if (d.getDevId().equals(id)) room.getDeviceList().add(d);
            for (GroupBean g : h.bean.getGroupList()) if (String.valueOf(g.getId()).equals(id)) room.getGroupList().add(g);
        }

        public void addDevice(String devId, IResultCallback cb) {
            RoomBean room = TuyaCloud.room(roomId);
            if (room == null || TuyaCloud.homeOfDevice(devId) != TuyaCloud.homeOfRoom(roomId)) {
                fail(cb, "ROOM_NOT_EXIST", "room or device not found");
                return;
            }
            put(room, devId);
            ok(cb);
        }

        /** Moves the listed devices and groups into this room. */
        public void moveDevGroupListFromRoom(List<DeviceAndGroupInRoomBean> list, IResultCallback cb) {
            RoomBean room = TuyaCloud.room(roomId);
            if (room == null) {
                fail(cb, "ROOM_NOT_EXIST", "room not found");
                return;
            }
            for (DeviceAndGroupInRoomBean b : list) put(room, b.getId());
            ok(cb);
        }

        public void sortDevInRoom(List<DeviceAndGroupInRoomBean> list, IResultCallback cb) {
            RoomBean room = TuyaCloud.room(roomId);
            if (room == null) {
                fail(cb, "ROOM_NOT_EXIST", "room not found");
                return;
            }
            for (DeviceAndGroupInRoomBean b : list) {
                for (DeviceBean d : room.getDeviceList()) if (d.getDevId().equals(b.getId())) d.setDisplayOrder(list.indexOf(b));
                for (GroupBean g : room.getGroupList()) if (String.valueOf(g.getId()).equals(b.getId())) g.setDisplayOrder(list.indexOf(b));
            }
            room.getDeviceList().sort((a, c) -> a.getDisplayOrder() - c.getDisplayOrder());
            room.getGroupList().sort((a, c) -> a.getDisplayOrder() - c.getDisplayOrder());
            ok(cb);
        }
    }

    /** getMemberInstance: invitations into a home. */
    public static class Members {
        public void getInvitationMessage(long homeId, ITuyaDataCallback<InviteMessageBean> cb) {
            if (!TuyaCloud.canSee(homeId)) {
                post(() -> cb.onError(NO_HOME, "home not found"));
                return;
            }
            InviteMessageBean bean = new InviteMessageBean(TuyaCloud.invitationCode(homeId));
            post(() -> cb.onSuccess(bean));
        }

        public void processInvitation(long homeId, boolean accept, IResultCallback cb) {
            TuyaCloud.Home h = TuyaCloud.home(homeId);
            Integer role = h == null ? null : h.invited.remove(TuyaCloud.uid());
            if (role == null) {
                fail(cb, "INVITATION_NOT_EXIST", "no invitation to this home");
                return;
            }
            if (accept) h.members.put(TuyaCloud.uid(), role);
            if (accept) TuyaCloud.notifyHomeAdded(homeId);
            ok(cb);
        }
    }

    /** getDeviceShareInstance: devices one account shares with another. */
    public static class Shares {
        private static SharedUserInfoBean info(TuyaCloud.Share s, boolean sent) {
            TuyaCloud.Account other = TuyaCloud.accountOf(sent ? s.toUid : s.fromUid);
            String name = other == null ? "" : other.username;
            return new SharedUserInfoBean(s.memberId, name, s.remarkName == null ? name : s.remarkName);
        }

        private static List<DeviceShareBean> devices(TuyaCloud.Share s) {
            List<DeviceShareBean> list = new ArrayList<>();
            for (String id : s.devIds) {
                DeviceBean d = TuyaCloud.devices.get(id);
                TuyaCloud.Home h = TuyaCloud.homeOfDevice(id);
                RoomBean r = new Data().getDeviceRoomBean(id);
                if (d != null) list.add(new DeviceShareBean(d, h == null ? "" : h.bean.getName(), r == null ? "" : r.getName()));
            }
            return list;
        }

        public void addShare(long homeId, String countryCode, String account, ShareIdBean ids, boolean autoSharing,
                             ITuyaResultCallback<SharedUserInfoBean> cb) {
            TuyaCloud.Account to = TuyaCloud.findAccount(account);
            String err = !TuyaCloud.canSee(homeId) ? NO_HOME
                    : to == null ? "USER_NOT_EXISTS"
                    : to.uid.equals(TuyaCloud.uid()) ? "CANNOT_SHARE_TO_SELF" : null;
            if (err == null && ids != null && ids.getDevIds() != null) {
                for (String id : ids.getDevIds()) {
                    TuyaCloud.Home h = TuyaCloud.homeOfDevice(id);
                    if (h == null || h.bean.getHomeId() != homeId) err = "DEVICE_NOT_EXIST";
                }
            }
            if (err != null) {
                String e = err;
                String msg = e.equals(NO_HOME) ? "home not found" : e.equals("USER_NOT_EXISTS") ? "account not registered"
                        : e.equals("CANNOT_SHARE_TO_SELF") ? "you cannot share with yourself" : "device not found";
                post(() -> cb.onError(e, msg));
                return;
            }
            TuyaCloud.Share s = TuyaCloud.shareTo(TuyaCloud.uid(), to.uid, homeId);
            if (ids != null && ids.getDevIds() != null) s.devIds.addAll(ids.getDevIds());
            TuyaCloud.message(to.uid, 2, TuyaCloud.currentAccount().nickName + " shared " + s.devIds.size() + " device(s) with you");
            SharedUserInfoBean bean = info(s, true);
            post(() -> cb.onSuccess(bean));
        }

        public void queryUserShareList(long homeId, ITuyaResultCallback<List<SharedUserInfoBean>> cb) {
            List<SharedUserInfoBean> list = new ArrayList<>();
            for (TuyaCloud.Share s : TuyaCloud.shares) {
                if (s.fromUid.equals(TuyaCloud.uid()) && s.homeId == homeId && !s.devIds.isEmpty()) list.add(info(s, true));
            }
            post(() -> cb.onSuccess(list));
        }

        public void queryShareReceivedUserList(ITuyaResultCallback<List<SharedUserInfoBean>> cb) {
            List<SharedUserInfoBean> list = new ArrayList<>();
            for (TuyaCloud.Share s : TuyaCloud.shares) {
                if (s.toUid.equals(TuyaCloud.uid()) && !s.devIds.isEmpty()) list.add(info(s, false));
            }
            post(() -> cb.onSuccess(list));
        }

        private TuyaCloud.Share mine(long memberId, boolean sent) {
            TuyaCloud.Share s = TuyaCloud.share(memberId);
            return s != null && (sent ? s.fromUid : s.toUid).equals(TuyaCloud.uid()) ? s : null;
        }

        public void getUserShareInfo(long memberId, ITuyaResultCallback<ShareSentUserDetailBean> cb) {
            TuyaCloud.Share s = mine(memberId, true);
            ShareSentUserDetailBean bean = s == null ? null
                    : new ShareSentUserDetailBean(info(s, true).getUserName(), info(s, true).getRemarkName(), devices(s));
            post(() -> { if (bean != null) cb.onSuccess(bean); else cb.onError("SHARE_NOT_EXIST", "share not found"); });
        }

        public void getReceivedShareInfo(long memberId, ITuyaResultCallback<ShareReceivedUserDetailBean> cb) {
            TuyaCloud.Share s = mine(memberId, false);
            ShareReceivedUserDetailBean bean = s == null ? null
                    : new ShareReceivedUserDetailBean(info(s, false).getUserName(), info(s, false).getRemarkName(), devices(s));
            post(() -> { if (bean != null) cb.onSuccess(bean); else cb.onError("SHARE_NOT_EXIST", "share not found"); });
        }

        public void disableDevShare(String devId, long memberId, IResultCallback cb) {
            TuyaCloud.Share s = mine(memberId, true);
            if (s == null || !s.devIds.remove(devId)) fail(cb, "SHARE_NOT_EXIST", "share not found"); else ok(cb);
        }

        public void removeUserShare(long memberId, IResultCallback cb) {
            TuyaCloud.Share s = mine(memberId, true);
            if (s == null) fail(cb, "SHARE_NOT_EXIST", "share not found");
            else {
                TuyaCloud.shares.remove(s);
                ok(cb);
            }
        }

        public void renameShareNickname(long memberId, String name, IResultCallback cb) {
            TuyaCloud.Share s = mine(memberId, true);
            if (s == null) fail(cb, "SHARE_NOT_EXIST", "share not found");
            else {
                s.remarkName = name;
                ok(cb);
            }
        }
    }

    /** getMessageInstance: the message centre's unread flags. */
    public static class Messages {
        public void requestMessageNew(ITuyaDataCallback<MessageHasNew> cb) {
            boolean[] unread = new boolean[3];
            for (TuyaCloud.Message m : TuyaCloud.messages()) unread[m.type] |= !m.read;
            MessageHasNew bean = new MessageHasNew(unread[0], unread[1], unread[2]);
            post(() -> cb.onSuccess(bean));
        }
    }
}
