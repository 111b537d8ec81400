/*
 * Keeps one shared instance that caches the user's homes, the current home detail, scenes, a
 * country response and a backend token, and mirrors most of them into preferences or MMKV as JSON.
 * Getters check the in-memory field first and fall back to parsing stored JSON, while setters
 * update the field at once and queue the preference write on one background thread, so stored
 * writes land in call order. The current home id is read from Constant.HOME_ID first, then from a
 * per-user preference; updateHomeListFromServer fetches the home list, picks a home when none is
 * cached, stores the list and then asks for that home's detail. Other helpers remove, reorder or
 * replace devices and groups inside a HomeBean and its rooms, and a small in-memory list tracks
 * device ids flagged as new.
 */
package com.fenberen.smart.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.bean.CustomControllableBean;
import com.fenberen.smart.base.event.EventDevice;
import com.fenberen.smart.base.event.EventMessageChanged;
import com.fenberen.smart.http.resp.RespCountry;
import com.fenberen.smart.http.resp.RespToken;
import com.fenberen.smart.luncherwidget.manager.WidgetManager;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.family.bean.BizParentTypeEnum;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MessageHasNew;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.bean.location.LocationBean;
import com.tuyasmart.stencil.location.LocationService;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class FenberenHelper {
    private static final String TAG = "TuyaHelper";

    /**
     * Static, so it is held apart from the instance and is read and written only through the
     * static getter and setter.
     */
    private static String shareContent;

    /**
     * Stays null until updateCachedScenes first runs. A CopyOnWriteArrayList lets callers iterate
     * the returned list while a later update clears and refills it, without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<SceneBean> mCacheScenes;
    /**
     * null means the list has not been loaded yet; getCachedHomeList then loads it from
     * preferences, and onDestroy sets it back to null.
     */
    private List<HomeBean> mCachedHomeList = null;
    /**
     * Detail of the current home, set by updateCachedHomeBean or loaded lazily by
     * getCurrentHomeBean; onDestroy clears it.
     */
    private HomeBean homeBean;
    /**
     * Held only in memory by setCachedRespCountry; getCachedRespCountry does not read it back from
     * storage.
     */
    private RespCountry respCountry;

    /**
     * One thread, so queued writes finish in the order they were queued.
     */
    final ExecutorService fixedThreadPool = Executors.newSingleThreadExecutor();

    /**
     * In-memory copy of the token stored in MMKV; null makes getFenberenToken read MMKV again.
     */
    private RespToken respToken;
    /**
     * MMKV key for the token JSON, used inside the "DEFAULT_GLOBAL_MMKV" store.
     */
    public static final String FENBEREN_TOKEN = "FENBEREN_TOKEN";

    /**
     * Private so all access goes through getInstance.
     */
    private FenberenHelper() {
    }

    /**
     * Lets other code queue work behind the cache writes so that it runs after them, in order.
     */
    public ExecutorService getFixedThreadPool()
    {
        return fixedThreadPool;
    }

    private static FenberenHelper instance;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static FenberenHelper getInstance() {
        if (instance == null) {
            synchronized (FenberenHelper.class) {
                if (instance == null) {
                    instance = new FenberenHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the SDK to refresh the logged-in user's info; the result is only logged and the caller
     * gets no callback.
     */
    public static void updateUserInfo() {
        TuyaHomeSdk.getUserInstance().updateUserInfo(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG, "updateUserInfo onError() called with: code = [" + code + "], error = [" + error + "]");
            }

            @Override
            public void onSuccess() {
                LogUtil.d(TAG, "updateUserInfo onSuccess() called");
            }
        });
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    /**
     * Device ids flagged as new, held only in memory; addNewDevice keeps it free of duplicates.
     */
    private List<String> newDevices = new ArrayList<>();

    /**
     * Caches the home list and returns the home saved for the current user,
     * or the first home if none matches; null if the list is empty.
     *
     * @return HomeBean
     */
    public static HomeBean findOrSetCurrentHomeBeanFromHomeList(List<HomeBean> homeBeans) {
        // The whole list is cached and queued for storage before the empty check, so an empty list
        // is stored as well.
        FenberenHelper.getInstance().setCachedHomeList(homeBeans);
        if (!homeBeans.isEmpty()) {
            // The family service's current home id is only logged here; the choice below uses the
            // per-user saved id.
            AbsBizBundleFamilyService service = (AbsBizBundleFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
            long tuyaCacheCurrentHomeId = service.getCurrentHomeId();
            // Reads the per-user preference, not Constant.HOME_ID; 0 when no user is logged in or
            // nothing was saved.
            long currentHomeId = FenberenHelper.getInstance().getHomeIdByUser();
            LogUtil.d(TAG,
                    "getCurrentHomeBean() called with: tuyaCacheCurrentHomeId = [" + tuyaCacheCurrentHomeId + "]  currentHomeId=[" + currentHomeId + "]");
            // Example: home ids [11, 22] with saved id 22 return the second home; a saved id of 0
            // or 33 matches nothing and falls through to home 11.
            for (int i = 0; i < homeBeans.size(); i++) {
                if (homeBeans.get(i).getHomeId() == currentHomeId) {
                    return homeBeans.get(i);
                }
            }
            return homeBeans.get(0);
        }
        return null;
    }

    /**
     * Maps the stored login type to a localized label: 1, 10 and 5 each have their own string, and
     * any other value, including the default 0, gets c0055.
     */
    public static String getLoginTypeString() {
        int mLoginType = FenberenHelper.getInstance().getLoginType();
        switch (mLoginType) {
            case 1:
                return FenbeRenApp.getInstance().getString(R.string.c0056);
            case 10:
                return FenbeRenApp.getInstance().getString(R.string.c0058);
            case 5:
                return FenbeRenApp.getInstance().getString(R.string.c0057);
            default:
                return FenbeRenApp.getInstance().getString(R.string.c0055);
        }
    }

    /**
     * Only types 10 and 5 have a provider name; every other type returns an empty string rather
     * than null.
     */
    public static String getLoginTypeShortString() {
        int mLoginType = FenberenHelper.getInstance().getLoginType();
        switch (mLoginType) {
            case 10:
                return "Google";
            case 5:
                return "Facebook";
            default:
                return "";
        }
    }

    public List<HomeBean> getCachedHomeList() {
        // Once loaded, even as an empty list (for example when no user was logged in), the result
        // is kept and preferences are not read again until setCachedHomeList or onDestroy.
        if (mCachedHomeList == null) {
            mCachedHomeList = getCachedHomeBeans();
        }
        return mCachedHomeList;
    }

    /**
     * Memory changes at once while storage is queued; the task serialises this same list object,
     * so edits made to it before the task runs, such as by updateHomeBeanInList, end up in what is
     * stored.
     */
    public void setCachedHomeList(List<HomeBean> cachedHomeList) {
        this.mCachedHomeList = cachedHomeList;
        updateCachedHomeBeans(mCachedHomeList);
    }

    /**
     * Sets the in-memory value only; nothing is written to storage here.
     */
    public void setCachedRespCountry(RespCountry respCountry)
    {
        this.respCountry = respCountry;
    }


    /**
     * Constant.HOME_ID changes immediately; the per-user save is skipped when no user is logged
     * in.
     */
    public void setCurrentHomeId(long currentHomeId) {
        LogUtil.d(TAG, "setCurrentHomeId() called with: homeId = [" + currentHomeId + "]");
        Constant.HOME_ID = currentHomeId;
        saveHomeIdByUser(currentHomeId);
    }

    public long getCurrentHomeId() {
        // 0 means unset here. The fallback value is not written back into Constant.HOME_ID, so
        // each call reads the preference until setCurrentHomeId runs.
        if (Constant.HOME_ID != 0) {
            return Constant.HOME_ID;
        }

        return getHomeIdByUser();
    }

    public RespCountry getCachedRespCountry()
    {
        return respCountry;
    }

    private void saveHomeIdByUser(long homeId) {
        // The user is read on the calling thread, so the value is saved under the key of whoever
        // is logged in at call time.
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null) return;
        fixedThreadPool.execute(() -> {
            PreferencesUtil.set(getSpHomeKey(user), homeId);
        });
    }

    /**
     * Asks the server whether any unread messages exist and posts the answer on the default
     * EventBus; errors and a null reply post nothing.
     */
    public void requestMessageNew() {
        TuyaHomeSdk.getMessageInstance()
                .requestMessageNew(new ITuyaDataCallback<MessageHasNew>() {
                    @Override
                    public void onSuccess(MessageHasNew mhn) {
                        if (null != mhn) {
                            boolean isHasNew = mhn.isAlarm()
                                    || mhn.isFamily()
                                    || mhn.isNotification();
                            // The first true flag wins: alarm 0, family 1, notification 2, none
                            // -1. Example: alarm false, family true, notification true gives
                            // isHasNew true and type 1.
                            int messageType = (mhn.isAlarm() ? 0
                                    : (mhn.isFamily() ? 1
                                    : (mhn.isNotification() ? 2 : -1)));

                            // The event carries two appended values, the has-new flag first and
                            // then the type.
                            getEventBus().post(new EventMessageChanged()
                                    .append(isHasNew).append(messageType));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                    }
                });
    }

    public List<SceneBean> getCachedScenes() {
        // Once updateCachedScenes has run, this in-memory list is returned as is.
        if (mCacheScenes != null) {
            return mCacheScenes;
        }

        // Otherwise the stored JSON for the current home id is parsed on every call, and the
        // result is not kept in mCacheScenes.
        String json = PreferencesUtil.getString(getSpHomeScenesKey(), "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }

        Type type = new TypeToken<ArrayList<SceneBean>>() {
        }.getType();
        try {
            // Malformed JSON is printed and falls through to a new empty list.
            return GsonUtils.getGson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * synchronized so the clear and addAll of two concurrent updates cannot interleave.
     */
    public synchronized void updateCachedScenes(List<SceneBean> list) {
        if (this.mCacheScenes == null) {
            mCacheScenes = new CopyOnWriteArrayList<>();
        }

        mCacheScenes.clear();
        mCacheScenes.addAll(list);
        // The key is worked out before queuing, so the write goes under the home that is current
        // at call time, not when the task runs.
        final String scenesKey = getSpHomeScenesKey();
        fixedThreadPool.execute(() -> {
            // The caller's list is serialised rather than mCacheScenes; the widget is notified
            // only after the write, on the same thread.
            PreferencesUtil.set(scenesKey, GsonUtils.getGson().toJson(list));
            WidgetManager.getInstance(FenbeRenApp.getInstance()).notifySceneControlWidget();
        });
    }

    public HomeBean getCurrentHomeBean() {
        if (homeBean != null) {
            return homeBean;
        }
        // A null result is stored as null too, so the next call tries the stored detail again.
        return homeBean = getCachedHomeBeanDetail(getCurrentHomeId());
    }

    private List<HomeBean> getCachedHomeBeans() {
        // Stored per user under a key built from phone code and uid; an empty list comes back when
        // no user is logged in, nothing is stored, or the JSON is malformed.
        final User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null) {
            return new ArrayList<>();
        }

        String json = PreferencesUtil.getString(getSpHomeBeansKey(user), "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }

        Type type = new TypeToken<ArrayList<HomeBean>>() {
        }.getType();
        try {
            return GsonUtils.getGson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Nothing is stored when no user is logged in; serialising or write errors are caught and
     * printed inside the task.
     */
    private void updateCachedHomeBeans(final List<HomeBean> list) {
        final User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user != null) {
            fixedThreadPool.execute(() -> {
                try {
                    PreferencesUtil.set(getSpHomeBeansKey(user), GsonUtils.getGson().toJson(list));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Writes under a fixed key that is the same for every user.
     */
    private void updateCachedRespCountry(final RespCountry respCountry)
    {
        fixedThreadPool.execute(() -> {
            try {
                PreferencesUtil.set(getRespCountryKey(), GsonUtils.getGson().toJson(respCountry));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private HomeBean getCachedHomeBeanDetail(long homeId) {
        // The key holds only the home id, such as "homeBeans_42", unlike the list key, which adds
        // phone code and uid.
        String json = PreferencesUtil.getString(getSpHomeBeanKey(homeId), "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        Type type = new TypeToken<HomeBean>() {
        }.getType();
        try {
            return GsonUtils.getGson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * synchronized; the field is set before the write is queued, so getCurrentHomeBean sees the
     * new home at once. A null bean clears the field, and the queued task then throws inside its
     * try and only prints.
     */
    public synchronized void updateCachedHomeBean(final HomeBean homeBean) {
        this.homeBean = homeBean;
        fixedThreadPool.execute(() -> {
            try {
                PreferencesUtil.set(getSpHomeBeanKey(homeBean.getHomeId()), GsonUtils.getGson().toJson(homeBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private String getSpHomeKey(User user) {
        // One saved home id per user, keyed by phone code and uid.
        return "homeId_" + user.getPhoneCode() + "_" + user.getUid();
    }

    private String getSpHomeScenesKey() {
        // Follows the current home id at call time; with no current home the key becomes
        // "scenes_0".
        return "scenes_" + FenberenHelper.getInstance().getCurrentHomeId();
    }

    private String getSpHomeBeansKey(User user) {
        return "homeBeans_" + user.getPhoneCode() + "_" + user.getUid();
    }

    private String getSpHomeBeanKey(long homeId) {
        return "homeBeans_" + homeId;
    }

    /**
     * Returns 0 when no user is logged in or no id was saved, and callers treat 0 as no home.
     */
    private long getHomeIdByUser() {
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null) {
            return 0;
        }
        return PreferencesUtil.getLong(getSpHomeKey(user), 0);
    }

    /**
     * One global key, not per user; 0 when never saved.
     */
    public int getLoginType() {
        return PreferencesUtil.getInt("sp_login_type_key", 0);
    }

    public void saveLoginType(int loginType) {
        PreferencesUtil.set("sp_login_type_key", loginType);
    }

    /**
     * Clears only in-memory home state and the global id; stored preferences stay, so the next
     * reads load them again. Scenes, token and new-device flags are left as they are.
     */
    public void onDestroy() {
        mCachedHomeList = null;
        homeBean = null;
        Constant.HOME_ID = 0;
    }

    /**
     * Returns null when no location service is registered; otherwise it asks for an update and
     * then returns the service's current location.
     */
    public LocationBean getLocation() {
        LocationService locationService = (LocationService) MicroServiceManager.getInstance()
                .findServiceByInterface(LocationService.class.getName());
        if (locationService != null) {
            locationService.updateLocation();
            return locationService.getLocation();
        }
        return null;
    }

    /**
     * Outcomes of updateHomeListFromServer: list success followed by home detail success or error,
     * or else list empty, or list error.
     */
    public interface OnQueryHomeListCallback {
        void onGetHomeListSuccess(List<HomeBean> homeBeanList);

        void onGetHomeListEmpty();

        void onGetHomeListError();

        void onGetHomeDetailSuccess(HomeBean homeBean);

        void onGetHomeDetailsError();
    }

    /**
     * Removes the given devices and groups from the home and its rooms, then caches the home.
     */
    public void deleteFromHomeBean(HomeBean bean, List<CustomControllableBean> customControllableBeanList) {
        // Any exception is caught and printed, and the caching step below is skipped.
        try {
            if (bean != null && customControllableBeanList != null) {
                // delete from device
                for (int i = 0; i < customControllableBeanList.size(); i++) {
                    // Only entries of DEVICE type can match here; group entries return -1 and are
                    // handled in the next loop.
                    int index = getDeviceItemPosition(customControllableBeanList.get(i), bean.getDeviceList());
                    if (index != -1) { // Exist
                        bean.getDeviceList().remove(index);
                    }
                }
                // delete from group
                for (int i = 0; i < customControllableBeanList.size(); i++) {
                    int index = getGroupItemPosition(customControllableBeanList.get(i), bean.getGroupList());
                    if (index != -1) { // Exist
                        bean.getGroupList().remove(index);
                    }
                }
                // delete from rooms
                for (int i = 0; i < bean.getRooms().size(); i++) {
                    RoomBean roomBean = bean.getRooms().get(i);
                    if (roomBean != null) {
                        for (int j = 0; j < customControllableBeanList.size(); j++) {
                            int index = getDeviceItemPosition(customControllableBeanList.get(j), roomBean.getDeviceList());
                            if (index != -1) { // Exist
                                roomBean.getDeviceList().remove(index);
                            }
                        }
                        for (int j = 0; j < customControllableBeanList.size(); j++) {
                            int index = getGroupItemPosition(customControllableBeanList.get(j), roomBean.getGroupList());
                            if (index != -1) { // Exist
                                roomBean.getGroupList().remove(index);
                            }
                        }
                    }
                }
            }

            // Runs even when bean or the list is null, and whatever bean is passed becomes the
            // cached current home.
            updateCachedHomeBean(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first index whose devId equals the entry's bizId ignoring case, for example
     * bizId "AbC" matches devId "abc"; -1 when the list is null, nothing matches, or the entry is
     * not of DEVICE type.
     */
    public int getDeviceItemPosition(CustomControllableBean customControllableBean, List<DeviceBean> deviceBeans) {
        if (deviceBeans == null) return -1;
        for (int j = 0; j < deviceBeans.size(); j++) {
            if (customControllableBean.getBizType() == BizParentTypeEnum.DEVICE.getType() && customControllableBean.getBizId()
                    .equalsIgnoreCase(deviceBeans.get(j).getDevId())) {
                return j;
            }
        }
        return -1;
    }

    /**
     * Group ids are numbers, so each is turned into a string for the compare: bizId "105" matches
     * group id 105.
     */
    public int getGroupItemPosition(CustomControllableBean customControllableBean, List<GroupBean> groupBeans) {
        if (groupBeans == null) return -1;
        for (int j = 0; j < groupBeans.size(); j++) {
            if (customControllableBean.getBizType() == BizParentTypeEnum.GROUP.getType() && customControllableBean.getBizId().equalsIgnoreCase(String.valueOf(groupBeans.get(j).getId()))) {
                return j;
            }
        }
        return -1;
    }


    public void updateHomeBeanSort(HomeBean bean, EventDevice.SortChangedBean sortChangedBean) {
        if (sortChangedBean == null) return;
        // Room id 0 or -1 means the home-level lists; any other id updates only rooms with that
        // id.
        if (sortChangedBean.getRoomId() == 0 || sortChangedBean.getRoomId() == -1) {
            int order = 0;
            List<CustomControllableBean> list = sortChangedBean.getSortedBeans();
            // Walks the sorted list from the end, so the last entry gets order 0. Example: [A, B,
            // C] gives C=0, B=1, A=2. order moves on even when the target list is null, and any
            // type that is not DEVICE goes to the group branch.
            for (int i = list.size() - 1; i >= 0; i--) {
                CustomControllableBean customControllableBean = list.get(i);
                if (customControllableBean.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                    if (bean.getDeviceList() != null) {
                        int index = getDeviceItemPosition(customControllableBean, bean.getDeviceList());
                        DeviceBean deviceBean = bean.getDeviceList().get(index);
                        deviceBean.setHomeDisplayOrder(order);
                    }
                } else {
                    if (bean.getGroupList() != null) {
                        int index = getGroupItemPosition(customControllableBean, bean.getGroupList());
                        GroupBean groupBean = bean.getGroupList().get(index);
                        groupBean.setHomeDisplayOrder(order);
                    }
                }
                order++;
            }
        } else {
            // Every room whose id matches is updated, not just the first.
            for (int i = 0; i < bean.getRooms().size(); i++) {
                RoomBean roomBean = bean.getRooms().get(i);
                if (sortChangedBean.getRoomId() == roomBean.getRoomId()) {
                    int order = 0;
                    List<CustomControllableBean> list = sortChangedBean.getSortedBeans();
                    for (int j = list.size() - 1; j >= 0; j--) {
                        CustomControllableBean customControllableBean = list.get(j);
                        if (customControllableBean.getBizType() == BizParentTypeEnum.DEVICE.getType()) {
                            if (roomBean.getDeviceList() != null) {
                                int index = getDeviceItemPosition(customControllableBean, roomBean.getDeviceList());
                                DeviceBean deviceBean = roomBean.getDeviceList().get(index);
                                deviceBean.setHomeDisplayOrder(order);
                            }
                        } else {
                            if (roomBean.getGroupList() != null) {
                                int index = getGroupItemPosition(customControllableBean, roomBean.getGroupList());
                                GroupBean groupBean = roomBean.getGroupList().get(index);
                                groupBean.setHomeDisplayOrder(order);
                            }
                        }
                        order++;
                    }
                }
            }
        }
        // Stores the bean and makes it the in-memory current home, whether or not it was the
        // current one before.
        updateCachedHomeBean(bean);
    }


    /**
     * Edits the cached current home in place and replaces every entry with the same devId, using a
     * case-sensitive equals unlike getDeviceItemPosition; room id 0 or -1 means the home-level
     * list.
     */
    public void updateDeviceBean(long roomId, DeviceBean deviceBean) {
        try {
            HomeBean mCacheHome = FenberenHelper.getInstance().getCurrentHomeBean();
            if (mCacheHome == null) return;
            if (roomId == 0 || roomId == -1) {
                for (int i = 0; i < mCacheHome.getDeviceList().size(); i++) {
                    DeviceBean deviceBean1 = mCacheHome.getDeviceList().get(i);
                    if (deviceBean1.getDevId().equals(deviceBean.getDevId())) {
                        mCacheHome.getDeviceList().set(i, deviceBean);
                    }
                }
            } else {
                RoomBean roomBean = getRoomBeanById(mCacheHome, roomId);
                if (roomBean != null) {
                    for (int j = 0; j < roomBean.getDeviceList().size(); j++) {
                        DeviceBean deviceBean2 = roomBean.getDeviceList().get(j);
                        if (deviceBean2.getDevId().equals(deviceBean.getDevId())) {
                            roomBean.getDeviceList().set(j, deviceBean);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First room with the given id, or null when none matches.
     */
    private RoomBean getRoomBeanById(HomeBean homeBean, long roomId) {
        for (int i = 0; i < homeBean.getRooms().size(); i++) {
            if (roomId == homeBean.getRooms().get(i).getRoomId()) {
                RoomBean roomBean = homeBean.getRooms().get(i);
                return roomBean;
            }
        }
        return null;
    }

    /**
     * Same as updateDeviceBean but for groups, matched by numeric id; the edited home is then
     * stored through updateCachedHomeBean.
     */
    public void updateGroupBean(long roomId, GroupBean groupBean) {
        try {
            HomeBean mCacheHome = FenberenHelper.getInstance().getCurrentHomeBean();
            if (mCacheHome == null) return;
            if (roomId == 0 || roomId == -1) {
                for (int i = 0; i < mCacheHome.getGroupList().size(); i++) {
                    GroupBean groupBean1 = mCacheHome.getGroupList().get(i);
                    if (groupBean1.getId() == groupBean.getId()) {
                        mCacheHome.getGroupList().set(i, groupBean);
                    }
                }
            } else {
                RoomBean roomBean = getRoomBeanById(mCacheHome, roomId);
                if (roomBean != null) {
                    for (int j = 0; j < roomBean.getGroupList().size(); j++) {
                        GroupBean groupBean2 = roomBean.getGroupList().get(j);
                        if (groupBean2.getId() == groupBean.getId()) {
                            roomBean.getGroupList().set(j, groupBean);
                        }
                    }
                }
            }
            updateCachedHomeBean(mCacheHome);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A device counts as having no room when its id is not a key in roomDevices or maps to null.
     * Example: map {"d1": "r1"} with devices d1 and d2 returns [d2]; a null home or map gives an
     * empty list.
     */
    public List<DeviceBean> getNoRoomDevice(HomeBean homeBean, Map<String, String> roomDevices) {
        List<DeviceBean> roomNoDevices = new ArrayList<>();
        if (homeBean == null || roomDevices == null) return roomNoDevices;
        for (int i = 0; i < homeBean.getDeviceList().size(); i++) {
            if (roomDevices.get(homeBean.getDeviceList().get(i).getDevId()) == null) {
                roomNoDevices.add(homeBean.getDeviceList().get(i));
            }
        }
        return roomNoDevices;
    }

    /**
     * Same rule as getNoRoomDevice, looking up each group by its id in a map keyed by Long.
     */
    public List<GroupBean> getNoRoomGroup(HomeBean homeBean, Map<Long, String> roomGroups) {
        List<GroupBean> roomNoGroups = new ArrayList<>();
        if (homeBean == null || roomGroups == null) return roomNoGroups;
        for (int i = 0; i < homeBean.getGroupList().size(); i++) {
            if (roomGroups.get(homeBean.getGroupList().get(i).getId()) == null) {
                roomNoGroups.add(homeBean.getGroupList().get(i));
            }
        }
        return roomNoGroups;
    }

    public static String getShareContent() {
        return shareContent;
    }

    public static void setShareContent(String shareContent) {
        FenberenHelper.shareContent = shareContent;
    }

    /**
     * Queries the server's home list; the callback may be null, and then only the caching steps
     * run.
     */
    public void updateHomeListFromServer(OnQueryHomeListCallback onQueryHomeListCallback) {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeanList) {
                if (onQueryHomeListCallback != null) {
                    // The raw list, which may be null or empty, reaches the callback before any
                    // caching.
                    onQueryHomeListCallback.onGetHomeListSuccess(homeBeanList);
                }
                if (homeBeanList != null && !homeBeanList.isEmpty()) {
                    // A home is picked from the list only when no current home is cached. The
                    // returned home's id becomes the current home id.
                    if (FenberenHelper.getInstance().getCurrentHomeBean() == null) {
                        // findOrSetCurrentHomeBeanFromHomeList already caches and queues the list,
                        // so with the next line the list is stored twice.
                        FenberenHelper.this.setCurrentHomeId(FenberenHelper.findOrSetCurrentHomeBeanFromHomeList(homeBeanList).getHomeId());
                    }
                    FenberenHelper.this.setCachedHomeList(homeBeanList);
                    if (onQueryHomeListCallback != null) {
                        // A current id of 0 means no home could be chosen, and detail error is
                        // reported without a request.
                        if (FenberenHelper.getInstance().getCurrentHomeId() != 0) {
                            // The detail is passed to the callback only; it is not cached here.
                            TuyaHomeSdk.newHomeInstance(FenberenHelper.getInstance().getCurrentHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
                                @Override
                                public void onSuccess(HomeBean homeBean) {
                                    onQueryHomeListCallback.onGetHomeDetailSuccess(homeBean);
                                }

                                @Override
                                public void onError(String errorCode, String errorMsg) {
                                    onQueryHomeListCallback.onGetHomeDetailsError();
                                }
                            });
                        } else onQueryHomeListCallback.onGetHomeDetailsError();
                    }
                } else {
                    if (onQueryHomeListCallback != null) {
                        onQueryHomeListCallback.onGetHomeListEmpty();
                    }
                }

            }

            @Override
            public void onError(String errorCode, String error) {
                if (onQueryHomeListCallback != null) {
                    onQueryHomeListCallback.onGetHomeListError();
                }
            }
        });
    }

    /**
     * groupId is compared with home ids; only homes with status 1 change, to 2 when shared and 3
     * otherwise. Example: home 7 with status 1 and isShared false becomes 3. Nothing happens if
     * the list has not been loaded into memory.
     */
    public void updateHomeBeanInList(boolean isShared, long groupId) {
        if (mCachedHomeList != null) {
            for (int i = 0; i < mCachedHomeList.size(); i++) {
                if (mCachedHomeList.get(i).getHomeStatus() == 1 && mCachedHomeList.get(i).getHomeId() == groupId) {
                    mCachedHomeList.get(i).setHomeStatus(isShared ? 2 : 3);
                }
            }
            updateCachedHomeBeans(mCachedHomeList);
        }
    }

    /**
     * true only when the current home's role is 1 or 2; false when there is no current home.
     */
    public boolean isHaveAuth() {
        HomeBean mCacheHome = FenberenHelper.getInstance().getCurrentHomeBean();
        if (mCacheHome == null) return false;
        else return mCacheHome.getRole() == 1 || mCacheHome.getRole() == 2;
    }

    //Save fenberen backend token information
    public void saveFenberenToken(RespToken tokenBean)
    {
        LogUtil.d(TAG, "saveFenberenToken() called");
        // null is ignored, so this can't clear the token; use removeFenberenToken.
        if (tokenBean!=null)
        {
            this.respToken = tokenBean;
            MMKVUtils.putWithKeyValue("DEFAULT_GLOBAL_MMKV", FENBEREN_TOKEN, new Gson().toJson(tokenBean));
        }
    }

    /**
     * Memory first, then MMKV; nothing stored leaves it null, and malformed JSON returns null and
     * leaves the field null, so the next call reads MMKV again.
     */
    public RespToken getFenberenToken()
    {
        if (respToken == null)
        {
            String json = (String) MMKVUtils.getValue("DEFAULT_GLOBAL_MMKV", FENBEREN_TOKEN, "");
            if (!TextUtils.isEmpty(json))
            {
                try
                {
                    respToken = new Gson().fromJson(json, RespToken.class);
                }
                catch (JsonSyntaxException e)
                {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return respToken;
    }

    /**
     * Clears both copies, so the next get finds nothing.
     */
    public void removeFenberenToken()
    {
        respToken = null;
        MMKVUtils.remove("DEFAULT_GLOBAL_MMKV", FENBEREN_TOKEN);
    }

    /**
     * Updates only the access token and its expiry on the saved token object, which is also the
     * in-memory copy, then saves it again; other token fields are kept.
     */
    public void refreshAccessToken(String accessToken, long accessTokenExp)
    {
        RespToken tokenBean = FenberenHelper.getInstance().getFenberenToken();

        if (tokenBean!=null)
        {
            tokenBean.setAccessToken(accessToken);
            tokenBean.setAccessTokenExp(accessTokenExp);
            FenberenHelper.getInstance().saveFenberenToken(tokenBean);
            LogUtil.d(TAG, "refreshAccessToken() called with: accessTokenExp = ["+accessTokenExp+"]");
        }
        else
        {
            // With no saved token nothing is created or stored; the call is only logged.
            LogUtil.d(TAG, "refreshAccessToken() called without a saved token");
        }
    }

    /**
     * Adds each id once, keeping the order of first appearance; ids already flagged are skipped.
     */
    public void addNewDevice(List<String> devIds) {
        for (int i = 0; i < devIds.size(); i++) {
            if (!newDevices.contains(devIds.get(i))) {
                newDevices.add(devIds.get(i));
            }
        }
    }

    public void removeNewDevice(String devId) {
        // An empty id clears every flag. Any other id removes its first occurrence, and a null id
        // matches nothing and removes nothing.
        if ("".equalsIgnoreCase(devId)) {
            newDevices.clear();
        } else
            newDevices.remove(devId);

    }

    /**
     * Only checks membership; it does not clear the flag.
     */
    public boolean isNewDevice(String devId) {
        return newDevices.contains(devId);
    }
    /**
     * Fixed key, the same for every user and home.
     */
    private String getRespCountryKey()
    {
        return "RespCountry";
    }
}
