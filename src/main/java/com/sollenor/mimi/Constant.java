package com.sollenor.mimi;

/**
 * 地址请求配置类
 */
public class Constant {
    /**正式服服务器地址*/
    public static  String PROXY_SERVER_URL = "";
    /**是否能够重新获取URL*/
    public static boolean RESET_URL = false;
}
