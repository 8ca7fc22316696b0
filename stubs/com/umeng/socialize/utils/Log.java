// Stand-in for Umeng's log helper, which no registry serves: writes to Android's log.
package com.umeng.socialize.utils;

public class Log {
    public static void e(String msg) {
        android.util.Log.e("umeng", msg);
    }
}
