/*
 * Stand-in for the smart-home SDK's cloud (see README, "Tuya SDK"): one small in-memory cloud that
 * every SDK stand-in class reads and writes. Accounts with passwords and verification codes, the
 * session, homes with rooms, members and invitations, paired devices with their data points,
 * groups, device shares and scenes live here for the life of the process. What one call stores,
 * the next one reads. Answers reach the caller on the main thread, as the app's callers expect.
 */
package com.tuya.standin;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tuya.smart.android.user.bean.Domain;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import standin.backend.BackendServer;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class TuyaCloud {
    public static final String TAG = "TuyaCloud";
    /** Region of accounts outside Europe and China (the Americas and the rest of the world). */
    public static final String REGION = "AZ";

    static final SecureRandom RANDOM = new SecureRandom();
    static final AtomicLong IDS = new AtomicLong(1000);
    private static Handler main;

    /** An account of the cloud. */
    public static final class Account {
        public final String uid;
        public String username;
        public String countryCode;
        String password;
        public String email;
        public String mobile;
        public String nickName;
        public String headPic;
        public int userType = 1;
        public int tempUnit = 1;
        public String timezoneId = "Etc/UTC";
        /** Push switches of the account (alarm, family, notice), all on at first. */
        public final Map<String, Boolean> push = new LinkedHashMap<>();

        Account(String username, String countryCode, String password) {
            this.uid = "uid" + IDS.incrementAndGet();
            this.username = username;
            this.countryCode = countryCode;
            this.password = password;
            for (String kind : PUSH_KINDS) push.put(kind, true);
        }
    }

    public static final String[] PUSH_KINDS = {"alarm", "family", "notice"};

    /**
     * The data centre of a phone country code, as the cloud assigns it: China (86) to AY, Europe
     * (ITU zones 3 and 4, and 7) to EU, the rest of the world to AZ.
     */
    public static String region(String countryCode) {
        String c = countryCode == null ? "" : countryCode.trim().replace("+", "");
        if (c.equals("86")) return "AY";
        if (c.startsWith("3") || c.startsWith("4") || c.equals("7")) return "EU";
        return REGION;
    }

    /** A message of an account's message centre: type 0 alarm, 1 family, 2 notice. */
    public static final class Message {
        public final int type;
        public final String text;
        public final long time = System.currentTimeMillis();
        public boolean read;

        Message(int type, String text) { this.type = type; this.text = text; }
    }

    /** A run of a scene: when, and how many of its actions were carried out. */
    public static final class Run {
        public final String sceneId;
        public final String name;
        public final long time = System.currentTimeMillis();
        public final int done;
        public final int actions;

        Run(NormalScene s, int done) { sceneId = s.getId(); name = s.getName(); this.done = done; actions = s.getActions().size(); }
    }

    /** A home and who may see it: uid to role (2 owner, 1 admin, 0 member), and pending invitations. */
    static final class Home {
        final HomeBean bean = new HomeBean();
        final Map<String, Integer> members = new LinkedHashMap<>();
        final Map<String, Integer> invited = new LinkedHashMap<>();
        final String ownerUid;

        Home(String ownerUid) { this.ownerUid = ownerUid; }
    }

    /** What one account shares with another: devices, under a remark name. */
    static final class Share {
        final long memberId = IDS.incrementAndGet();
        final String fromUid;
        final String toUid;
        final long homeId;
        String remarkName;
        final Set<String> devIds = new LinkedHashSet<>();

        Share(String fromUid, String toUid, long homeId) { this.fromUid = fromUid; this.toUid = toUid; this.homeId = homeId; }
    }

    static final Map<String, Account> accounts = new LinkedHashMap<>();
    static final Map<String, String> codes = new HashMap<>();
    static Account current;
    static String sid;
    static final Map<Long, Home> homes = new LinkedHashMap<>();
    static final Map<String, Long> inviteCodes = new HashMap<>();
    static final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    static final Map<Long, GroupBean> groups = new LinkedHashMap<>();
    static final List<Share> shares = new ArrayList<>();
    static final Map<String, NormalScene> scenes = new LinkedHashMap<>();
    static final Map<String, Long> sceneHome = new HashMap<>();
    static final Map<String, List<Message>> messages = new HashMap<>();
    static final Map<Long, List<Run>> runs = new HashMap<>();
    /** Sign-in tokens that login screens showed as QR codes: token to its deadline, then to the uid that authorised it. */
    static final Map<String, Long> qrTokens = new HashMap<>();
    static final Map<String, String> qrLogins = new HashMap<>();

    static final Map<String, List<IDevListener>> devListeners = new HashMap<>();
    static final Map<Long, List<IGroupListener>> groupListeners = new HashMap<>();
    static final Map<Long, List<ITuyaHomeStatusListener>> homeStatusListeners = new HashMap<>();
    static final List<ITuyaHomeChangeListener> homeChangeListeners = new CopyOnWriteArrayList<>();

    private TuyaCloud() {}

    // ---- delivery ----

    /** Runs r on the main thread, after the current call returned. */
    public static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    static void ok(IResultCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void fail(IResultCallback cb, String code, String msg) {
        if (cb != null) post(() -> cb.onError(code, msg));
    }

    static <T> List<T> listeners(Map<?, List<T>> map, Object key) {
        List<T> l = map.get(key);
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    static <K, T> void addListener(Map<K, List<T>> map, K key, T listener) {
        List<T> l = map.get(key);
        if (l == null) map.put(key, l = new CopyOnWriteArrayList<>());
        if (!l.contains(listener)) l.add(listener);
    }

    // ---- accounts, codes and the session ----

    static String key(String username) {
        return username == null ? "" : username.trim().toLowerCase(Locale.ROOT);
    }

    /** The account of a name, e-mail or mobile (as given, "<country code>-<number>", or the number alone). */
    public static Account findAccount(String username) {
        for (Account a : accounts.values()) {
            if (key(a.username).equals(key(username)) || key(a.email).equals(key(username))
                    || key(a.mobile).equals(key(username)) || key(a.mobile).endsWith("-" + key(username))) {
                return a;
            }
        }
        return null;
    }

    /** Makes a fresh code for the account name, replacing any earlier one, and logs it. */
    static String sendCode(String username) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        codes.put(key(username), code);
        String line = "verification code for " + username + ": " + code;
        Log.i(TAG, line);
        System.out.println(TAG + ": " + line);
        return code;
    }

    /** The code last sent to this account name and not yet used, or null. */
    public static String lastCode(String username) {
        return codes.get(key(username));
    }

    /** True when code is the one sent to username; consume uses it up. */
    static boolean checkCode(String username, String code, boolean consume) {
        String sent = codes.get(key(username));
        boolean good = sent != null && sent.equals(code);
        if (good && consume) codes.remove(key(username));
        return good;
    }

    static Account register(String username, String countryCode, String password) {
        Account a = new Account(username, countryCode, password);
        if (username != null && username.contains("@")) a.email = username; else a.mobile = countryCode + "-" + username;
        a.nickName = username;
        accounts.put(a.uid, a);
        return a;
    }

    public static boolean passwordMatches(Account a, String password) {
        return a.password != null && a.password.equals(password);
    }

    static void setPassword(Account a, String password) { a.password = password; }

    static User login(Account a) {
        current = a;
        sid = "sid" + IDS.incrementAndGet();
        return user();
    }

    public static boolean isLogin() { return current != null; }

    public static Account currentAccount() { return current; }

    static void logout() {
        current = null;
        sid = null;
    }

    /** A snapshot of the signed-in account, or null. */
    static User user() {
        Account a = current;
        if (a == null) return null;
        User u = new User();
        u.setUid(a.uid);
        u.setSid(sid);
        u.setUsername(a.username);
        u.setEmail(a.email);
        u.setMobile(a.mobile);
        u.setPhoneCode(a.countryCode);
        u.setNickName(a.nickName);
        u.setHeadPic(a.headPic);
        u.setUserType(a.userType);
        u.setTempUnit(a.tempUnit);
        u.setTimezoneId(a.timezoneId);
        u.setDomain(new Domain(region(a.countryCode)));
        return u;
    }

    static String uid() { return current == null ? null : current.uid; }

    // ---- homes ----

    static Home home(long homeId) { return homes.get(homeId); }

    /** The home with the current account's role in it and the devices shared to that account. */
    static HomeBean view(Home h) {
        Integer role = h.members.get(uid());
        h.bean.setRole(role == null ? 0 : role);
        h.bean.setHomeStatus(h.members.containsKey(uid()) ? 2 : 1);
        List<DeviceBean> shared = new ArrayList<>();
        for (Share s : shares) {
            if (s.toUid.equals(uid())) {
                for (String id : s.devIds) if (devices.containsKey(id)) shared.add(devices.get(id));
            }
        }
        h.bean.setSharedDeviceList(shared);
        return h.bean;
    }

    /** Homes the current account belongs to or is invited to. */
    static List<HomeBean> homesOfCurrent() {
        List<HomeBean> list = new ArrayList<>();
        for (Home h : homes.values()) {
            if (h.members.containsKey(uid()) || h.invited.containsKey(uid())) list.add(view(h));
        }
        return list;
    }

    static boolean canSee(long homeId) {
        Home h = homes.get(homeId);
        return h != null && h.members.containsKey(uid());
    }

    static HomeBean createHome(String name, double lon, double lat, String geoName, List<String> rooms) {
        Home h = new Home(uid());
        long id = IDS.incrementAndGet();
        h.bean.setHomeId(id);
        h.bean.setName(name);
        h.bean.setLon(lon);
        h.bean.setLat(lat);
        h.bean.setGeoName(geoName);
        h.members.put(uid(), 2);
        if (rooms != null) for (String r : rooms) addRoom(h, r);
        homes.put(id, h);
        return view(h);
    }

    static RoomBean addRoom(Home h, String name) {
        RoomBean r = new RoomBean();
        r.setRoomId(IDS.incrementAndGet());
        r.setName(name);
        r.setDisplayOrder(h.bean.getRooms().size());
        h.bean.getRooms().add(r);
        return r;
    }

    static Home homeOfRoom(long roomId) {
        for (Home h : homes.values()) for (RoomBean r : h.bean.getRooms()) if (r.getRoomId() == roomId) return h;
        return null;
    }

    static void renameRoom(RoomBean r, String name) { r.setName(name); }

    static void removeRoom(Home h, RoomBean r) { h.bean.getRooms().remove(r); }

    static RoomBean room(long roomId) {
        Home h = homeOfRoom(roomId);
        if (h != null) for (RoomBean r : h.bean.getRooms()) if (r.getRoomId() == roomId) return r;
        return null;
    }

    static Home homeOfDevice(String devId) {
        for (Home h : homes.values()) for (DeviceBean d : h.bean.getDeviceList()) if (d.getDevId().equals(devId)) return h;
        return null;
    }

    /** A 6-digit invitation code for the home (the code screen takes 6); joinHomeByInviteCode accepts it once. */
    static String invitationCode(long homeId) {
        String code;
        do code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000)); while (inviteCodes.containsKey(code));
        inviteCodes.put(code, homeId);
        Log.i(TAG, "invitation code for home " + homeId + ": " + code);
        return code;
    }

    static void notifyHomeAdded(long homeId) {
        for (ITuyaHomeChangeListener l : homeChangeListeners) post(() -> l.onHomeAdded(homeId));
    }

    static void notifyHomeInfoChanged(long homeId) {
        for (ITuyaHomeChangeListener l : homeChangeListeners) post(() -> l.onHomeInfoChanged(homeId));
    }

    // ---- devices ----

    /**
     * A device stand-in paired into the home: a switch (dp 1, off) plus the brightness and mode
     * dps a light panel reads. The home's status listeners hear of it.
     */
    public static DeviceBean addDevice(long homeId, String name, String productId) {
        Home h = homes.get(homeId);
        if (h == null) throw new IllegalArgumentException("no home " + homeId);
        DeviceBean d = new DeviceBean();
        d.devId = "vdev" + IDS.incrementAndGet();
        d.name = name;
        d.productId = productId;
        d.uuid = d.devId;
        d.category = "kg";
        d.iconUrl = BackendServer.icon(productId);
        d.dps.put("1", false);
        d.dps.put("2", 100);
        d.dps.put("3", "white");
        d.homeDisplayOrder = h.bean.getDeviceList().size();
        devices.put(d.devId, d);
        h.bean.getDeviceList().add(d);
        for (ITuyaHomeStatusListener l : listeners(homeStatusListeners, homeId)) post(() -> l.onDeviceAdded(d.devId));
        return d;
    }

    /** Sets the dps given as a JSON object on the device and tells its listeners. */
    static void publishDps(DeviceBean d, String dps) throws org.json.JSONException {
        org.json.JSONObject o = new org.json.JSONObject(dps);
        for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            d.dps.put(k, o.get(k));
        }
        for (IDevListener l : listeners(devListeners, d.devId)) post(() -> l.onDpUpdate(d.devId, dps));
    }

    static void removeDevice(String devId) {
        DeviceBean d = devices.remove(devId);
        Home h = homeOfDevice(devId);
        if (h != null) {
            h.bean.getDeviceList().remove(d);
            for (RoomBean r : h.bean.getRooms()) r.getDeviceList().remove(d);
            for (ITuyaHomeStatusListener l : listeners(homeStatusListeners, h.bean.getHomeId())) {
                post(() -> l.onDeviceRemoved(devId));
            }
        }
        for (GroupBean g : groups.values()) g.getDevIds().remove(devId);
        for (Share s : shares) s.devIds.remove(devId);
        for (IDevListener l : listeners(devListeners, devId)) post(() -> l.onRemoved(devId));
        devListeners.remove(devId);
    }

    /** A device of a home the current account is in, or one shared to it. */
    public static DeviceBean device(String devId) {
        DeviceBean d = devices.get(devId);
        if (d == null) return null;
        Home h = homeOfDevice(devId);
        if (h != null && h.members.containsKey(uid())) return d;
        for (Share s : shares) if (s.toUid.equals(uid()) && s.devIds.contains(devId)) return d;
        return null;
    }

    // ---- groups ----

    static GroupBean createGroup(long homeId, String name, String productId, String category, List<String> devIds) {
        GroupBean g = new GroupBean();
        g.setId(IDS.incrementAndGet());
        g.setName(name);
        g.setHomeId(homeId);
        g.setProductId(productId);
        g.setCategory(category);
        g.setIconUrl(BackendServer.icon(productId));
        if (devIds != null) g.getDevIds().addAll(devIds);
        g.getDps().put("1", false);
        groups.put(g.getId(), g);
        homes.get(homeId).bean.getGroupList().add(g);
        return g;
    }

    static List<DeviceBean> groupDevices(long groupId) {
        List<DeviceBean> list = new ArrayList<>();
        GroupBean g = groups.get(groupId);
        if (g != null) for (String id : g.getDevIds()) if (devices.containsKey(id)) list.add(devices.get(id));
        return list;
    }

    static void dismissGroup(long groupId) {
        GroupBean g = groups.remove(groupId);
        if (g == null) return;
        Home h = homes.get(g.getHomeId());
        if (h != null) {
            h.bean.getGroupList().remove(g);
            for (RoomBean r : h.bean.getRooms()) r.getGroupList().remove(g);
            for (ITuyaHomeStatusListener l : listeners(homeStatusListeners, g.getHomeId())) post(() -> l.onGroupRemoved(groupId));
        }
        for (IGroupListener l : listeners(groupListeners, groupId)) post(() -> l.onGroupRemoved(groupId));
        groupListeners.remove(groupId);
    }

    /** Tells the group's listeners that its devices changed (the group screens' stand-ins add and remove them). */
    public static void groupChanged(long groupId) {
        for (IGroupListener l : listeners(groupListeners, groupId)) post(() -> l.onGroupInfoUpdate(groupId));
    }

    // ---- members and invitations (also used by the family screens' stand-ins) ----

    /** Invites a registered account into the home; it is told through onHomeInvite when signed in. */
    public static void addMember(long homeId, String account, int role, IResultCallback cb) {
        Home h = homes.get(homeId);
        Account a = findAccount(account);
        if (h == null || !h.members.containsKey(uid())) {
            fail(cb, "HOME_NOT_EXIST", "home not found");
        } else if (a == null) {
            fail(cb, "USER_NOT_EXISTS", "account not registered");
        } else if (h.members.containsKey(a.uid)) {
            fail(cb, "MEMBER_EXIST", "already a member");
        } else {
            h.invited.put(a.uid, role);
            ok(cb);
        }
    }

    /** The pending invitations of the signed-in account: home id to home name. */
    public static Map<Long, String> pendingInvitations() {
        Map<Long, String> map = new LinkedHashMap<>();
        for (Home h : homes.values()) if (h.invited.containsKey(uid())) map.put(h.bean.getHomeId(), h.bean.getName());
        return map;
    }

    /** Members of a home: uid to role. */
    public static Map<String, Integer> members(long homeId) {
        Home h = homes.get(homeId);
        return h == null ? new LinkedHashMap<>() : new LinkedHashMap<>(h.members);
    }

    public static Account accountOf(String uid) { return accounts.get(uid); }

    /** Removes a member (or leaves, for one's own uid: the home change listeners hear the home removed); an owner's leaving dismisses the home. */
    public static void removeMember(long homeId, String memberUid, IResultCallback cb) {
        Home h = homes.get(homeId);
        if (h == null || !h.members.containsKey(uid())) {
            fail(cb, "HOME_NOT_EXIST", "home not found");
        } else if (memberUid.equals(h.ownerUid)) {
            dismissHome(homeId);
            ok(cb);
        } else {
            h.members.remove(memberUid);
            if (memberUid.equals(uid())) for (ITuyaHomeChangeListener l : homeChangeListeners) post(() -> l.onHomeRemoved(homeId));
            ok(cb);
        }
    }

    static void dismissHome(long homeId) {
        Home h = homes.remove(homeId);
        if (h == null) return;
        for (DeviceBean d : new ArrayList<>(h.bean.getDeviceList())) removeDevice(d.getDevId());
        for (GroupBean g : new ArrayList<>(h.bean.getGroupList())) dismissGroup(g.getId());
        for (ITuyaHomeChangeListener l : homeChangeListeners) post(() -> l.onHomeRemoved(homeId));
    }

    // ---- shares ----

    static Share share(long memberId) {
        for (Share s : shares) if (s.memberId == memberId) return s;
        return null;
    }

    static Share shareTo(String fromUid, String toUid, long homeId) {
        for (Share s : shares) if (s.fromUid.equals(fromUid) && s.toUid.equals(toUid)) return s;
        Share s = new Share(fromUid, toUid, homeId);
        shares.add(s);
        return s;
    }

    // ---- scenes ----

    /** Saves a scene (new or edited) of the home; scene update listeners hear of it. */
    public static NormalScene saveScene(long homeId, NormalScene scene) {
        if (scene.getId() == null) scene.setId("scene" + IDS.incrementAndGet());
        if (scene.getCoverIcon() == null || scene.getCoverIcon().isEmpty()) scene.setCoverIcon(BackendServer.icon(scene.getId()));
        boolean added = !scenes.containsKey(scene.getId());
        scenes.put(scene.getId(), scene);
        sceneHome.put(scene.getId(), homeId);
        SceneRunner.changed(scene.getId(), added ? SceneRunner.ADD : SceneRunner.UPDATE);
        return scene;
    }

    public static List<NormalScene> scenes(long homeId) {
        List<NormalScene> list = new ArrayList<>();
        for (NormalScene s : scenes.values()) if (Long.valueOf(homeId).equals(sceneHome.get(s.getId()))) list.add(s);
        return list;
    }

    public static NormalScene scene(String sceneId) { return scenes.get(sceneId); }

    static void logRun(NormalScene s, int done) {
        Long homeId = sceneHome.get(s.getId());
        if (homeId != null) runs.computeIfAbsent(homeId, k -> new ArrayList<>()).add(0, new Run(s, done));
    }

    /** The runs of a home's scenes, newest first. */
    public static List<Run> runs(long homeId) {
        List<Run> l = runs.get(homeId);
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    // ---- messages ----

    static void message(String uid, int type, String text) {
        messages.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, new Message(type, text));
    }

    /** The signed-in account's messages, newest first: its pending invitations, then what the cloud told it. */
    public static List<Message> messages() {
        List<Message> list = new ArrayList<>();
        if (current == null) return list;
        for (String name : pendingInvitations().values()) list.add(new Message(1, "Invitation to join the home " + name));
        List<Message> kept = messages.get(current.uid);
        if (kept != null) list.addAll(kept);
        return list;
    }

    // ---- sign-in by QR code ----

    /** A token a login screen shows as a QR code; it lasts five minutes and serves one sign-in. */
    public static String qrLoginToken() {
        String token = Long.toString(Math.abs(RANDOM.nextLong()), 36);
        qrTokens.put(token, android.os.SystemClock.elapsedRealtime() + 5 * 60 * 1000);
        return token;
    }

    /** The uid that authorised the login screen's token, or null while none did. */
    public static String qrLogin(String token) { return qrLogins.get(token); }

    /** Home ids of the current account, for pickers of the stand-in screens. */
    public static List<Long> homeIds() {
        List<Long> ids = new ArrayList<>();
        for (HomeBean b : homesOfCurrent()) if (b.getHomeStatus() == 2) ids.add(b.getHomeId());
        return ids;
    }

    /** Devices of a home, for the stand-in screens. */
    public static List<DeviceBean> devicesOf(long homeId) {
        Home h = homes.get(homeId);
        return h == null ? new ArrayList<>() : new ArrayList<>(h.bean.getDeviceList());
    }
}
