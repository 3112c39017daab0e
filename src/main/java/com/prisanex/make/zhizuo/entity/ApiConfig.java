package com.prisanex.make.zhizuo.entity;

/**
 * 封装服务器的路径成员
 */

public class ApiConfig {


    public static final String baseUrl = "http://203.0.113.10/m/";

    /**
     * The base URL in use: baseUrl, unless the system property zhizuo.baseUrl names another.
     */
    public static String getBaseUrl() {
        return System.getProperty("zhizuo.baseUrl", baseUrl);
    }

    /**
     * Paths have no leading slash because baseUrl already ends with one.
     */
    public static final String  queryAdIdByPackage = "api/queryAdIdByPackage";//广告ID
    public static final String  getPolicyInfo = "api/getPolicyInfo";//隐私政策
}
