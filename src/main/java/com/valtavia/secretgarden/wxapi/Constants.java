/*
 * Holds the WeChat app, API key and merchant identifiers as static strings; WXEntryActivity reads
 * APP_ID.
 */
package com.valtavia.secretgarden.wxapi;

public class Constants {
    //微信开放平台提供的AppId
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String API_KEY = "YOUR_WECHAT_API_KEY";
    public static final String MCH_ID="YOUR_WECHAT_MCH_ID";

}
