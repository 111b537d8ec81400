/*
 * Holds the state of one device found during a pairing scan: how it connects, its identifiers, the
 * beans returned by whichever discovery path found it, and where its pairing stands. Callers fill
 * it through setters; configStatus starts at the BEGIN code and an error bean can be attached.
 * Equality and hashing use only deviceConfigId, so lists and sets treat two scans with the same id
 * as one device. Two getters fall back when their field is empty, and the initWithTestData methods
 * overwrite every field with sample values.
 */
package com.fenberen.smart.activator.bean;

import android.text.TextUtils;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveLimitBean;
import com.tuya.smart.activator.ui.kit.bean.GwInfoBean;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.home.sdk.bean.LightningSearchBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public class GSDeviceScanConfigBean implements Serializable {
    /**
     * Connection-type codes for deviceType; they run 0x01 to 0x09 and then jump to 0x10, which is
     * 16, so no code equals 10 and the values cannot serve as a dense index.
     */
    public final static int DEVICE_CONFIG_TYPE_WIFI = 0x01;
    public final static int DEVICE_CONFIG_TYPE_BLE = 0x02;
    public final static int DEVICE_CONFIG_TYPE_GATEWAY = 0x03;
    public final static int DEVICE_CONFIG_TYPE_MESH_GATEWAY = 0x04;
    public final static int DEVICE_CONFIG_TYPE_MESH_SUB = 0x05;
    public final static int DEVICE_CONFIG_TYPE_BLE_WIFI = 0x06;
    public final static int DEVICE_CONFIG_TYPE_SIGMESH_SUB = 0x07;
    public final static int DEVICE_CONFIG_TYPE_GATEWAY_SUB = 0x08; // 子设备网关
    public final static int DEVICE_CONFIG_TYPE_WIFI_LIGHTNING = 0x09; // wifi快速配网
    public final static int DEVICE_CONFIG_TYPE_BLE_CAT1 = 0x10;

    /**
     * Status codes for configStatus, 0x1001 to 0x1003 (4097 to 4099), a range apart from the
     * connection-type codes so no status value equals a type value.
     */
    public final static int DEVICE_CONFIG_STATUS_BEGIN = 0x1001;
    public final static int DEVICE_CONFIG_STATUS_FAILURE = 0x1002;
    public final static int DEVICE_CONFIG_STATUS_SUCCESS = 0x1003;
    private int deviceType; // 设备接入方式
    private String deviceConfigId; // 设备ID
    private String deviceConfigName; // 设备名称
    private String deviceConfigIcon; // 设备图标
    private ArrayList<String> data;
    private String extra;//更多信息
    private GwInfoBean gwInfoBean;
    private HgwBean hgwBean;
    private DeviceBean deviceBean;
    private LightningSearchBean LightningBean;
    private String uuid;
    private String token;
    private boolean isSupportPlugPlay;
    private String address;
    private String productId;
    private int flag;
    private int realDeviceType;
    private boolean isSupportLight;
    /**
     * Starts at BEGIN, so a bean made by the implicit no-argument constructor is in the BEGIN
     * state until setConfigStatus is called.
     */
    private int configStatus = DEVICE_CONFIG_STATUS_BEGIN;
    private TyDeviceActiveLimitBean errorRespBean;

    /**
     * Selection flag kept apart from configStatus; it plays no part in equals or hashCode.
     */
    private boolean isSelected;

    public boolean isSupportLight() {
        return isSupportLight;
    }

    public void setSupportLight(boolean supportLight) {
        isSupportLight = supportLight;
    }

    public int getRealDeviceType() {
        return realDeviceType;
    }

    public void setRealDeviceType(int realDeviceType) {
        this.realDeviceType = realDeviceType;
    }

    public boolean isSupportPlugPlay() {
        return isSupportPlugPlay;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Falls back to the attached DeviceBean's product id when the own field is null or empty,
     * since TextUtils.isEmpty treats both as empty; with no DeviceBean it returns the field as is,
     * which may be null. Example: productId "" with a DeviceBean present gives the DeviceBean's
     * id.
     */
    public String getProductId() {
        if (TextUtils.isEmpty(productId) && deviceBean != null)
            return deviceBean.getProductId();
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSupportPlugPlay(boolean supportPlugPlay) {
        isSupportPlugPlay = supportPlugPlay;
    }

    public LightningSearchBean getLightningBean() {
        return LightningBean;
    }

    public void setLightningBean(LightningSearchBean lightningBean) {
        LightningBean = lightningBean;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public TyDeviceActiveLimitBean getErrorRespBean() {
        return errorRespBean;
    }

    public void setErrorRespBean(TyDeviceActiveLimitBean errorRespBean) {
        this.errorRespBean = errorRespBean;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getConfigStatus() {
        return configStatus;
    }

    public void setConfigStatus(int configStatus) {
        this.configStatus = configStatus;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceConfigId() {
        return deviceConfigId;
    }

    public void setDeviceConfigId(String deviceConfigId) {
        this.deviceConfigId = deviceConfigId;
    }

    /**
     * A null or empty stored name is replaced by a string resource, which needs
     * FenbeRenApp.getInstance() to return the running application. toString reads the raw field
     * instead, so it can print null where this getter returns the resource text.
     */
    public String getDeviceConfigName() {
        if (TextUtils.isEmpty(deviceConfigName))
            return FenbeRenApp.getInstance().getString(R.string.c0287);
        return deviceConfigName;
    }

    public void setDeviceConfigName(String deviceConfigName) {
        this.deviceConfigName = deviceConfigName;
    }

    public String getDeviceConfigIcon() {
        return deviceConfigIcon;
    }

    public void setDeviceConfigIcon(String deviceConfigIcon) {
        this.deviceConfigIcon = deviceConfigIcon;
    }

    public GwInfoBean getGwInfoBean() {
        return gwInfoBean;
    }

    public void setGwInfoBean(GwInfoBean gwInfoBean) {
        this.gwInfoBean = gwInfoBean;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public HgwBean getHgwBean() {
        return hgwBean;
    }

    public void setHgwBean(HgwBean hgwBean) {
        this.hgwBean = hgwBean;
    }

    /**
     * Equality rests only on deviceConfigId; name, status, selection and attached beans are
     * ignored, and two beans with null ids are equal. Comparing getClass() rather than using
     * instanceof means a subclass instance never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GSDeviceScanConfigBean that = (GSDeviceScanConfigBean) o;
        return Objects.equals(deviceConfigId, that.deviceConfigId);
    }

    /**
     * Hashes the same single field equals compares, keeping the two consistent; changing
     * deviceConfigId while the bean is in a HashSet or is a HashMap key leaves it under the old
     * hash, where lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(deviceConfigId);
    }

    /**
     * Reads raw fields, not getters, so the name and product id print as stored, without their
     * fallbacks; the device id comes from deviceBean only when one is attached, otherwise an empty
     * string is printed.
     */
    @Override
    public String toString() {
        return "GSDeviceScanConfigBean{" +
                "deviceType=" + deviceType +
                ", deviceConfigId='" + deviceConfigId + '\'' +
                ", deviceConfigName='" + deviceConfigName + '\'' +
                ", deviceConfigIcon='" + deviceConfigIcon + '\'' +
                ", data=" + data +
                ", extra='" + extra + '\'' +
                ", gwInfoBean=" + gwInfoBean +
                ", hgwBean=" + hgwBean +
                ", deviceBean=" + deviceBean +
                ", deviceBean id=" + (deviceBean != null ? deviceBean.getDevId() : "") +
                ", LightningBean=" + LightningBean +
                ", uuid='" + uuid + '\'' +
                ", token='" + token + '\'' +
                ", isSupportPlugPlay=" + isSupportPlugPlay +
                ", address='" + address + '\'' +
                ", productId='" + productId + '\'' +
                ", flag=" + flag +
                ", realDeviceType=" + realDeviceType +
                ", isSupportLight=" + isSupportLight +
                ", errorRespBean=" + errorRespBean +
                ", isSelected=" + isSelected +
                ", configStatus=" + configStatus +
                '}';
    }

    /**
     * Overwrites every field with fixed sample values in the BEGIN state.
     */
    public void initWithTestData() {
        deviceType = DEVICE_CONFIG_TYPE_BLE_WIFI;
        // The id and the uuid each end in their own random digit from 0 to 4 (nextInt(5)), so the
        // sample is not fixed: the two can differ from each other, and two calls can yield equal
        // ids, which equals then treats as one device.
        deviceConfigId = "a14d6abb938cfeb0" + (new Random()).nextInt(5);
        deviceConfigName = "WP6_JP_R";
        deviceConfigIcon = "https://images.tuyacn.com/smart/icon/ay1517974017716dABhC/1616126105e48beb4e612.jpg";
        data = null;
        // extra and token get the four-letter text "null", not a null reference, so
        // TextUtils.isEmpty reports them as set; data and the attached beans, by contrast, are
        // real nulls.
        extra = "null";
        gwInfoBean = null;
        hgwBean = null;
        // With deviceBean null, getProductId returns the productId assigned below without any
        // fallback.
        deviceBean = null;
        LightningBean = null;
        uuid = "a14d6abb938cfeb0" + (new Random()).nextInt(5);
        token = "null";
        isSupportPlugPlay = false;
        address = "70:89:76:86:98:6D";
        productId = "rgzoeqtimiprmbnf";
        flag = 1;
        realDeviceType = 301;
        isSupportLight = false;
        errorRespBean = null;
        isSelected = false;
        configStatus = DEVICE_CONFIG_STATUS_BEGIN;
    }

    /**
     * Same layout as initWithTestData with another BLE_WIFI sample and flag 0 instead of 1; id and
     * uuid again get independent random digits 0 to 4.
     */
    public void initWithTestData1() {
        deviceType = DEVICE_CONFIG_TYPE_BLE_WIFI;
        deviceConfigId = "75323aa8f5767991" + (new Random()).nextInt(5);
        deviceConfigName = "WP3_BK";
        deviceConfigIcon = "https://images.tuyacn.com/smart/icon/ay1519551146071pEnBd/1590980954d035090ad59.png";
        data = null;
        extra = "null";
        gwInfoBean = null;
        hgwBean = null;
        deviceBean = null;
        LightningBean = null;
        uuid = "75323aa8f5767991" + (new Random()).nextInt(5);
        token = "null";
        isSupportPlugPlay = false;
        address = "4F:30:98:51:A6:D5";
        productId = "v48afls0vqjeljzc";
        flag = 0;
        realDeviceType = 301;
        isSupportLight = false;
        errorRespBean = null;
        isSelected = false;
        configStatus = DEVICE_CONFIG_STATUS_BEGIN;
    }

    /**
     * Another BLE_WIFI sample with flag 1; it differs from the first set only in its string
     * values.
     */
    public void initWithTestData2() {
        deviceType = DEVICE_CONFIG_TYPE_BLE_WIFI;
        deviceConfigId = "9c4aea9bc9496ec1" + (new Random()).nextInt(5);
        deviceConfigName = "Smart Plug";
        deviceConfigIcon = "https://images.tuyacn.com/smart/icon/ay1517974017716dABhC/1606274696047a57e474b.png";
        data = null;
        extra = "null";
        gwInfoBean = null;
        hgwBean = null;
        deviceBean = null;
        LightningBean = null;
        uuid = "9c4aea9bc9496ec1" + (new Random()).nextInt(5);
        token = "null";
        isSupportPlugPlay = false;
        address = "2B:EF:23:42:E3:85";
        productId = "ahi6obskndwmqn05";
        flag = 1;
        realDeviceType = 301;
        isSupportLight = false;
        errorRespBean = null;
        isSelected = false;
        configStatus = DEVICE_CONFIG_STATUS_BEGIN;
    }

    /**
     * A WIFI-type sample whose id prefix initWithTestData4 and initWithTestData5 reuse, so beans
     * from these three methods compare equal whenever their random digits match, despite different
     * names and product ids.
     */
    public void initWithTestData3() {
        deviceType = DEVICE_CONFIG_TYPE_WIFI;
        deviceConfigId = "9242a6033a154ca4" + (new Random()).nextInt(5);
        deviceConfigName = "WP2_RTL";
        deviceConfigIcon = "https://images.tuyacn.com/smart/icon/ay1517974017716dABhC/16154650898d97c296e4e.jpg";
        data = null;
        extra = "null";
        gwInfoBean = null;
        hgwBean = null;
        deviceBean = null;
        LightningBean = null;
        uuid = "9242a6033a154ca4" + (new Random()).nextInt(5);
        token = "null";
        isSupportPlugPlay = false;
        address = "10:D5:61:7E:AF:31";
        productId = "jma4083gesed1adc";
        flag = 1;
        realDeviceType = 301;
        isSupportLight = false;
        errorRespBean = null;
        isSelected = false;
        configStatus = DEVICE_CONFIG_STATUS_BEGIN;
    }

    /**
     * WIFI-type sample sharing the id prefix of initWithTestData3; here the uuid prefix differs
     * from the id prefix, unlike initWithTestData through initWithTestData3.
     */
    public void initWithTestData4() {
        deviceType = DEVICE_CONFIG_TYPE_WIFI;
        deviceConfigId = "9242a6033a154ca4" + (new Random()).nextInt(5);
        deviceConfigName = "WP2_RTL2";
        deviceConfigIcon = "https://images.tuyacn.com/smart/icon/ay1517974017716dABhC/16154650898d97c296e4e.jpg";
        data = null;
        extra = "null";
        gwInfoBean = null;
        hgwBean = null;
        deviceBean = null;
        LightningBean = null;
        uuid = "9242a6033a154ca5" + (new Random()).nextInt(5);
        token = "null";
        isSupportPlugPlay = false;
        address = "10:D5:61:7E:AF:31";
        productId = "jma4083gesed1adc2";
        flag = 1;
        realDeviceType = 301;
        isSupportLight = false;
        errorRespBean = null;
        isSelected = false;
        configStatus = DEVICE_CONFIG_STATUS_BEGIN;
    }

    /**
     * Shares the id prefix of initWithTestData3 and initWithTestData4 but is typed BLE_WIFI; its
     * uuid prefix again differs from its id prefix.
     */
    public void initWithTestData5() {
        deviceType = DEVICE_CONFIG_TYPE_BLE_WIFI;
        deviceConfigId = "9242a6033a154ca4" + (new Random()).nextInt(5);
        deviceConfigName = "WP2_RTL3";
        deviceConfigIcon = "https://images.tuyacn.com/smart/icon/ay1517974017716dABhC/16154650898d97c296e4e.jpg";
        data = null;
        extra = "null";
        gwInfoBean = null;
        hgwBean = null;
        deviceBean = null;
        LightningBean = null;
        uuid = "9242a6033a154ca6" + (new Random()).nextInt(5);
        token = "null";
        isSupportPlugPlay = false;
        address = "10:D5:61:7E:AF:31";
        productId = "jma4083gesed1adc1";
        flag = 1;
        realDeviceType = 301;
        isSupportLight = false;
        errorRespBean = null;
        isSelected = false;
        configStatus = DEVICE_CONFIG_STATUS_BEGIN;
    }

}
