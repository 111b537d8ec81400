/*
 * Caches product category data and help configuration in memory and in the "DEFAULT_GLOBAL_MMKV"
 * store through MMKVUtils. Stored values are Gson JSON under keys that include the current
 * CommonUtil.getLanguage() value. Each getter checks its in-memory field or map first. On a miss
 * it reads and parses the stored string, keeping a non-null result in memory. Setters write memory
 * and storage together and skip null input, except the level-one setters, which still assign the
 * null field; one shared instance comes from getInstance and onDestroy drops it.
 */
package com.fenberen.smart.activator.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.http.resp.GSCategoryLevelOneBean;
import com.fenberen.smart.http.resp.GSCategoryLevelTwoBean;
import com.tuya.smart.android.user.bean.CommonConfigBean;
import com.tuya.smart.api.logger.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductCacheManager {
    /**
     * Key formats take the language for %s; the versioned level-one key adds the version, e.g.
     * "en" and version 3 give "KEY_PROCUDT_LEVIE_1_NEW_en_3".
     */
    public static String KEY_PROCUDT_LEVIE_1_VERSION = "KEY_PROCUDT_LEVIE_1_VERSION_%s";
    private static String KEY_PROCUDT_LEVIE_1 = "KEY_PROCUDT_LEVIE_1_%s";
    private static String KEY_PROCUDT_LEVIE_1_NEW = "KEY_PROCUDT_LEVIE_1_NEW_%s_%s";
    private static String KEY_PROCUDT_LEVIE_2 = "KEY_PROCUDT_LEVIE_2_%s_%s";
    /**
     * Shares the level-two prefix but appends requestCode, e.g. "en", id "42", requestCode 7 give
     * "KEY_PROCUDT_LEVIE_2_en_42_7", distinct from the level-two key "KEY_PROCUDT_LEVIE_2_en_42".
     */
    private static String KEY_PROCUDT_LEVIE_3 = "KEY_PROCUDT_LEVIE_2_%s_%s_%d";
    private static String KEY_PROCUDT_HELP = "KEY_PROCUDT_HELP_%s";
    /**
     * In-memory copies of stored entries. Level 2 is keyed by plain concatenation of id and
     * language; level 3 joins requestCode, id and language with "_", e.g. id "42", requestCode 7,
     * "en" give "7_42_en".
     */
    private HashMap<String, List<GSCategoryLevelTwoBean>> level2Map =  new HashMap<String, List<GSCategoryLevelTwoBean>>();
    private HashMap<String, GSCategoryLevelTwoBean> level3Map =  new HashMap<String, GSCategoryLevelTwoBean>();
    /**
     * Help entries are keyed by language alone.
     */
    private HashMap<String, CommonConfigBean> helpMap =  new HashMap<String, CommonConfigBean>();
    /**
     * Shared by both level-one getter and setter pairs and not keyed by language; null or empty
     * means the next get reads storage.
     */
    private List<GSCategoryLevelOneBean> level1List = new ArrayList<>();
    private static ProductCacheManager instance = null;

    /**
     * Checks for null again inside the lock so two threads racing past the first check still
     * create one instance.
     */
    public static ProductCacheManager getInstance() {
        if (instance == null) {
            synchronized (ProductCacheManager.class) {
                if (instance == null) {
                    instance = new ProductCacheManager();
                }
            }
        }
        return instance;
    }

    public List<GSCategoryLevelOneBean> getLevel1ListNew() {
        // Reloads only when nothing is held, so a non-empty list set through either setter is
        // returned here whatever the current language or saved version.
        if (level1List == null || level1List.isEmpty()) {
            // Reads the last saved version for this language, or 0 if none, and uses it to pick
            // which versioned JSON entry to parse.
            int version = (int) MMKVUtils.getValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_1_VERSION, CommonUtil.getLanguage()), 0);
            String cache = (String) MMKVUtils.getValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_1_NEW, CommonUtil.getLanguage(), version), "");
            LogUtil.d("getLevel1List", "getLevel1List() called " + "cache=" + cache);
            Type listType = new TypeToken<ArrayList<GSCategoryLevelOneBean>>() {
            }.getType();
            // Gson returns null for the empty default string, so this method can return null when
            // nothing was stored.
            level1List = new Gson().fromJson(cache, listType);
        }
        return level1List;
    }

    public void setLevel1ListNew(List<GSCategoryLevelOneBean> level1List, int version) {
        this.level1List = level1List;
        if (level1List != null) {
            // The version is written before the list, and getLevel1ListNew later follows this
            // version to the list key.
            MMKVUtils.putWithKeyValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_1_VERSION, CommonUtil.getLanguage()), version);
            MMKVUtils.putWithKeyValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_1_NEW, CommonUtil.getLanguage(), version), new Gson().toJson(level1List));
        }
    }

    public List<GSCategoryLevelOneBean> getLevel1List() {
        if (level1List == null || level1List.isEmpty()) {
            String cache = (String) MMKVUtils.getValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_1, CommonUtil.getLanguage()), "");
            LogUtil.d("getLevel1List", "getLevel1List() called " + "cache=" + cache);
            Type listType = new TypeToken<ArrayList<GSCategoryLevelOneBean>>() {
            }.getType();
            level1List = new Gson().fromJson(cache, listType);
        }
        return level1List;
    }

    public void setLevel1List(List<GSCategoryLevelOneBean> level1List) {
        // A null list is held as-is and not stored, so the next getLevel1List call reloads the
        // last saved list.
        this.level1List = level1List;
        if (level1List != null) {
            MMKVUtils.putWithKeyValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_1, CommonUtil.getLanguage()), new Gson().toJson(level1List));
        }
    }

    public GSCategoryLevelTwoBean getLevelThirdBean(int requestCode, String id) {
        GSCategoryLevelTwoBean third = level3Map.get(requestCode + "_" + id + "_" + CommonUtil.getLanguage());
        if (third == null) {
            String cache = (String) MMKVUtils.getValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_3, CommonUtil.getLanguage(), id, requestCode), "");
            Type listType = new TypeToken<GSCategoryLevelTwoBean>() {
            }.getType();
            // A null parse result is not cached, so every later miss for this key reads storage
            // again.
            third = new Gson().fromJson(cache, listType);
            if (third != null) {
                level3Map.put(requestCode + "_" + id + "_" + CommonUtil.getLanguage(), third);
            }
        }
        return third;
    }

    public void setLevelThirdBean(int requestCode, String id, GSCategoryLevelTwoBean third) {
        if (third != null){
            // Memory and storage use different key shapes for the same entry, but both include
            // requestCode, id and language.
            level3Map.put(requestCode + "_" + id + "_" + CommonUtil.getLanguage(), third);
            MMKVUtils.putWithKeyValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_3, CommonUtil.getLanguage(), id, requestCode), new Gson().toJson(third));
        }
    }

    public List<GSCategoryLevelTwoBean> getLevelTwoBeans(String id) {
        List<GSCategoryLevelTwoBean> second = level2Map.get(id + CommonUtil.getLanguage());
        if (second == null) {
            String subCategoryCache = (String) MMKVUtils.getValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_2, CommonUtil.getLanguage(), id), "");
            Type listType = new TypeToken<ArrayList<GSCategoryLevelTwoBean>>() {
            }.getType();
            // Empty or missing storage parses to null and is returned without caching.
            second = new Gson().fromJson(subCategoryCache, listType);
            if (second != null) {
                level2Map.put(id + CommonUtil.getLanguage(), second);
            }
        }
        return second;
    }

    public void setLevelTwoBeans(String id, List<GSCategoryLevelTwoBean> second) {
        if (second != null){
            level2Map.put(id + CommonUtil.getLanguage(), second);
            MMKVUtils.putWithKeyValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_LEVIE_2, CommonUtil.getLanguage(), id), new Gson().toJson(second));
        }
    }

    public CommonConfigBean getProductHelpCache(){
        CommonConfigBean helpData = helpMap.get(CommonUtil.getLanguage());
        if (helpData == null){
            String cache = (String) MMKVUtils.getValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_HELP, CommonUtil.getLanguage()), "");
            // Parses straight into CommonConfigBean; with nothing stored the result is null and
            // the next call retries storage.
            helpData = new Gson().fromJson(cache, CommonConfigBean.class);
            if (helpData != null){
                helpMap.put(CommonUtil.getLanguage(), helpData);
            }
        }
        return helpData;
    }

    public void setProductHelpCache(CommonConfigBean helpData) {
        if (helpData != null){
            helpMap.put(CommonUtil.getLanguage(), helpData);
            MMKVUtils.putWithKeyValue("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_HELP, CommonUtil.getLanguage()), new Gson().toJson(helpData));
        }
    }

    public void removeProductHelpCache(){
        // The memory entry is removed first, so it is gone even if the storage removal throws;
        // that exception is caught and printed.
        helpMap.remove(CommonUtil.getLanguage());
        try {
            MMKVUtils.remove("DEFAULT_GLOBAL_MMKV", String.format(KEY_PROCUDT_HELP, CommonUtil.getLanguage()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroy(){
        // helpMap is left untouched; clearing instance makes the next getInstance build a new
        // manager with empty maps.
        level1List = null;
        level2Map =  null;
        level3Map =  null;
        instance = null;
    }
}
