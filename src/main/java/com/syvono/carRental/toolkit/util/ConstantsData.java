package com.syvono.carRental.toolkit.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口公共参数
 */
public class ConstantsData {

    /** Key of the endpoint name: signed, then taken out of the form (it travels in the URL). */
    public static String METHOD = "method";
    public static String APP_KEY = "carRentalApp";
    public static String SECRET_VALUE = "c7b1e0a4d2f94e8b9a6f3d5c1e2b4a70";

    /** Intent "type" extras. */
    public static String DAILYHIRE = "dailyhire";
    public static String MODIFICATIONBP = "modificationbp";

    /** 七牛上传凭证 */
    public static String getToken() {
        return "upload-token";
    }

    /** Parameters every request carries. */
    public static Map<String, String> getSystemParams() {
        Map<String, String> map = new HashMap<>();
        map.put("appKey", APP_KEY);
        map.put("v", "1.0");
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }
}
